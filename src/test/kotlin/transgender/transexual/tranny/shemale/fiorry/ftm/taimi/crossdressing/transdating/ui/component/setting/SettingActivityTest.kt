/*
 * Covers SettingActivity's session actions and navigation rows for a signed-in user. Logout and
 * account deletion both pass through a confirmation AlertDialog, pressed by confirmLatestDialog.
 * Both must end at SplashActivity in a cleared task with the token removed, but logout keeps the
 * saved email while deletion removes it. Deletion also asks for the password in a
 * ContentInputDialog and refuses a wrong one with a toast. Rows are found by their exact string
 * anywhere in the window, and each expected screen is read from the next started intent.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.dialog.ContentInputDialog
import app.helpers.Md5Utils
import app.helpers.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.splash.SplashActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.UserTypeListActivity

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun open(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Clicks the row showing the string [res]. */
    private fun SettingActivity.clickRow(res: Int) {
        // Depth-first search that returns the first TextView whose text equals the string [res].
        // The click lands on that TextView itself.
        fun View.find(): View? = when {
            this is TextView && text.toString() == getString(res) -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        window.decorView.find()!!.performClick()
    }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the button before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settings ended the session: back at the splash, with the task cleared. */
    private fun assertRestartedAtSplash(setting: SettingActivity) {
        assertNull(PrefsUtils.getString(context, "shared_token"))
        val next = shadowOf(setting).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with the two flags checks that both are set while ignoring any other flags on
        // the intent.
        assertEquals(flags, next.flags and flags)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun logoutClearsTheSession() {
        TestBackend.server
        val email = TestUsers.email()
        TestUsers.signIn(email)
        val setting = open()
        setting.findViewById<View>(R.id.btnLogout).performClick()
        confirmLatestDialog()
        assertRestartedAtSplash(setting)
        // Logout keeps the saved email, unlike account deletion.
        assertEquals(email, PrefsUtils.getString(context, "shared_email"))
    }

    @Test
    fun deleteAccountNeedsThePassword() {
        TestBackend.server
        val email = TestUsers.email()
        TestUsers.signIn(email, "secret1")
        val setting = open()
        // Each attempt opens the delete row and confirms the warning dialog. It then types
        // [password] into the ContentInputDialog and presses done.
        fun delete(password: String) {
            setting.clickRow(R.string.delete_account)
            confirmLatestDialog()
            val input = ShadowDialog.getLatestDialog() as ContentInputDialog
            input.findViewById<EditText>(R.id.edit).setText(password)
            input.findViewById<View>(R.id.done).performClick()
        }

        delete("wrong1")
        // A wrong password is answered with a toast and leaves settings open.
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "Incorrect password" }
        assertFalse(setting.isFinishing)

        delete("secret1")
        TestBackend.waitUntil { setting.isFinishing }
        assertRestartedAtSplash(setting)
        assertNull(PrefsUtils.getString(context, "shared_email"))
        // After deletion, logging in with the old credentials must make TestUsers.api throw
        // IllegalStateException. The password is sent as its Md5Utils.MD5 hash.
        assertThrows(IllegalStateException::class.java) {
            TestUsers.api("login", mapOf("email" to email, "password" to Md5Utils.MD5("secret1")))
        }
    }

    @Test
    fun rowsOpenTheListsAndFeedback() {
        TestBackend.server
        TestUsers.signIn()
        val setting = open()
        // The liked and blocked rows both open UserTypeListActivity and are told apart only by the
        // "type" extra, 2 and 5.
        for ((row, type) in listOf(R.string.title_you_like to 2, R.string.setting_blocked_member to 5)) {
            setting.clickRow(row)
            val next = shadowOf(setting).nextStartedActivity
            assertEquals(UserTypeListActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getIntExtra("type", 0))
        }
        // The feedback row must open FeedbackActivity.
        setting.clickRow(R.string.title_feedback)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }
}
