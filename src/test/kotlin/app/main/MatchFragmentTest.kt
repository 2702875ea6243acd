/*
 * Exercises the swipe-card match screen in MainActivity against the test backend.
 * signInSeekingNonBinary sets the user's search preference through the API so that only members
 * seeded in a narrow age band show up. Each test then seeds members, opens MainActivity and drives
 * cards by button clicks or by synthetic drags built in drag(). After each action the test waits
 * on the backend's state through api() calls, and idle() advances the main looper so that card
 * animations and dialogs settle. The second test holds the server's lock so that the like's reply
 * arrives only after the next swipe.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.helpers.PrefsUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.chat.ConversationActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import java.util.concurrent.TimeUnit

// A phone-sized screen, so that the card shows more than its photos (a drag on the photos pages them).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MatchFragmentTest {
    /**
     * Advances the paused main looper by simulated time, 1.5 s by default, so a card's swipe
     * animation can finish before the next card is read.
     */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** A finger drag across the card stack, low on the card, below its photos. */
    private fun drag(view: View, dx: Float) {
        // All events share one down time, and the event times step 20 ms apart, so ten moves and
        // the up span 220 ms.
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // 16 px above the bottom edge, clear of the photo area at this screen size.
        val y = view.height - 16f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten equal steps: for dx = 600 the moves land at x + 60, x + 120 … x + 600, a steady
        // horizontal drag for the card stack to judge.
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y, 0))
    }

    /**
     * Takes the uid of every entry in the reply's list array; it fails on a null reply or a
     * missing list.
     */
    private fun ids(data: JsonElement?) = data!!.asJsonObject["list"].asJsonArray.map { it.asJsonObject["uid"].asInt }

    /** Signs in with the preference non-binary (193), aged [floor] to [upper]; the guide has been seen. Gives uid and token. */
    private fun signInSeekingNonBinary(floor: Int, upper: Int): Pair<Int, String> {
        TestBackend.server
        val context = ApplicationProvider.getApplicationContext<Context>()
        val me = TestUsers.signIn(seeking = "193")
        val token = PrefsUtils.getString(context, "shared_token")!!
        // The preference goes as a JSON string in the item field; the exact-set assertion below
        // relies on this band matching only the members this test registers.
        TestUsers.api("updateSearchPreference", mapOf("item" to """{"seek_gender":"193","age_floor":$floor,"age_upper":$upper}"""), token)
        // Marked as seen, so that the guide does not cover the cards.
        PrefsUtils.putBoolean(context, "has_match_guide", true)
        return me to token
    }

    @Test
    fun cardsLikeDislikeMatchBlockAndEmptyState() {
        val (me, token) = signInSeekingNonBinary(80, 90)
        // All are 85, inside the 80 to 90 band; only gender varies.
        fun other(gender: Int = 193) = TestUsers.register(gender = gender, seeking = "156", age = 85)
        val liked = other()
        val disliked = other()
        val matched = other()
        val blocked = other()
        val blocker = other()
        val chosen = other()
        other(194) // not of the preferred gender
        fun uid(u: JsonObject) = u["uid"].asInt
        fun tokenOf(u: JsonObject) = u["token"].asString
        // A type 1 select from matched toward me is the same call like() uses for likesMe, so my
        // right swipe on matched later makes a match.
        TestUsers.api("select", mapOf("type" to 1, "uid" to me), tokenOf(matched))
        TestUsers.api("select", mapOf("type" to 3, "uid" to me), tokenOf(blocker))
        TestUsers.api("select", mapOf("type" to 2, "uid" to uid(chosen)), token)

        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stack = activity.findViewById<CardStackView>(R.id.cardStackView)
        val adapter = stack.adapter as SearchResultAdapter
        val manager = stack.layoutManager as CardStackLayoutManager
        // Cards come from a network call, so the looper is pumped until the adapter fills.
        TestBackend.waitUntil { adapter.itemCount > 0 }
        // matchList leaves out the caller, the blocker, the chosen and the other gender.
        assertEquals(setOf(uid(liked), uid(disliked), uid(matched), uid(blocked)),
            (0 until adapter.itemCount).map { adapter.getItem(it)!!.uid }.toSet())

        // Four passes, one per card; the order of the cards is not assumed, so each pass acts on
        // whichever uid is on top.
        repeat(4) {
            idle()
            // topPosition is read after idle(), so the previous swipe has been counted and the
            // next card is on top.
            val top = adapter.getItem(manager.topPosition)!!.uid
            val card = manager.findViewByPosition(manager.topPosition)!!
            when (top) {
                uid(liked) -> {
                    card.findViewById<View>(R.id.actionLike).performClick()
                    idle()
                    TestBackend.waitUntil { me in ids(TestUsers.api("getUserType", mapOf("type" to 1), tokenOf(liked))) }
                }
                uid(disliked) -> {
                    // A left drag of 60% of the stack width is the dislike gesture here; the wait
                    // then polls the viewed call for this member.
                    drag(stack, -stack.width * 0.6f)
                    idle()
                    TestBackend.waitUntil { TestUsers.api("viewed", mapOf("uid" to top), token)!!.asJsonObject["type"].asInt == 2 }
                }
                uid(matched) -> {
                    // The right drag likes matched, who already liked me, so both a match record
                    // and the match dialog follow.
                    drag(stack, stack.width * 0.6f)
                    idle()
                    TestBackend.waitUntil { me in ids(TestUsers.api("getUserType", mapOf("type" to 4), tokenOf(matched))) }
                    // The dialog comes only after the server's reply, so it is awaited apart from
                    // the backend state.
                    TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                    val dialog = ShadowDialog.getLatestDialog()
                    (dialog.window!!.decorView.find("Chat now") as Button).performClick()
                    val chat = shadowOf(activity).nextStartedActivity
                    assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
                    // The chat is opened with the member's uid as a string extra.
                    assertEquals(top.toString(), chat.getStringExtra("targetId"))
                }
                uid(blocked) -> {
                    // The block action sits in the card's more menu; its item is then found by its
                    // text in the activity window.
                    card.findViewById<View>(R.id.btnMore).performClick()
                    activity.window.decorView.find("block")!!.performClick()
                    idle()
                    TestBackend.waitUntil { top in ids(TestUsers.api("getUserType", mapOf("type" to 5), token)) }
                }
            }
        }

        // After the last card: the empty state, whose button opens the preferences.
        idle()
        // The empty state appears only once the last card has left the stack, hence the wait.
        TestBackend.waitUntil { stack.rootView.find("Edit Preferences") != null }
        stack.rootView.find("Edit Preferences")!!.performClick()
        assertEquals(FilterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // So does the filter icon.
        activity.findViewById<View>(R.id.filter).performClick()
        assertEquals(FilterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMatchThatArrivesAfterTheNextSwipeOpensTheLikedUsersChat() {
        // Two members aged 65, who both like me already.
        val (me) = signInSeekingNonBinary(60, 70)
        // Each pass registers a fresh member aged 65 who at once sends a type 1 select toward me,
        // so a like on either card makes a match.
        repeat(2) { TestUsers.api("select", mapOf("type" to 1, "uid" to me), TestUsers.register(gender = 193, seeking = "156", age = 65)["token"].asString) }

        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stack = activity.findViewById<CardStackView>(R.id.cardStackView)
        val adapter = stack.adapter as SearchResultAdapter
        val manager = stack.layoutManager as CardStackLayoutManager
        // Exactly the two seeded members are expected in the 60 to 70 band.
        TestBackend.waitUntil { adapter.itemCount == 2 }
        idle()
        // The first card on top is the one the right drag will like.
        val liked = adapter.getItem(manager.topPosition)!!.uid
        // The server answers nothing while its lock is held: the like's answer comes after the next card is disliked.
        val lock = BackendServer::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(TestBackend.server)
        // Both swipes happen inside the block, so the app sends the like and moves on to the
        // dislike before any reply; leaving the block lets the replies through.
        synchronized(lock) {
            drag(stack, stack.width * 0.6f)
            idle()
            drag(stack, -stack.width * 0.6f)
            idle()
        }
        // The match dialog can show only after the lock is released and the like's reply arrives.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog().window!!.decorView.find("Chat now") as Button).performClick()
        // targetId must be the liked first card, not the disliked card that was on top when the
        // reply came.
        assertEquals(liked.toString(), shadowOf(activity).nextStartedActivity.getStringExtra("targetId"))
    }
}
