/*
 * Fragment toast helpers that resolve the text and pass it to the host Activity's showToast.
 */
package app.helpers

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.showToastRes(@StringRes msgId: Int) {
    val text = getString(msgId)
    showToast(text)
}

fun Fragment.showToast(msg: String) {
    val activity = requireActivity()
    activity.showToast(msg)
}
