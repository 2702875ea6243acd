/*
 * Exercises the search-filter screen against the test backend. loadCatalogAndProfile loads what
 * the main screen would: the option catalog and the own profile, in the expected VIP state. It is
 * called before openFilter, which waits for the seek-gender field to carry a tag before its texts
 * are read. The first test walks the seek-gender picker as a separate activity, hands its result
 * back manually, saves, and checks the stored preference, the match list and the update event. The
 * second test checks that the VIP mask catches taps and drags for a non-VIP, then checks Reset and
 * Save for a VIP.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding2.UserInfoHelper
import app.flow.SearchPreferenceUpdatedEvent
import app.flow.Result
import app.helpers.PrefsUtils
import app.main.MainViewModel
import app.main.UserInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.OptionMutliSelectActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {
    /**
     * The field is kept for its effect: building each test instance brings the backend up before
     * the test body signs in.
     */
    private val server = TestBackend.server
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The getter reads prefs on every use, so it works only after signIn has stored the session
     * token; before that, !! fails.
     */
    private val token get() = PrefsUtils.getString(context, "shared_token")!!

    /**
     * Depth-first search for a TextView whose text equals this string exactly, hidden views
     * included; the first hit is returned.
     */
    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** The option catalog in the local database and the own profile in UserInfoHelper, as MainActivity loads them. */
    private fun loadCatalogAndProfile(uid: Int, vip: Boolean = false) {
        val main = MainViewModel()
        UserInfoViewModel().getUserInfo(uid)
        // All three conditions must hold: the catalog result, a profile for this uid, and a VIP
        // flag equal to vip. This keeps a stale profile or VIP state from an earlier load from
        // passing.
        TestBackend.waitUntil {
            main.optionsResult.value is Result.Success && UserInfoHelper.userInfoLiveData.value?.uid == uid && UserInfoHelper.isVip() == vip
        }
    }

    private fun openFilter(): Activity {
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        // A non-null tag on tvSeekGender is the readiness signal used here, and tests read the
        // screen only after it appears.
        TestBackend.waitUntil { activity.findViewById<TextView>(R.id.tvSeekGender).tag != null }
        return activity
    }

    private fun preference(field: String) =
        TestUsers.api("getSearchPreference", emptyMap(), token)!!.asJsonObject[field].takeUnless { it.isJsonNull }?.asString

    private fun matchIds() = TestUsers.api("matchList", emptyMap(), token)!!.asJsonArray.map { it.asJsonObject["uid"].asInt }

    @Test
    fun savedPreferenceChangesMatchList() {
        val me = TestUsers.signIn(seeking = "194")
        loadCatalogAndProfile(me)
        // Going by the assertions below, gender 194 shows as Crossdresser and 192 as Trans man;
        // with seeking 194 only the first is a match at the start.
        val crossdresser = TestUsers.register(gender = 194, seeking = "156")["uid"].asInt
        val transMan = TestUsers.register(gender = 192, seeking = "156")["uid"].asInt
        assertTrue(crossdresser in matchIds() && transMan !in matchIds())
        var reloads = 0
        // Counting SearchPreferenceUpdatedEvent posts lets the test check that saving announced
        // the change.
        LiveEventBus.get(SearchPreferenceUpdatedEvent::class.java).observeForever { reloads++ }

        val filter = openFilter()
        assertEquals("Crossdresser", filter.findViewById<TextView>(R.id.tvSeekGender).text.toString())
        // The seek-gender picker: deselect Crossdresser, select Trans man, Done.
        filter.findViewById<View>(R.id.tvSeekGender).performClick()
        // The picker is only recorded as started for a result, so its intent is replayed into a
        // fresh activity built here.
        val request = shadowOf(filter).nextStartedActivityForResult
        assertEquals(OptionMutliSelectActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(OptionMutliSelectActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { list.find("Trans man") != null }
        for (text in listOf("Trans man", "Crossdresser")) {
            // Trans man is reached at position 0 and Crossdresser at the last position. idle lets
            // the list lay out the rows before they are searched.
            list.scrollToPosition(if (text == "Trans man") 0 else list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
            var row = list.find(text)!!
            // The click goes to the RecyclerView's direct child, the whole row, rather than to the
            // label inside it.
            while (row.parent !== list) row = row.parent as View
            row.performClick()
        }
        picker.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(picker.isFinishing)
        // The picker's result intent is delivered manually under the original request, as the
        // framework would on return.
        shadowOf(filter).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Trans man", filter.findViewById<TextView>(R.id.tvSeekGender).text.toString())

        filter.findViewById<View>(R.id.btnSave).performClick()
        // All shown dialogs are searched, not just the latest, for one still showing the text
        // Preference saved.
        TestBackend.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.find("Preference saved") != null } }
        assertEquals("192", preference("seek_gender"))
        assertTrue(transMan in matchIds() && crossdresser !in matchIds())
        // A positive count shows the save posted at least one update event.
        assertTrue(reloads > 0)
    }

    @Test
    fun maskHoldsForNonVipAndVipCanReset() {
        val me = TestUsers.signIn()
        loadCatalogAndProfile(me)
        val filter = openFilter()
        // A fresh sign-in is not VIP, so the mask and VIP banner show and Reset stays hidden.
        assertTrue(filter.findViewById<View>(R.id.mask).isShown && filter.findViewById<View>(R.id.layoutVip).isShown)
        assertFalse(filter.findViewById<View>(R.id.btnReset).isShown)
        // A tap on the mask opens the subscription screen once.
        val mask = filter.findViewById<View>(R.id.mask)
        val t = SystemClock.uptimeMillis()
        // Down and up share downTime t, and the up comes 50 ms later at the same point, which
        // makes a tap.
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(SubscribeActivity::class.java.name, shadowOf(filter).nextStartedActivity.component!!.className)
        // The second read is null, which shows that only one activity started for the gesture.
        assertNull(shadowOf(filter).nextStartedActivity)
        // A drag across the mask opens it once too, however many moves it makes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val d = SystemClock.uptimeMillis()
        mask.dispatchTouchEvent(MotionEvent.obtain(d, d, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Five moves 20 ms apart each go 40 px further down, from y 50 to 210. The up at 120 ms
        // ends the drag, and still only one SubscribeActivity may start.
        for (i in 1..5) mask.dispatchTouchEvent(MotionEvent.obtain(d, d + i * 20L, MotionEvent.ACTION_MOVE, 10f, 10f + i * 40, 0))
        mask.dispatchTouchEvent(MotionEvent.obtain(d, d + 120, MotionEvent.ACTION_UP, 10f, 210f, 0))
        assertEquals(SubscribeActivity::class.java.name, shadowOf(filter).nextStartedActivity.component!!.className)
        assertNull(shadowOf(filter).nextStartedActivity)

        // A VIP (made so by test code) with a body-type filter: no mask, and Reset clears it.
        TestBackend.setVipExpireTime(me, System.currentTimeMillis() / 1000 + 3600)
        // Stored on the server with the session token: body type 301, which the screen shows as
        // Slim, and a height floor of "5,0".
        TestUsers.api("updateSearchPreference", mapOf("item" to """{"seek_gender":"157","bodytype_ids":"301","height_floor":"5,0"}"""), token)
        // Loading again with vip = true waits until the helper reports VIP; otherwise the new
        // screen could still show the mask.
        loadCatalogAndProfile(me, vip = true)
        val vipFilter = openFilter()
        assertFalse(vipFilter.findViewById<View>(R.id.mask).isShown || vipFilter.findViewById<View>(R.id.layoutVip).isShown)
        assertEquals("Slim", vipFilter.findViewById<TextView>(R.id.tvBodyType).text.toString())
        // The height-range popup opens at the stored floor and the top height.
        vipFilter.findViewById<View>(R.id.tvHeight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        vipFilter.window.decorView.find("Done")!!.performClick()
        // The popup opens at the stored "5,0" floor and the top of its range, so Done without
        // moving either end gives 5′0″ ~ 7′11″.
        assertEquals("5′0″ ~ 7′11″", vipFilter.findViewById<TextView>(R.id.tvHeight).text.toString())
        vipFilter.findViewById<View>(R.id.btnReset).performClick()
        assertEquals("Doesn't matter", vipFilter.findViewById<TextView>(R.id.tvBodyType).text.toString())
        vipFilter.findViewById<View>(R.id.btnSave).performClick()
        // Reset must clear body type and height but keep seek_gender 157, as the three reads
        // check.
        TestBackend.waitUntil { preference("bodytype_ids") == null }
        assertNull(preference("height_floor"))
        assertEquals("157", preference("seek_gender"))
    }
}
