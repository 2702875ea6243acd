/*
 * Sends feedback as a signed-in user through FeedbackActivity. It checks the order of validation,
 * the success dialog and what the server stored. Messages are read from the latest AlertDialog, so
 * each press of Done is judged by the dialog it raises.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /**
     * Returns null when no dialog has been shown, when the latest one is not an AlertDialog, or
     * when it has no message view.
     */
    private fun latestMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun feedbackReachesTheServer() {
        val server = TestBackend.server
        val uid = TestUsers.signIn()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val done = feedback.findViewById<View>(R.id.btnDone)

        // The title is checked first, then the detail.
        done.performClick()
        // With both fields empty the title message comes first. After a title is typed, the detail
        // message follows.
        assertEquals(feedback.getString(R.string.feedback_title_needed), latestMessage())
        feedback.findViewById<EditText>(R.id.editTitle).setText("Crash")
        done.performClick()
        assertEquals(feedback.getString(R.string.msg_detail_require), latestMessage())

        feedback.findViewById<EditText>(R.id.editDetail).setText("The app closes on start")
        done.performClick()
        // The success dialog is polled for, since it appears only after the request completes.
        TestBackend.waitUntil { latestMessage() == feedback.getString(R.string.feedback_success) }
        // Feedback is read from the same server.reports() list as member reports: title under
        // reportedId, detail under reportReason, and -1 under reason.
        val sent = server.reports().map { it.asJsonObject }.single { it["uid"].asInt == uid }
        assertEquals("Crash", sent["reportedId"].asString)
        assertEquals("The app closes on start", sent["reportReason"].asString)
        assertEquals(-1, sent["reason"].asInt)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the button's handler before the finish check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(feedback.isFinishing)
    }
}
