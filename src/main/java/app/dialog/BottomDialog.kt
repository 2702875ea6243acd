/*
 * Base for dialogs anchored to the screen's bottom edge: once the window exists, it drops the
 * decor padding and spans the full width, centered horizontally.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

open class BottomDialog(context: Context) : Dialog(context, R.style.bottom_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window!!.run {
                decorView.setPadding(0, 0, 0, 0)
                // Reassigning attributes, rather than only editing them, makes the window apply
                // the new width and gravity.
                attributes = attributes.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
