/*
 * Reports one member as a signed-in user. ReportActivity is opened with the other member's uid,
 * the reason at adapter position 1 is tapped, a detail is typed and Done is pressed. After the
 * success dialog appears, the test finds this user's report on the server and checks where each
 * value was stored. It then confirms the dialog and expects the activity to finish.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.report

import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
class ReportActivityTest {

    @Test
    fun reportReachesTheServerAgainstTheMember() {
        val server = TestBackend.server
        val uid = TestUsers.signIn()
        val other = TestUsers.register()["uid"].asInt
        val report = Robolectric.buildActivity(ReportActivity::class.java, Intent().putExtra("uid", other)).setup().get()

        // The view holder can be fetched because setup laid out the list. The !! fails the test if
        // position 1 is not bound.
        val reason = report.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView as TextView
        reason.performClick()
        report.findViewById<EditText>(R.id.edit).setText("Photos of someone else")
        report.findViewById<View>(R.id.btnDone).performClick()

        val success = report.getString(R.string.report_success)
        TestBackend.waitUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == success
        }
        // Filtering by the reporter's uid ignores reports from other tests. single fails if there
        // is none or more than one.
        val sent = server.reports().map { it.asJsonObject }.single { it["uid"].asInt == uid }
        // The tapped reason text is stored under reportedId, the typed detail under reportReason,
        // and the reported member's uid under reason.
        assertEquals(reason.text.toString(), sent["reportedId"].asString)
        assertEquals("Photos of someone else", sent["reportReason"].asString)
        assertEquals(other, sent["reason"].asInt)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the button's handler before the finish check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(report.isFinishing)
    }
}
