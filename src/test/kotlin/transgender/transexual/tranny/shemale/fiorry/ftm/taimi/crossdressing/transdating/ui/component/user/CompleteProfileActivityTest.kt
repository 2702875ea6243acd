/*
 * Drives the profile-completion wizard against the test backend and reads each result back from
 * the server. Each test signs in and loads the option catalog and the user's info into shared
 * holders. It then starts CompleteProfileActivity and works on whichever fragment sits in
 * R.id.container. The first test walks the missing steps in order, saving each one, then checks
 * that the wizard ends on the verification screen. The second opens single steps through an
 * optionId extra. The View extensions find a row by its exact text, tap its clickable ancestor,
 * and tap a wheel picker with synthetic touches.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.PrefsUtils
import app.main.MainViewModel
import app.main.UserInfoViewModel
import app.profile.interest.BirthdayFragment
import app.profile.interest.HeightSelectFragment
import app.profile.interest.InterestFragment
import app.profile.interest.NicknameFragment
import app.profile.interest.OptionFragment
import app.profile.interest.SingleOptionFragment
import app.profile.interest.SummaryFragment
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CompleteProfileActivityTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Valid only after TestUsers.signIn has stored a token; the !! throws otherwise.
     */
    private val token get() = PrefsUtils.getString(context, "shared_token")!!

    /**
     * Depth-first search for the first TextView whose whole text equals text, or null.
     */
    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** Taps the list row showing [text]: the view that holds its click listener. */
    private fun View.tap(text: String) {
        var row = find(text)!!
        // Climbs to the nearest ancestor with a click listener; if none has one, the cast throws
        // at the view root.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Taps the first wheel [rows] rows below (or above) its middle and lets it settle; a row is twice the text size. */
    private fun View.turnWheel(rows: Int, textSp: Float) {
        // The first shown wheel in depth-first order, so hidden wheels are never touched.
        val wheel = wheels().first()
        val t = SystemClock.uptimeMillis()
        // Offset from the centre is rows × 2 × text size in pixels: with 3 rows at 18sp and a
        // density of 1, that is 108px below the middle. A negative rows value taps above it.
        val y = wheel.height / 2f + rows * 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSp, resources.displayMetrics)
        // Down and up at the same point 50ms apart make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, y, 0))
        // Runs the wheel's scroll on the main looper's clock before the caller reads or saves.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
    }

    /**
     * Collects every shown WheelView under this view; non-group views that are not wheels add
     * nothing.
     */
    private fun View.wheels(): List<WheelView> = when {
        this is WheelView && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).wheels() }
        else -> emptyList()
    }

    /**
     * Waits until the new MainViewModel's optionsResult holds a Success and the shared
     * UserInfoHelper holds this uid, so the activity starts with both the catalog and the profile.
     */
    private fun loadCatalogAndProfile(uid: Int) {
        val main = MainViewModel()
        UserInfoViewModel().getUserInfo(uid)
        TestBackend.waitUntil { main.optionsResult.value is Result.Success && UserInfoHelper.userInfoLiveData.value?.uid == uid }
    }

    /**
     * Fetched fresh from the server on each call, so the asserts see what was saved, not cached
     * state.
     */
    private fun profile() = TestUsers.api("getUserProfile", emptyMap(), token)!!.asJsonObject

    /**
     * setClass keeps the extras already on the given intent and points it at the wizard.
     */
    private fun start(intent: Intent = Intent()) = Robolectric.buildActivity(
        CompleteProfileActivity::class.java, intent.setClass(context, CompleteProfileActivity::class.java)).setup().get()

    @Test
    fun eachStepSavesItsFieldAndTheEndOpensVerification() {
        val me = TestUsers.signIn()
        // Filled already: everything but body type, height, interests and languages (the summary never counts as missing).
        val filled = listOf(11 to 1101, 8 to 801, 5 to 501, 12 to 1201, 13 to 1301, 9 to 901, 4 to 64, 7 to 701,
            10 to 1001, 14 to 1401, 26 to 2601, 27 to 2701).joinToString(",", "[", "]") { """{"id":${it.first},"content":${it.second}}""" }
        // The joined JSON is a list like [{"id":11,"content":1101},…]; it is stored before the
        // activity starts so the wizard only offers what is still empty.
        TestUsers.api("editUserInfo", mapOf("data" to filled), token)
        loadCatalogAndProfile(me)
        val activity = start()
        // Checks the current fragment's type, acts on its view and taps Save. It waits for a
        // different fragment or for the activity to finish, then compares the server's field with
        // value.
        fun step(expected: Class<out Fragment>, field: String, value: String, act: (View) -> Unit) {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            assertEquals(expected, fragment.javaClass)
            act(fragment.requireView())
            fragment.requireView().findViewById<View>(R.id.btnSave).performClick()
            // Compared by identity because the next step replaces this fragment instance.
            TestBackend.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container) !== fragment || activity.isFinishing }
            assertEquals(value, profile()[field].asString)
        }
        step(SingleOptionFragment::class.java, "bodytype_id", "302") { it.tap("Athletic") }
        // Three rows below the middle at the 18sp wheel text size.
        step(HeightSelectFragment::class.java, "height", "5,5") { it.turnWheel(3, 18f) }
        step(InterestFragment::class.java, "interests_ids", "101,103") { it.tap("Music"); it.tap("Travel") }
        // Alias 9, six basics 30 (not verified), summary 10, twelve profile ids 36; no photo: 85 of 100.
        assertEquals(85, activity.findViewById<ProgressBar>(R.id.progress).progress)
        // The last missing step: saving it finishes the wizard instead of showing another
        // fragment.
        step(OptionFragment::class.java, "languages_ids", "601,603") { it.tap("English"); it.tap("French") }
        // All filled and not verified: the wizard closes and opens the verification screen.
        assertTrue(activity.isFinishing)
        assertEquals(VerificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun optionIdOpensThatStepAndShortNicknameIsRefused() {
        // The alias is set so the nickname step opens with a value already present.
        val me = TestUsers.signIn(alias = "Tester")
        loadCatalogAndProfile(me)
        fun open(optionId: Int, expected: Class<out Fragment>): Pair<CompleteProfileActivity, View> {
            // A fresh activity per step; with single set, saving finishes it, as the waits on
            // isFinishing below rely on.
            val activity = start(Intent().putExtra("optionId", optionId).putExtra("single", true))
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            assertEquals(expected, fragment.javaClass)
            return activity to fragment.requireView()
        }
        val (nickname, nameStep) = open(16, NicknameFragment::class.java)
        nameStep.findViewById<EditText>(R.id.edit).setText("Kim")
        nameStep.findViewById<View>(R.id.btnSave).performClick()
        // Three letters are refused with a toast and nothing is sent, so the same view is used
        // again.
        assertEquals("The nickname must be at least 6 characters", ShadowToast.getTextOfLatestToast())
        nameStep.findViewById<EditText>(R.id.edit).setText("Kimberly")
        nameStep.findViewById<View>(R.id.btnSave).performClick()
        // The wait is on finishing, since a single step has no next fragment.
        TestBackend.waitUntil { nickname.isFinishing }
        assertEquals("Kimberly", profile()["alias"].asString)

        val (summary, summaryStep) = open(17, SummaryFragment::class.java)
        summaryStep.findViewById<EditText>(R.id.edit).setText("I like long walks")
        summaryStep.findViewById<View>(R.id.btnSave).performClick()
        TestBackend.waitUntil { summary.isFinishing }
        assertEquals("I like long walks", profile()["summary"].asString)

        // The birthday picker shows the stored birthday (30 years back); one year up on its year wheel is saved.
        val (birthday, birthdayStep) = open(22, BirthdayFragment::class.java)
        birthdayStep.turnWheel(-1, 20f)
        birthdayStep.findViewById<View>(R.id.btnSave).performClick()
        TestBackend.waitUntil { birthday.isFinishing }
        // Seconds since the stored birthday divided by a 365.25-day year (31,557,600s); 31 years
        // is about 978,285,600s, and 0.01 allows roughly 3.6 days.
        val years = (System.currentTimeMillis() / 1000 - profile()["birthday"].asLong) / (365.25 * 24 * 3600)
        assertEquals(31.0, years, 0.01)
    }
}
