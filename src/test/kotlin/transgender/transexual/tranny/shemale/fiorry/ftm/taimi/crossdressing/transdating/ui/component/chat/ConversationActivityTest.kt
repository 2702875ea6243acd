package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.chat

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding2.UserInfoHelper
import app.dialog.FlirtDialog
import app.flow.Result
import app.helpers.PrefsUtils
import app.main.NotificationFragment
import com.google.gson.JsonParser
import com.lxj.xpopup.impl.ConfirmPopupView
import conversation.ConversationViewModel
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import unnamed.MessagePopup
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private val server = TestBackend.server

    companion object {
        /** The backend is up before the first App starts: App's user-info provider takes the server URL when it is made. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.server
        }
    }
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Another member acting through its own client. */
    private class Member(val uid: Int, val token: String, val chatToken: String)

    private fun member(alias: String): Member {
        val login = TestUsers.register(alias = alias, gender = 157, seeking = "156")
        val token = login["token"].asString
        return Member(login["uid"].asInt, token, TestUsers.api("getChatToken", token = token)!!.asString)
    }

    /** The IM endpoints as a client with this chat token calls them. */
    private fun im(method: String, chatToken: String, vararg params: Pair<String, String>) =
        OkHttpClient().newCall(Request.Builder().url(server.url() + "api/" + method).header("imToken", chatToken)
            .post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    private fun send(chatToken: String, to: Int, text: String) =
        im("imSend", chatToken, "targetId" to "$to", "objectName" to "RC:TxtMsg", "content" to """{"content":"$text"}""")

    private fun history(chatToken: String, with: Int) =
        im("imHistory", chatToken, "targetId" to "$with").asJsonArray.map { JsonParser.parseString(it.asJsonObject["content"].asString).asJsonObject["content"].asString }

    /** Signs in and starts the app on a tab (2 = Messages, 3 = Me, which loads the own profile); IM connects. */
    private fun startApp(page: Int, vip: Boolean = false): Pair<Int, MainActivity> {
        val uid = TestUsers.signIn()
        if (vip) TestBackend.setVipExpireTime(uid, System.currentTimeMillis() / 1000 + 3600)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("page", page)).setup().get()
        TestBackend.waitUntil { RongIMClient.getInstance().currentUserId == "$uid" && (page != 3 || UserInfoHelper.userInfoLiveData.value?.uid == uid) }
        return uid to main
    }

    /** Opens the chat with this target and waits for its profile and the chat permission. */
    private fun openChat(intent: Intent): ActivityController<ConversationActivity> {
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(controller.get())[ConversationViewModel::class.java]
        TestBackend.waitUntil { viewModel.userInfo().value is Result.Success && viewModel.operationResult().value is Result.Success }
        while (shadowOf(controller.get()).nextStartedActivity != null) Unit
        return controller
    }

    private fun chatWith(target: Int) = Intent(context, ConversationActivity::class.java).putExtra("targetId", "$target")

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? =
        type.takeIf { it.isInstance(view) }?.cast(view)?.takeIf(test)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, test) } }

    private fun messages(chat: ConversationActivity) = texts(find(chat.findViewById(R.id.container), RecyclerView::class.java))

    private fun type(chat: ConversationActivity, text: String) {
        val input = find(chat.findViewById(R.id.container), EditText::class.java)!!
        input.setText(text)
        (input.parent as ViewGroup).getChildAt(1).performClick()
    }

    @Test
    fun historyShowsAndAVipSendIsStoredForTheTarget() {
        val (uid) = startApp(3, vip = true)
        val olga = member("Olga")
        // An earlier message of this user (from another device) makes up the history.
        val myChatToken = TestUsers.api("getChatToken", token = PrefsUtils.getString(context, "shared_token"))!!.asString
        send(myChatToken, olga.uid, "Earlier hello")
        val chat = openChat(chatWith(olga.uid)).get()
        TestBackend.waitUntil { "Earlier hello" in messages(chat) }
        assertEquals("Olga", chat.findViewById<TextView>(R.id.titleText).text.toString())

        type(chat, "Hi Olga")
        TestBackend.waitUntil { "Hi Olga" in history(olga.chatToken, uid) && "Hi Olga" in messages(chat) }
        assertNull(shadowOf(chat).nextStartedActivity)
        // The avatar in the title bar opens the target's profile.
        chat.findViewById<View>(R.id.btnUser).performClick()
        val profile = shadowOf(chat).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(olga.uid, profile.getIntExtra("uid", 0))
    }

    @Test
    fun aNonVipSendIsStoppedTheFlirtGoesOutAndAReplyToTheirMessagePasses() {
        val (uid) = startApp(3)
        val olga = member("Olga")
        val controller = openChat(chatWith(olga.uid))
        val chat = controller.get()
        // The empty chat offers a flirt line (once its history has loaded).
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() is FlirtDialog }
        val flirt = ShadowDialog.getLatestDialog() as FlirtDialog

        // The paywall: the send is stopped, kept as the draft, and the subscription opens.
        type(chat, "Hello?")
        assertEquals(SubscribeActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello?", find(chat.findViewById(R.id.container), EditText::class.java)!!.text.toString())
        assertFalse("Hello?" in messages(chat))

        // The flirt goes out.
        find(flirt.window!!.decorView, Button::class.java) { it.text == "Send" }!!.performClick()
        TestBackend.waitUntil { history(olga.chatToken, uid) == listOf("Hi there!") }

        // Her answer shows in the open chat (no banner for it here), and a reply to it passes.
        send(olga.chatToken, uid, "Hey you!")
        TestBackend.waitUntil { "Hey you!" in messages(chat) }
        assertNull(find(chat.window.decorView, MessagePopup::class.java))
        type(chat, "Nice to meet you")
        TestBackend.waitUntil { "Nice to meet you" in history(olga.chatToken, uid) }
        assertNull(shadowOf(chat).nextStartedActivity)
    }

    @Test
    fun anIncomingMessageShowsTheBannerTheBadgeAndTheConversation() {
        val (uid, main) = startApp(2)
        val olga = member("Olga")
        val observers = RongUserInfoManager::class.java.getDeclaredField("observers").apply { isAccessible = true }
            .get(RongUserInfoManager.getInstance()) as List<*>
        val earlier = observers.toList()
        send(olga.chatToken, uid, "Are you there?")
        // The receive listener posts NewMessageEvent, and the screen in front shows the banner with the sender's name.
        TestBackend.waitUntil { find(main.window.decorView, MessagePopup::class.java)?.let { texts(it) } == listOf("Olga", "Are you there?") }
        // After 3 s the banner goes, and with it its user-info observer (screens left open by earlier tests show one too).
        val banners = observers.filter { it !in earlier && it!!.javaClass.name.startsWith(MessagePopup::class.java.name) }
        assertTrue(banners.isNotEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(find(main.window.decorView, MessagePopup::class.java))
        assertTrue(banners.none { it in observers })
        val notifications = main.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        val tabs = notifications.requireView().findViewById<View>(R.id.tl_10)
        val list = notifications.childFragmentManager.fragments.filterIsInstance<ConversationListFragment>().single().requireView() as RecyclerView
        TestBackend.waitUntil { "1" in texts(tabs) && texts(list).containsAll(listOf("Olga", "Are you there?", "1")) }

        // The first click on an unread conversation asks for a rating; closing the prompt opens the chat.
        list.getChildAt(0).performClick()
        main.findViewById<View>(R.id.tv_ignore).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, intent.component!!.className)
        assertEquals("${olga.uid}", intent.getStringExtra("targetId"))
        val chat = openChat(intent).get()
        TestBackend.waitUntil { "Are you there?" in messages(chat) && "1" !in texts(tabs) }
    }

    @Test
    fun aRefusedChatPermissionShowsTheReasonAndClosesTheChat() {
        val (uid) = startApp(2)
        val olga = member("Olga")
        TestUsers.api("select", mapOf("type" to 3, "uid" to uid), olga.token)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, chatWith(olga.uid)).setup().get()
        // The empty history offers the flirt line too; waiting for it keeps its callback out of the next test's setup.
        TestBackend.waitUntil {
            find(chat.window.decorView, ConfirmPopupView::class.java)?.contentTextView?.text == "This user has blocked you" &&
                ShadowDialog.getLatestDialog() is FlirtDialog
        }
        find(chat.window.decorView, ConfirmPopupView::class.java)!!.confirmTextView.performClick()
        assertTrue(chat.isFinishing)
    }
}
