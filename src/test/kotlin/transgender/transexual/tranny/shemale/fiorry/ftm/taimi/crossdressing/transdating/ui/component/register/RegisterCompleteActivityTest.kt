/*
 * Completes a signed-in user's profile through RegisterCompleteActivity's two pages: a photo
 * picked from the device, and an about-me form with birthday, relationship and summary. The photo
 * picker's answer comes from calling PictureSelectionConfig.listener directly with a content URI.
 * The content resolver shadow serves that URI from an 8×8 PNG written for the test. The pager then
 * moves on, and the about-me dialogs are driven through their own views. At the end the backend
 * profile must hold exactly that image, relationship 67, the typed summary and a January 1999
 * birthday.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.RegisterCompleteAboutMeBinding
import app.flow.Result
import app.helpers.PrefsUtils
import app.main.MainViewModel
import app.profile.EditProfileViewModel
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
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
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RegisterCompleteActivityTest {
    private val server = TestBackend.server
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    private fun RegisterCompleteActivity.page(i: Int): View = supportFragmentManager.findFragmentByTag("f$i")!!.requireView()

    private fun View.withText(text: String): List<TextView> = when (this) {
        is TextView -> if (this.text.toString() == text) listOf(this) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
        else -> emptyList()
    }

    @Test
    fun uploadsPickedPhotoThenSavesAboutMeAndFinishes() {
        val uid = TestUsers.signIn(alias = "Robin")
        val options = MainViewModel().optionsResult // the option catalog, loaded into the local database as at start
        // The catalog wait finishes before the activity is built.
        TestBackend.waitUntil { options.value is Result.Success }
        val activity = Robolectric.buildActivity(RegisterCompleteActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[EditProfileViewModel::class.java]
        // The activity's EditProfileViewModel loads the user info, and the pages are driven only
        // after that load succeeds.
        TestBackend.waitUntil { viewModel.userInfoLiveData.value is Result.Success }
        // The ViewPager2 is the activity's root view, taken as the first child of
        // android.R.id.content.
        val pager = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager2

        // Photo page: the picker opens; its result (a file on the device) is uploaded and added.
        activity.page(0).findViewById<View>(R.id.image).performClick()
        // Clicking the image starts the picture selector activity, which Robolectric only records.
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The picker answers with a content URI of its file provider; here it reads a PNG file made for the test.
        val photo = File(context.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picked = Uri.parse("content://${context.packageName}.luckProvider/picked.png")
        // Each open of the URI gets a fresh stream over the same file, so the image can be read
        // more than once.
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        // Calling the static listener delivers one LocalMedia whose path is the content URI. The
        // pager reaching position 1 marks the end of the upload step.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.toString() }))
        TestBackend.waitUntil { pager.currentItem == 1 }
        // A bitmap 8 pixels wide on the photo page shows that the picked image itself is
        // displayed.
        assertEquals(8, (activity.page(0).findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap.width)

        // About me: birthday from the date picker (its first offer, 1 January 1999), relationship, summary.
        val aboutMe = DataBindingUtil.getBinding<RegisterCompleteAboutMeBinding>(activity.page(1))!!
        aboutMe.tvBirthday.performClick()
        // single() requires exactly one view labelled Confirm in the window, the date picker's
        // button.
        activity.window.decorView.withText("Confirm").single().performClick()
        aboutMe.tvRelationship.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Wheel position 3 is shown as Married and is saved as relationship_id 67.
        dialog.findViewById<WheelView>(R.id.wheel).currentItem = 3
        dialog.findViewById<View>(R.id.btnDone).performClick()
        assertEquals("Married", aboutMe.tvRelationship.text.toString())
        aboutMe.etInput.setText("Hiking and jazz")
        aboutMe.btnNext.performClick()
        TestBackend.waitUntil { activity.isFinishing }

        val token = PrefsUtils.getString(context, "shared_token")!!
        val profile = TestUsers.api("getUserProfile", mapOf("uid" to uid), token)!!.asJsonObject
        assertEquals(1, profile["imageArray"].asJsonArray.size())
        val url = profile["imageArray"].asJsonArray[0].asJsonObject["url"].asString
        // The stored url is relative to the server's media path, and fetching it must return the
        // same bytes as the PNG file.
        assertTrue(java.net.URL(server.url() + "media/" + url).readBytes().contentEquals(photo.readBytes()))
        assertEquals(67, profile["relationship_id"].asInt)
        assertEquals("Hiking and jazz", profile["summary"].asString)
        // birthday is stored in seconds, so it is multiplied by 1000 for Calendar. Year and month
        // are read in the default time zone.
        val birthday = Calendar.getInstance().apply { timeInMillis = profile["birthday"].asLong * 1000 }
        assertEquals(1999, birthday.get(Calendar.YEAR))
        assertEquals(Calendar.JANUARY, birthday.get(Calendar.MONTH))
    }
}
