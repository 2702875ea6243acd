/*
 * Sets up the process when it starts. It stores itself as the shared context and registers itself
 * for activity lifecycle callbacks that keep ActivityStack in step with started activities. It
 * initialises Firebase, Rong push and IM, and Umeng, and sets global StateLayout defaults. The IM
 * setup posts every received message to LiveEventBus and routes conversation opens to
 * ConversationActivity. A list click listener offers a rate-us dialog once per process before
 * opening a conversation that has unread messages.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import application.BaseApplication
import com.drake.statelayout.StateLayout
import com.google.firebase.FirebaseApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import app.binding2.ActivityStack
import app.binding2.ConversationClickHandler
import app.binding2.ConversationListProvider
import app.binding2.IMUserInfoProvider
import app.binding2.MessageSendInterceptor
import app.binding2.RateUsHelper
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateConfig
import com.drake.statelayout.Status
import app.flow.NewMessageEvent
import app.flow.LogoutEvent
import app.helpers.setGone
import app.helpers.setVisible
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.chat.ConversationActivity

class App : BaseApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Set on the first click of a conversation with unread messages and never cleared, so that
     * dialog path runs at most once per process.
     */
    private var unreadPrompted = false

    override fun onCreate() {
        super.onCreate()
        // Assigned first so App.instance is usable by anything initialised later, including
        // ProfileConfigDB.
        instance = this
        registerActivityLifecycleCallbacks(this)
        initSdks()
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "play")
        // These StateConfig values are global defaults for every StateLayout, set here before any
        // activity can inflate one; btnAction is the retry control inside those layouts.
        StateConfig.stateChangedHandler = StateLayoutHandler()
        StateConfig.emptyLayout = R.layout.layout_empty
        StateConfig.errorLayout = R.layout.layout_error
        StateConfig.loadingLayout = R.layout.layout_loading
        StateConfig.setRetryIds(R.id.btnAction)
    }

    private fun initSdks() {
        FirebaseApp.initializeApp(this)
        // The push config is set before RongIM.init so FCM delivery is enabled from the start;
        // FirebaseApp is initialised just before, which FCM relies on.
        RongPushClient.setPushConfig(PushConfig.Builder().enableFCM(true).build())
        RongIM.init(this, "YOUR_RONG_APP_KEY", true)

        // Makes RouteUtils' conversation route open this app's ConversationActivity, including the
        // routeToConversationActivity call in the list listener below.
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            ConversationActivity::class.java
        )

        RongIM.getInstance().setMessageInterceptor(MessageSendInterceptor())
        // Each received message is posted as NewMessageEvent; BaseActivity shows it in a popup.
        IMCenter.getInstance().addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                LiveEventBus.get(NewMessageEvent::class.java).post(NewMessageEvent(message))
                return false
            }
        })
        // observeForever has no lifecycle owner, so this observer stays for the whole process and
        // ends the IM session on every LogoutEvent.
        LiveEventBus.get(LogoutEvent::class.java).observeForever {
            RongIM.getInstance().logout()
            RongIM.getInstance().disconnect()
        }

        RongConfigCenter.conversationConfig().setConversationClickListener(
            ConversationClickHandler()
        )

        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
            // Opens this conversation through RouteUtils using the type and target id of its
            // underlying Conversation.
            private fun BaseUiConversation.open(v: View) {
                RouteUtils.routeToConversationActivity(
                    v.context,
                    mCore.conversationType,
                    mCore.targetId
                )
            }

            // Returning true consumes the click: the first click in this process on a conversation
            // with unread messages shows the rate-us dialog, whose callback then opens the chat.
            // Example: a first click on a chat with 3 unread sets unreadPrompted and shows the
            // dialog, and any later click returns false, so default handling opens it.
            override fun onConversationClick(
                context: Context,
                v: View?,
                conversation: BaseUiConversation
            ): Boolean {
                if (conversation.mCore.unreadMessageCount > 0 && !unreadPrompted) {
                    unreadPrompted = true
                    RateUsHelper.showRateUsDialog(context, "\u672a\u8bfb\u6d88\u606f") { conversation.open(v!!) }
                    return true
                }
                return false
            }

            // This and the two long-press callbacks below return false, leaving those events to
            // RongIM's default handling.
            override fun onConversationPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onConversationLongClick(
                context: Context?,
                view: View?,
                conversation: BaseUiConversation?
            ): Boolean {
                return false
            }
        })

        RongIM.setUserInfoProvider(IMUserInfoProvider(), true)
        // Private conversations in the list are drawn by ConversationListProvider instead of the
        // default PrivateConversationProvider.
        RongConfigCenter.conversationListConfig().providerManager.replaceProvider(
            PrivateConversationProvider::class.java,
            ConversationListProvider()
        )

        LiveEventBus.get(LogoutEvent::class.java).observeForever {
            RongIM.getInstance().logout()
            RongIM.getInstance().disconnect()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Push on start and remove on stop, so ActivityStack holds only activities that are started
     * and not yet stopped.
     */
    override fun onActivityStarted(activity: Activity) {
        ActivityStack.push(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityStack.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Assigned at the top of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        @JvmStatic
        fun getContext(): Context = instance
    }

    /**
     * With onAdd attaching a state view only when it has no parent, a reused view is never added
     * twice, since addView on a view that has a parent throws. onRemove hides a view only once the
     * container has moved to another status.
     */
    class StateLayoutHandler : StateChangedHandler {
        override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
            if (state.parent == null) container.addView(state)
            state.setVisible()
        }

        override fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
            if (container.status != status) state.setGone()
        }
    }
}
