/*
 * Checks the Me tab of MainActivity (page 3) for a signed-in user who is VIP for an hour and whose
 * birthday is one day short of 30 years. It waits for the username, then checks the VIP and
 * verified badges and the age and city line, and that each button starts the expected screen.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.helpers.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting.SettingActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.EditProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.VerificationActivity
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * A getter, so each use fetches the current test's application context.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun showsOwnProfileAndOpensEditSettingsAndVerify() {
        val server = TestBackend.server
        val uid = TestUsers.signIn(alias = "Robin")
        // An expiry one hour from now in epoch seconds, so the VIP badge shows during the test.
        TestBackend.setVipExpireTime(uid, System.currentTimeMillis() / 1000 + 3600)
        // Born 30 years ago tomorrow: 29 until then.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis / 1000
        // Option 22 carries the birthday in epoch seconds, as register sends it; the token stored
        // by the sign-in authorises the edit.
        TestUsers.api("editUserInfo", mapOf("data" to """[{"id":22,"content":$birthday}]"""), PrefsUtils.getString(context, "shared_token")!!)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("page", 3)).setup().get()
        val root = main.window.decorView
        // The profile loads over the network, so the view is polled with a safe call until the
        // username arrives.
        TestBackend.waitUntil { root.findViewById<TextView>(R.id.tvUsername)?.text == "Robin" }
        assertTrue(root.findViewById<View>(R.id.ivVip).isShown)
        assertFalse(root.findViewById<View>(R.id.ivVerified).isShown)
        // The age is 29 because the 30th birthday is tomorrow; the city is the fixed place field
        // that register sends.
        assertEquals("29 · Springfield", root.findViewById<TextView>(R.id.tvElse).text.toString())
        // Clicks the view and asserts that the next started activity is the given screen;
        // nextStartedActivity removes the intent it returns, so each call checks only its own
        // click.
        fun opens(view: View, screen: Class<*>): Intent {
            view.performClick()
            return shadowOf(main).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
        }
        opens(root.findViewById(R.id.ivEdit), EditProfileActivity::class.java)
        opens(root.findViewById(R.id.btnSetting), SettingActivity::class.java)
        opens(root.findViewById(R.id.btnVerify), VerificationActivity::class.java)
        // A detail row opens the editor of its option (the first row is income, option 27).
        assertEquals(27, opens(root.findViewById<View>(R.id.name).parent as View, CompleteProfileActivity::class.java).getIntExtra("optionId", 0))
    }
}
