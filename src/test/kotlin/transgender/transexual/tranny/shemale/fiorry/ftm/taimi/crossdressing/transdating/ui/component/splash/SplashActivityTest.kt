/*
 * Checks where the splash screen sends the user and what its buttons do. routeOf clears the two
 * saved session prefs, stores the ones given, builds SplashActivity and advances the main looper
 * by two seconds. It then returns the class the splash started, so each routing case reads as one
 * assert. The second test steps the activity's lifecycle to show that timed routing waits while
 * the splash is stopped and runs once it resumes. It also checks that the sign-in and sign-up
 * buttons open their screens.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.splash

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding2.ProfileQuestions
import app.helpers.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.login.LoginActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register.RegisterActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Read when the test instance is made; its url() gives the expected image prefix.
     */
    private val server = TestBackend.server
    /**
     * A getter, so the application context is looked up on each use.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Both keys are removed first so a value stored by an earlier call cannot change this route; a
     * null argument leaves that key absent.
     */
    private fun routeOf(token: String?, email: String?): String {
        PrefsUtils.remove(context, "shared_token")
        PrefsUtils.remove(context, "shared_email")
        token?.let { PrefsUtils.putString(context, "shared_token", it) }
        email?.let { PrefsUtils.putString(context, "shared_email", it) }
        // setup() takes the activity through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The route is chosen on a timer, so without advancing the looper no activity would have
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        // nextStartedActivity takes the intent out of Robolectric's queue; the !! throws if the
        // intent names no component.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun routesBySavedSessionAndFetchesImagePrefix() {
        // No token and no email leads to sign-up, an email alone to sign-in, and both to the main
        // screen.
        assertEquals(RegisterActivity::class.java.name, routeOf(null, null))
        assertEquals(LoginActivity::class.java.name, routeOf(null, "a@b.example"))
        assertEquals(MainActivity::class.java.name, routeOf("token", "a@b.example"))
        // onSplashStarted set the image prefix from the server's global config.
        TestBackend.waitUntil { ProfileQuestions.baseUrl == server.url() + "media/" }
    }

    @Test
    fun buttonsOpenSignInAndSignUp() {
        // The controller is kept so the lifecycle can be stepped by hand below.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        assertTrue(splash.findViewById<TextView>(R.id.tvAgreement).text.isNotEmpty())
        splash.findViewById<TextView>(R.id.btnSignIn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // While sign-in covers the splash, its timed routing opens nothing; it runs once the splash shows again.
        controller.pause().stop()
        // Two seconds pass while the splash is stopped, which is as long as the resumed case
        // waits.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The sign-in intent was already taken from the queue, so null here means routing started
        // nothing new.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        // Back in front, the delayed routing runs on the next idle.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing && shadowOf(splash).nextStartedActivity != null)
        // The sign-up button works after routing as well.
        splash.findViewById<TextView>(R.id.btnMailSignUp).performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
