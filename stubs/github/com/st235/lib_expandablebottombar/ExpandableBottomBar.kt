// Stand-in for ExpandableBottomBar (st235/ExpandableBottomBar, 1.2.x API), written for this project: only what the app needs.
package github.com.st235.lib_expandablebottombar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes

typealias OnItemClickListener = (v: View, menuItem: ExpandableBottomBarMenuItem) -> Unit

/**
 * A bottom navigation bar: a row of icons; the selected item also shows its text on a tinted
 * background in its active colour. A click on another item selects it and reports it to
 * onItemSelectedListener; a click on the selected item goes to onItemReselectedListener.
 * select(id) selects without reporting.
 */
class ExpandableBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items = mutableListOf<ExpandableBottomBarMenuItem>()
    private val itemViews = mutableMapOf<Int, LinearLayout>()
    private var selectedItemId = View.NO_ID

    var onItemSelectedListener: OnItemClickListener? = null
    var onItemReselectedListener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (background == null) setBackgroundColor(Color.WHITE)
    }

    /** Shows these items, the first one selected. */
    fun addItems(items: List<ExpandableBottomBarMenuItem>) {
        removeAllViews()
        itemViews.clear()
        this.items.clear()
        this.items.addAll(items)
        val pad = (10 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val view = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                addView(ImageView(context).apply {
                    setImageResource(item.iconId)
                    adjustViewBounds = true
                }, LayoutParams(LayoutParams.WRAP_CONTENT, 2 * pad))
                addView(TextView(context).apply {
                    text = item.text
                    textSize = 12f
                    setTextColor(item.activeColor)
                })
                setOnClickListener { v ->
                    if (selectedItemId != item.itemId) {
                        select(item.itemId)
                        onItemSelectedListener?.invoke(v, item)
                    } else {
                        onItemReselectedListener?.invoke(v, item)
                    }
                }
            }
            itemViews[item.itemId] = view
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectedItemId = items.firstOrNull()?.itemId ?: View.NO_ID
        updateItems()
    }

    /** Selects the item with this id. */
    fun select(@IdRes id: Int) {
        require(itemViews.containsKey(id)) { "No item with id $id" }
        selectedItemId = id
        updateItems()
    }

    fun getSelected(): ExpandableBottomBarMenuItem = items.first { it.itemId == selectedItemId }

    private fun updateItems() {
        for (item in items) {
            val view = itemViews.getValue(item.itemId)
            val selected = item.itemId == selectedItemId
            view.isSelected = selected
            view.getChildAt(0).alpha = if (selected) 1f else 0.5f
            view.getChildAt(1).visibility = if (selected) View.VISIBLE else View.GONE
            view.background = if (!selected) null else GradientDrawable().apply {
                setColor(item.activeColor)
                alpha = 0x33
                cornerRadius = 30 * resources.displayMetrics.density
            }
        }
    }
}
