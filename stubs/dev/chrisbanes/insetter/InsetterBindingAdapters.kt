// Stand-in for Insetter's data-binding adapter (chrisbanes/insetter, insetter-dbx), written for this project.
package dev.chrisbanes.insetter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/** Padding and margins each view had before any insets were added, so a rebind does not add them twice. */
private val initialState = WeakHashMap<View, Pair<Rect, Rect?>>()

/**
 * Adds the system window insets (status bar, navigation bar, IME) and the system gesture insets
 * to the view's padding and margins on the sides the flags name, each time insets are
 * dispatched, on top of the view's own padding and margins.
 */
fun applyInsetsFromBooleans(
    v: View,
    consumeSystemWindowInsets: Boolean,
    padSystemWindowLeft: Boolean,
    padSystemWindowTop: Boolean,
    padSystemWindowRight: Boolean,
    padSystemWindowBottom: Boolean,
    padSystemGestureLeft: Boolean,
    padSystemGestureTop: Boolean,
    padSystemGestureRight: Boolean,
    padSystemGestureBottom: Boolean,
    marginSystemWindowLeft: Boolean,
    marginSystemWindowTop: Boolean,
    marginSystemWindowRight: Boolean,
    marginSystemWindowBottom: Boolean,
    marginSystemGestureLeft: Boolean,
    marginSystemGestureTop: Boolean,
    marginSystemGestureRight: Boolean,
    marginSystemGestureBottom: Boolean
) {
    val (padding, margin) = initialState.getOrPut(v) {
        val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
        Rect(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom) to
            lp?.let { Rect(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
    }
    fun side(base: Int, window: Int, windowOn: Boolean, gesture: Int, gestureOn: Boolean) =
        base + (if (windowOn) window else 0) + (if (gestureOn) gesture else 0)

    ViewCompat.setOnApplyWindowInsetsListener(v) { view, insets ->
        val window = insets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
        )
        val gesture = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
        view.setPadding(
            side(padding.left, window.left, padSystemWindowLeft, gesture.left, padSystemGestureLeft),
            side(padding.top, window.top, padSystemWindowTop, gesture.top, padSystemGestureTop),
            side(padding.right, window.right, padSystemWindowRight, gesture.right, padSystemGestureRight),
            side(padding.bottom, window.bottom, padSystemWindowBottom, gesture.bottom, padSystemGestureBottom)
        )
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null && margin != null) {
            val wanted = Rect(
                side(margin.left, window.left, marginSystemWindowLeft, gesture.left, marginSystemGestureLeft),
                side(margin.top, window.top, marginSystemWindowTop, gesture.top, marginSystemGestureTop),
                side(margin.right, window.right, marginSystemWindowRight, gesture.right, marginSystemGestureRight),
                side(margin.bottom, window.bottom, marginSystemWindowBottom, gesture.bottom, marginSystemGestureBottom)
            )
            if (wanted != Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)) {
                lp.setMargins(wanted.left, wanted.top, wanted.right, wanted.bottom)
                view.layoutParams = lp
            }
        }
        // This stub returns WindowInsetsCompat.CONSUMED when consumeSystemWindowInsets is set, so
        // every inset type stops here, gesture and cutout insets included. The Insetter adapter
        // consumes only the system window insets and passes the rest on to child views.
        if (consumeSystemWindowInsets) WindowInsetsCompat.CONSUMED else insets
    }
    if (v.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(v)
    } else {
        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
}
