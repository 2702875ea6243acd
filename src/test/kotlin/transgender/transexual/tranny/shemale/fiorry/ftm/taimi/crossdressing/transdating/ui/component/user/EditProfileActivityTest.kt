/*
 * Covers the profile editor from start to end against the test backend. The test uploads two
 * photos through the repository and stores an order for them. It opens the editor from
 * MainActivity's Me page and checks which URL fills each slot. It then edits the name through
 * ContentInputActivity, saves, and waits for the success dialog. It reopens the editor to see the
 * server's copy. Last, it logs the same account in again through the API and checks that saving
 * with the old session shows a toast and keeps the form open.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.helpers.Md5Utils
import base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.ContentInputActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag.DraggableSquareView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks BaseViewModel for its repository.
     */
    private val repository get() = BaseViewModel.getRepository()

    /**
     * Blocks until the upload flow completes; path keeps the image name of the last emission, and
     * a missing data or image throws.
     */
    private fun upload(): String = runBlocking {
        val file = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var path = ""
        // Each emission overwrites path, so the value returned is the final one.
        repository.uploadPhotoFromFile("image", "photo.png", file).collect { path = it.data!!.image!! }
        path
    }

    /** Opens the own profile from MainActivity's Me tab and its edit icon, as the user would. */
    private fun openEditor(alias: String): EditProfileActivity {
        // The page extra is 3 for the Me tab.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("page", 3)).setup().get()
        // Safe call because the username view may not be inflated yet while the tab loads.
        TestBackend.waitUntil { main.findViewById<TextView>(R.id.tvUsername)?.text == alias }
        main.findViewById<View>(R.id.ivEdit).performClick()
        // The editor is built from the very intent MainActivity started, with its extras.
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits for both the name and the photo slots, since they may arrive separately.
        TestBackend.waitUntil { editor.findViewById<TextView>(R.id.tvName).text == alias && slots(editor).isNotEmpty() }
        return editor
    }

    /**
     * Turns the view's keyed imageUrls into (slot key, url) pairs, in the order keyAt walks them.
     */
    private fun slots(editor: Activity) = editor.findViewById<DraggableSquareView>(R.id.drag_square).imageUrls
        .let { s -> (0 until s.size()).map { s.keyAt(it) to s.valueAt(it).url } }

    /**
     * The most recently shown AlertDialog, or null before any is shown.
     */
    private fun saved() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    @Test
    fun loadsPhotosIntoTheirSlotsAndSavesAnEditedName() {
        // Touched first so the backend exists before any request.
        TestBackend.server
        val email = TestUsers.email()
        TestUsers.signIn(email, alias = "Before")
        val first = upload()
        val second = upload()
        // The first upload carries sort 2 and the second sort 1; the editor is expected to put
        // first in slot 0 and second in slot 1.
        runBlocking { repository.editPhoto("""[{"sort":2,"url":"$first","pid":-1},{"sort":1,"url":"$second","pid":-1}]""").collect { } }
        val editor = openEditor("Before")
        assertEquals(listOf(0 to first, 1 to second), slots(editor))
        // The name goes through ContentInputActivity and comes back into the form.
        editor.findViewById<View>(R.id.tvName).performClick()
        // Built from the intent the editor started for the name field.
        val input = Robolectric.buildActivity(ContentInputActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        input.findViewById<EditText>(R.id.edit).setText("After")
        input.findViewById<View>(R.id.btnDone).performClick()
        // Done sends the text back into the editor's form before anything is saved.
        assertEquals("After", editor.findViewById<TextView>(R.id.tvName).text.toString())
        // Save sends photos then fields, then says so.
        editor.findViewById<View>(R.id.btnDone).performClick()
        // Saving runs on the backend, so the test waits for the dialog instead of checking at
        // once.
        TestBackend.waitUntil { saved()?.isShowing == true }
        assertEquals(context.getString(R.string.profile_save_success),
            saved()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Opened again, the profile shows what the server now holds.
        val again = openEditor("After")
        // Both the slot order and the new name come back from the server.
        assertEquals(listOf(0 to first, 1 to second), slots(again))
        // Signed in elsewhere, this session's token is refused: saving says so and the form stays.
        TestUsers.api("login", mapOf("email" to email, "password" to Md5Utils.MD5("secret1")))
        again.findViewById<View>(R.id.btnDone).performClick()
        // The toast appears only after the server's answer, hence the wait.
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "Please log in again" }
        assertFalse(again.isFinishing)
    }
}
