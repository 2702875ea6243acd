/*
 * Bottom popup, built in code, with a Done label above two side-by-side wheels that share one list
 * of heights. onCreateImplView creates the wheels, each preselected from its stored string or else
 * from the list's first or last entry. Done reads both current items and orders them so the lower
 * one goes first. It then converts both back to stored form, hands them to onSelect and dismisses.
 * The wheels are lateinit, so Done works only after onCreateImplView has run.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

/**
 * Two height wheels, the lower and the upper bound of a height range. Done passes both to onSelect
 * in the stored form "feet,inches" (for example "5,10"), lower first, and dismisses. floor and
 * upper preselect the wheels in that same form.
 */
class HeightRangerDialog(
    context: Context,
    private val floor: String?,
    private val upper: String?,
    private val onSelect: (String, String) -> Unit
) : BottomPopupView(context) {

    private val adapter: WheelAdapter<String> = HeightAdapter()
    private lateinit var floorWheel: WheelView
    private lateinit var upperWheel: WheelView

    override fun onCreateImplView(): View {
        val density = resources.displayMetrics.density
        // A missing or unmatched floor starts the lower wheel at index 0, which is 3′0″.
        floorWheel = createWheel(floor, 0)
        // itemsCount - 1 is 59, so a missing or unmatched upper starts at 7′11″.
        upperWheel = createWheel(upper, adapter.itemsCount - 1)
        val done = TextView(context).apply {
            setText(R.string.done)
            textSize = 16f
            gravity = Gravity.END
            // The 16 by 14 dp padding is converted to pixels; at density 2 that is 32 by 28 px.
            setPadding((16 * density).toInt(), (14 * density).toInt(), (16 * density).toInt(), (14 * density).toInt())
            setOnClickListener { onDoneClick() }
        }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 on both wheels splits the row evenly; each wheel is 200 dp
            // tall.
            addView(floorWheel, LinearLayout.LayoutParams(0, (200 * density).toInt(), 1f))
            addView(upperWheel, LinearLayout.LayoutParams(0, (200 * density).toInt(), 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(done)
            addView(wheels)
        }
    }

    private fun createWheel(value: String?, defaultIndex: Int): WheelView {
        val wheel = WheelView(context)
        wheel.adapter = adapter
        wheel.setCyclic(false)
        wheel.setGravity(Gravity.CENTER)
        // "5,10" is shown as "5′10″"; a value off the list keeps the default.
        val index = value?.split(",")?.takeIf { it.size == 2 }
            ?.let { adapter.indexOf(it[0].trim() + "′" + it[1].trim() + "″") } ?: -1
        // Example: "5,10" becomes "5′10″", found at index 2*12+10 = 34. "5" alone has one part,
        // gives -1 and falls back to the default.
        wheel.currentItem = if (index >= 0) index else defaultIndex
        return wheel
    }

    private fun onDoneClick() {
        // Taking min and max still yields an ordered range when the lower wheel is set above the
        // upper one. For items 40 and 20, onSelect gets item 20 first.
        val low = minOf(floorWheel.currentItem, upperWheel.currentItem)
        val high = maxOf(floorWheel.currentItem, upperWheel.currentItem)
        onSelect.invoke(toStored(adapter.getItem(low)), toStored(adapter.getItem(high)))
        dismiss()
    }

    // "5′10″" -> "5,10"
    private fun toStored(height: String) = height.replace("′", ",").replace("″", "")

    /**
     * Items are compared as formatted text, so indexOf matches only strings built exactly this
     * way, with no leading zeros or spaces.
     */
    private class HeightAdapter : WheelAdapter<String> {
        /**
         * 3′0″ to 7′11″ in one-inch steps, as in HeightPickerDialog.
         */
        private val heights = (3..7).flatMap { feet -> (0..11).map { inches -> "$feet′$inches″" } }

        override fun getItemsCount(): Int = heights.size

        override fun getItem(index: Int): String = heights[index]

        // Returns -1 when absent, which createWheel turns into its default index.
        override fun indexOf(o: String): Int = heights.indexOf(o)
    }
}
