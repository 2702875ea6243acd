/*
 * Builds the match dialog's layout in code: a heading, a line naming the matched user's alias, two
 * 96 dp avatars side by side and a chat button.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding2.BindingAdapters
import app.binding2.UserInfoHelper
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

/**
 * "It's a match": the own avatar beside the matched user's, and a chat button that dismisses the
 * dialog and runs positiveClick.
 */
class MatchDialog(
    activity: Activity,
    private val userInfo: UserInfoBean,
    private val positiveClick: () -> Unit
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pixels per dp, used for the 96 dp avatars and the 24 dp padding.
        val dp = context.resources.displayMetrics.density
        val avatars = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(ImageView(context).also {
                // The own profile is read once, when the dialog is created. A later change to
                // userInfoLiveData does not redraw this avatar, and before any profile has loaded
                // the value is null.
                BindingAdapters.bindAvatar(it, UserInfoHelper.userInfoLiveData.value, false, 0)
            }, (96 * dp).toInt(), (96 * dp).toInt())
            addView(ImageView(context).also {
                BindingAdapters.bindAvatar(it, userInfo, false, 0)
            }, (96 * dp).toInt(), (96 * dp).toInt())
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding((24 * dp).toInt(), (24 * dp).toInt(), (24 * dp).toInt(), (24 * dp).toInt())
            addView(TextView(context).apply {
                text = "It's a match!"
                textSize = 24f
            })
            addView(TextView(context).apply {
                text = "You and ${userInfo.alias} like each other."
            })
            addView(avatars)
            addView(Button(context).apply {
                text = "Chat now"
                setOnClickListener {
                    // The dialog is dismissed before positiveClick runs, so it is already closed
                    // even if the callback fails.
                    dismiss()
                    positiveClick()
                }
            })
        })
    }
}
