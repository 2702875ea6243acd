/*
 * Drives the rate-us prompt through real profile screens against the test backend: each test signs
 * in, likes fresh members through like(), and looks for the prompt's text in the window's view
 * tree with find(). The first test likes until the prompt appears, answers yes, and checks that
 * the prompt then stays away even for a match. The second answers no to a match's prompt. Touching
 * TestBackend.server before any sign-in is what points the app's base URL at the test server.
 */
package app.binding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting.FeedbackActivity

/** The rate-us prompt, raised by likes and matches made on member profiles. */
@RunWith(RobolectricTestRunner::class)
class RateUsHelperTest {
    /**
     * A getter, so each use fetches the application context of the current Robolectric test.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun View.find(text: String): View? {
        // Only a shown TextView with exactly this text matches, so a hidden copy of the label is
        // skipped; the search is depth-first and returns the first hit.
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** Opens a fresh member's profile (one who liked me first if [likesMe]) and likes them; returns the screen. */
    private fun like(me: Int, likesMe: Boolean = false): Activity {
        // A woman seeking men, the opposite of signIn's default of a man seeking women, so the two
        // fit each other's preference.
        val member = TestUsers.register(gender = 157, seeking = "156")
        if (likesMe) TestUsers.api("select", mapOf("type" to 1, "uid" to me), member["token"].asString)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(context, UserProfileActivity::class.java).putExtra("uid", member["uid"].asInt)).setup().get()
        val button = activity.findViewById<View>(R.id.actionLike)
        // The like button shows only once the profile has loaded, and it turns disabled once the
        // like is handled; only then does the caller look for the prompt.
        TestBackend.waitUntil { button.isShown }
        button.performClick()
        TestBackend.waitUntil { !button.isEnabled }
        return activity
    }

    private fun prompt(activity: Activity) = activity.window.decorView.find("Satisfied with SampleApp?")

    @Test
    fun fourthLikePromptsAndYesOpensTheStoreOnce() {
        // Reading the lazy server starts it and sets api.base.url before any request is made.
        TestBackend.server
        val me = TestUsers.signIn()
        // The count of earlier likes is checked: three likes pass, the fourth asks.
        repeat(3) { assertNull(prompt(like(me))) }
        val activity = like(me)
        assertNotNull(prompt(activity))
        activity.window.decorView.find("Yes, give it 5")!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + context.packageName, store.dataString)
        assertNull(prompt(activity))
        // Answered: a match, which asks otherwise, no longer does.
        assertNull(prompt(like(me, likesMe = true)))
    }

    @Test
    fun matchPromptsAndNoOpensFeedback() {
        TestBackend.server
        val me = TestUsers.signIn()
        val activity = like(me, likesMe = true)
        activity.window.decorView.find("No , I am not satisfied")!!.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
