/*
 * Exercises LoginActivity under Robolectric against a test backend. A registered user signs in and
 * lands on MainActivity. Wrong or empty credentials show a toast and keep the screen open. The
 * forgot-password and title links start a mail intent and RegisterActivity. Views are reached
 * through the data binding of the activity's root layout, and every result that arrives
 * asynchronously is polled with TestBackend.waitUntil. The saved email, token and uid live in
 * PrefsUtils, so a test that relies on a stored value writes it before building the activity.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.login

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.LoginBinding
import app.flow.LoginEvent
import app.flow.LogoutEvent
import app.helpers.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register.RegisterActivity

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * JUnit builds a new instance for every test method, so reading TestBackend.server here runs
     * whatever its first access sets up before any test body registers users or submits a form.
     */
    init {
        TestBackend.server
    }

    /**
     * The root layout is the first child of android.R.id.content. getBinding returns the binding
     * attached to that view, and the !! fails the test if the view was not inflated through data
     * binding.
     */
    private fun binding(activity: LoginActivity): LoginBinding =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * The outcome of the click is not checked right away: every caller follows submit with a
     * waitUntil on the toast, the finish or the stored session.
     */
    private fun submit(activity: LoginActivity, email: String, password: String) {
        binding(activity).username.setText(email)
        binding(activity).password.setText(password)
        binding(activity).btnSubmit.performClick()
    }

    @Test
    fun registeredUserSignsInAndOpensMain() {
        val email = TestUsers.email()
        val uid = TestUsers.register(email, "secret1")["uid"].asInt
        // Storing the email before the activity is built lets the next assertion check that the
        // username field is prefilled from "shared_email".
        PrefsUtils.putString(context, "shared_email", email)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(email, binding(activity).username.text.toString())
        val events = mutableListOf<String>()
        // The observers are attached only after setup, so events holds what follows the submit.
        // The later assertion expects exactly one login and no logout.
        LiveEventBus.get(LoginEvent::class.java).observeForever { events += "login" }
        LiveEventBus.get(LogoutEvent::class.java).observeForever { events += "logout" }

        submit(activity, email, "secret1")
        TestBackend.waitUntil { activity.isFinishing }
        // The stored session is announced as a login.
        TestBackend.waitUntil { events.isNotEmpty() }
        assertEquals(listOf("login"), events)
        // nextStartedActivity takes the intent the activity started from the shadow's queue, and
        // its component must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A non-empty token and the uid returned by registration show that the session was written
        // to preferences.
        assertFalse(PrefsUtils.getString(context, "shared_token").isNullOrEmpty())
        assertEquals(uid, PrefsUtils.getInt(context, "shared_uid"))
    }

    @Test
    fun wrongPasswordAndEmptyFieldShowTheServersMessage() {
        val email = TestUsers.email()
        TestUsers.register(email, "secret1")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        submit(activity, email, "wrong-password")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The wrong password is answered with the server's text, which the assertion pins word for
        // word.
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())

        // Clearing the shadow's latest toast makes the next wait see only the toast raised by the
        // empty submit, not the one left over from the wrong password.
        ShadowToast.reset()
        submit(activity, "", "")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // For empty fields the test checks only that some message appears, and the activity must
        // stay open.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forgotPasswordMailsAndRegisterLinkOpensSignUp() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Robolectric records the ACTION_SENDTO intent without needing a mail app. Only its action
        // and its mailto scheme are checked.
        binding(activity).tvForgot.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The title view acts as the link to sign-up and must start RegisterActivity.
        binding(activity).tvTitle.performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
