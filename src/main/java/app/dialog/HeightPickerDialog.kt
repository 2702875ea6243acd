/*
 * Lets the user pick a height in feet and inches from a non-cyclic wheel of labels running from
 * 3′0″ to 7′11″. Calling setHeights before the dialog is created preselects a feet and inches
 * pair, because onCreate reads it when positioning the wheel. On Done, the chosen label is split
 * back into feet and inches strings, which are passed to onSelect.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class HeightPickerDialog(context: Context, private val onSelect: (String, String) -> Unit) : BottomDialog(context) {

    private lateinit var wheel: WheelView

    private var defaultIndex: Int? = null

    private lateinit var doneButton: TextView

    private val adapter: WheelAdapter<String> = HeightAdapter()
    fun setHeights(heights: List<Int>?) {
        this.heights = heights
    }

    /**
     * Defaults to 5 feet 6 inches. A null list, or one with fewer than two entries, leaves the
     * starting index unchanged.
     */
    private var heights: List<Int>? = listOf(5, 6)

    private fun onDoneClick(v: View) {
        // Turns a label like 5′6″ into "5,6" so the split gives "5" and "6"; 5′10″ becomes "5,10",
        // giving "5" and "10".
        val h = adapter.getItem(wheel.currentItem).replace("′", ",").replace("″", "")
        val parts = h.split(",")
        onSelect.invoke(parts[0], parts[1])
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_height_picker)

        wheel = findViewById(R.id.wheel1)
        wheel.adapter = adapter
        // With defaultIndex null, the wheel starts at index 2, the 3′2″ label, until the heights
        // lookup below moves it.
        wheel.currentItem = defaultIndex ?: 2
        doneButton = findViewById(R.id.done)
        doneButton.setOnClickListener(this::onDoneClick)

        wheel.setCyclic(false)
        wheel.setGravity(Gravity.CENTER)


        heights?.run {
            if (size >= 2) {
                // Builds the label the same way the adapter lists them: [5, 6] gives 5′6″, found
                // at index 30. A pair missing from the list makes indexOf return -1.
                wheel.currentItem = adapter.indexOf(this[0].toString() + "′" + this[1].toString() + "″")
            }
        }
    }

    private class HeightAdapter : WheelAdapter<String> {
        private val heights = listOf("3′0″", "3′1″", "3′2″", "3′3″", "3′4″", "3′5″", "3′6″", "3′7″", "3′8″", "3′9″", "3′10″", "3′11″", "4′0″", "4′1″", "4′2″", "4′3″", "4′4″", "4′5″", "4′6″", "4′7″", "4′8″", "4′9″", "4′10″", "4′11″", "5′0″", "5′1″", "5′2″", "5′3″", "5′4″", "5′5″", "5′6″", "5′7″", "5′8″", "5′9″", "5′10″", "5′11″", "6′0″", "6′1″", "6′2″", "6′3″", "6′4″", "6′5″", "6′6″", "6′7″", "6′8″", "6′9″", "6′10″", "6′11″", "7′0″", "7′1″", "7′2″", "7′3″", "7′4″", "7′5″", "7′6″", "7′7″", "7′8″", "7′9″", "7′10″", "7′11″")
        override fun getItemsCount(): Int {
            return heights.size
        }

        override fun getItem(index: Int): String {
            return heights[index]
        }

        override fun indexOf(o: String): Int {
            return heights.indexOf(o)
        }
    }
}
