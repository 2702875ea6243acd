/*
 * Shows a tappable notification popup for an incoming message. onCreate fills in the sender, which
 * starts as the raw user id and changes to the display name when the user info is cached or
 * updated. It also sets a short text for the message type. A user-data observer is registered
 * there and removed in onDetachedFromWindow, so the two must stay paired.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.FileMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

@SuppressLint("ViewConstructor")
class MessagePopup(context: Context, val message: Message) : PositionPopupView(context) {
    private var userDataObserver: RongUserInfoManager.UserDataObserver? = null

    private fun bindUserName(view: TextView, userInfo: UserInfo) {
        view.text = userInfo.name
    }

    override fun onCreate() {
        val titleView = findViewById<TextView>(R.id.title)
        // The id stays visible when no user info is cached and no later update arrives.
        titleView.text = message.senderUserId
        // The name is applied only when getUserInfo returns a non-null result; otherwise the
        // observer below fills it in.
        RongUserInfoManager.getInstance().getUserInfo(message.senderUserId)?.let {
            PictureThreadUtils.runOnUiThread { bindUserName(titleView, it) }
        }
        userDataObserver = object : RongUserInfoManager.UserDataObserver {
            override fun onUserUpdate(userInfo: UserInfo?) {

                PictureThreadUtils.runOnUiThread {
                    // Updates for other users are ignored, so only the sender's name replaces the
                    // title.
                    if (message.senderUserId == userInfo?.userId) {
                        titleView.text = userInfo?.name
                    }
                }
            }

            override fun onGroupUpdate(group: Group?) {

            }

            override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo?) {

            }
        }
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)

        val contentView = findViewById<TextView>(R.id.content)
        // VoiceMessage and HQVoiceMessage share one label; any type not listed falls to the
        // generic label.
        contentView.text = when (val content = message.content) {
            is TextMessage -> {
                content.content
            }
            is ImageMessage -> {
                "[image]"
            }
            is FileMessage -> {
                "[file]"
            }
            is VoiceMessage, is HQVoiceMessage -> {
                "[voice]"
            }
            else -> {
                "[new message]"
            }
        }
        // The popup is dismissed before the private conversation with the sender is opened.
        findViewById<View>(R.id.root).setOnClickListener {
            dismiss()
            RouteUtils.routeToConversationActivity(
                context,
                Conversation.ConversationType.PRIVATE,
                message.senderUserId
            )
        }
        // The popup closes on its own after 3000 ms unless it is tapped first.
        delayDismiss(3000)
    }

    // The popup is gone once it leaves the window, and so is its observer.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_meesage
    }

    override fun getPopupWidth(): Int {
        // The popup takes the full screen width.
        return ScreenUtils.getScreenWidth(context)
    }

}
