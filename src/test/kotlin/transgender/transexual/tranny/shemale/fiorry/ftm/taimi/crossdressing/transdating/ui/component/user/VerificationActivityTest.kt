/*
 * Follows selfie verification from the Mine page through to the server. MineFragment is hosted in
 * a bare AppCompatActivity, and its Verify button gives the intent used to start
 * VerificationActivity. That activity's Verify opens the picker, and the picker library's static
 * listener is then called with a local file as if one had been chosen. After the activity
 * finishes, the test downloads the stored file and compares its bytes. It also checks the
 * profile's verified flag and the uid carried by UserChangedEvent, and waits for Verify to hide on
 * the still-open Mine page.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.flow.Result
import app.flow.UserChangedEvent
import app.helpers.PrefsUtils
import app.main.MineFragment
import app.profile.interest.VerificationViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {
    /**
     * Its url() is the base for downloading the stored file.
     */
    private val server = TestBackend.server
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun selfieIsUploadedAndTheProfileShowsVerificationPending() {
        val me = TestUsers.signIn()
        val token = PrefsUtils.getString(context, "shared_token")!!
        // Holds the uid of the last UserChangedEvent; it stays null if none is posted.
        var refreshed: Int? = null
        // observeForever has no lifecycle owner, so it keeps receiving for the rest of the test.
        LiveEventBus.get(UserChangedEvent::class.java).observeForever { refreshed = it.uid }
        // The Mine page shows the own profile with its Verify button.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        val verifyButton = host.findViewById<View>(R.id.btnVerify)
        // The button shows only after the own profile has loaded.
        TestBackend.waitUntil { verifyButton.isShown }
        verifyButton.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(VerificationActivity::class.java.name, opened.component!!.className)

        // Verify now opens the picker; it returns the selfie file.
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, opened).setup().get()
        // The posted Loading may arrive after the upload's answer, so the Success is kept as it comes.
        var uploaded: String? = null
        // The provider is keyed by the activity, so it gives the same view model the activity
        // uses.
        ViewModelProvider(activity)[VerificationViewModel::class.java].uploadResult.observeForever { if (it is Result.Success) uploaded = it.data!!.image }
        activity.findViewById<View>(R.id.btnVerify).performClick()
        val selfie = File(context.cacheDir, "selfie.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 1, 2, 3)) }
        // Both path and realPath point at the file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = selfie.path; realPath = selfie.path }))
        // Finishing comes after the upload's answer, so uploaded is set once the wait ends.
        TestBackend.waitUntil { activity.isFinishing }

        // The server holds the file and marks the verification pending; the profile reloads and hides Verify.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.url() + "media/" + uploaded!!).build())
            .execute().use { it.body!!.bytes() }
        assertArrayEquals(selfie.readBytes(), stored)
        // Read with the token saved at sign-in.
        assertEquals(1, TestUsers.api("getUserProfile", emptyMap(), token)!!.asJsonObject["verified"].asInt)
        assertEquals(me, refreshed)
        // The Mine page reloads after the event and hides its Verify button.
        TestBackend.waitUntil { !verifyButton.isShown }
    }
}
