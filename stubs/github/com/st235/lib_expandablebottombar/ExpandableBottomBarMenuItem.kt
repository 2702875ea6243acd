// Stand-in for ExpandableBottomBar (st235/ExpandableBottomBar, 1.2.x API), written for this project: only what the app needs.
package github.com.st235.lib_expandablebottombar

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/** One item of the bottom bar: its id, icon, text and the colour it takes when selected. */
data class ExpandableBottomBarMenuItem(
    val itemId: Int,
    val iconId: Int,
    val text: CharSequence,
    val activeColor: Int
) {
    /** Collects items: addItem(...) for each, then build(). */
    class Builder(private val context: Context) {
        private val items = mutableListOf<ExpandableBottomBarMenuItem>()

        fun addItem(
            @IdRes itemId: Int,
            @DrawableRes iconId: Int,
            @StringRes textId: Int,
            @ColorInt activeColor: Int = Color.BLACK
        ) = apply { items.add(ExpandableBottomBarMenuItem(itemId, iconId, context.getText(textId), activeColor)) }

        fun build(): List<ExpandableBottomBarMenuItem> = items
    }
}
