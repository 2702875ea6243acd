/*
 * Checks the member profile screen against the test backend. Each test signs in, registers another
 * member through TestUsers, and changes that member's data through the API. It then opens
 * UserProfileActivity with her uid and name. open blocks until the name is among the visible
 * texts, since the profile arrives after setup. Screen state is read through texts, and server
 * state through the private listOf, which asks getUserType for one list kind as the owner of the
 * given token. Together the tests cover the displayed fields, the recorded visit, and the dislike,
 * like, block and report actions.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dialog.MatchDialog
import app.helpers.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.report.ReportActivity
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun open(uid: Int, name: String): UserProfileActivity {
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(context, UserProfileActivity::class.java).putExtra("uid", uid).putExtra("userName", name)).setup().get()
        val root = activity.window.decorView
        // Checking right after setup could see an empty screen, so this wait is the sync point for
        // every assertion that follows.
        TestBackend.waitUntil { texts(root).contains(name) }
        return activity
    }

    /**
     * A hidden view yields nothing for itself or its children, so text inside a gone layout is not
     * counted; order follows a depth-first walk.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The uids of a list of getUserType (1 liked me, 3 viewed me, 4 matched, 5 blocked) as the user with this token. */
    private fun listOf(type: Int, token: String) = TestUsers.api("getUserType", mapOf("type" to type, "page" to 1), token)!!
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["uid"].asInt }

    @Test
    fun showsTheMemberAndRecordsTheVisit() {
        // The property is read only for its effect of bringing the backend up before anyone signs
        // in.
        TestBackend.server
        val me = TestUsers.signIn()
        val member = TestUsers.register(alias = "Maya", gender = 157, seeking = "156", age = 30)
        // Field 24 set to "5,7" is what shows below as 5′7″, written with the prime and double
        // prime characters.
        TestUsers.api("editUserInfo", mapOf("data" to """[{"id":24,"content":"5,7"}]"""), member["token"].asString)
        val root = open(member["uid"].asInt, "Maya").window.decorView
        val shown = texts(root)
        // Three strings resolve to Kotlin's vararg listOf, not the private two-argument overload.
        assertTrue(shown.containsAll(listOf("Maya", "30", "Springfield")))
        // Her height takes the first cell of the body grid.
        fun cell(v: View): View? = if (v is TextView && v.text.toString() == "5\u20327\u2033") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cell(g.getChildAt(it)) } }
        // The expected spec is column 0, span 1, start-aligned, weight 1, so any change to how the
        // first grid cell is laid out fails here.
        assertEquals(GridLayout.spec(0, 1, GridLayout.START, 1f), (cell(root)!!.layoutParams as GridLayout.LayoutParams).columnSpec)
        // The visit is checked from her side: her token asks for her type 3 list, which must hold
        // my uid.
        assertTrue(me in listOf(3, member["token"].asString))
        // Born 30 years ago tomorrow: 29 until that birthday.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis / 1000
        // Dividing by 1000 gives epoch seconds, the unit field 22 is sent in. For example, if
        // today is the 10th, she turns 30 on the 11th and still shows 29.
        TestUsers.api("editUserInfo", mapOf("data" to """[{"id":22,"content":$birthday}]"""), member["token"].asString)
        // A second open fetches the profile again so the new age shows; since open waits only for
        // the name, the age must already be present by then.
        assertTrue("29" in texts(open(member["uid"].asInt, "Maya").window.decorView))
    }

    @Test
    fun dislikeLikeBlockAndReportActOnTheMember() {
        TestBackend.server
        val me = TestUsers.signIn()
        // signIn gives only the uid, so my session token is read from prefs for the list checks.
        val myToken = PrefsUtils.getString(context, "shared_token")!!
        val member = TestUsers.register(alias = "Lena", gender = 157, seeking = "156")
        val uid = member["uid"].asInt
        // select type 1 sent with her token records her like of me, which is what turns my later
        // like into a match.
        TestUsers.api("select", mapOf("type" to 1, "uid" to me), member["token"].asString)
        val activity = open(uid, "Lena")
        val root = activity.window.decorView
        root.findViewById<View>(R.id.actionDislike).performClick()
        // The dislike is not checked on the server; the wait only holds until the button is turned
        // off, so the like starts after it.
        TestBackend.waitUntil { !root.findViewById<View>(R.id.actionDislike).isEnabled }
        // She liked me first, so my like is a match.
        root.findViewById<View>(R.id.actionLike).performClick()
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() is MatchDialog }
        assertTrue(uid in listOf(4, myToken))
        ShadowDialog.getLatestDialog().dismiss()
        // The more menu blocks her: the action row goes; then it offers unblock and report.
        fun menu(item: String) {
            root.findViewById<View>(R.id.btnMore).performClick()
            fun find(v: View): View? = if (v is TextView && v.text == item) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!.performClick()
        }
        menu("block")
        TestBackend.waitUntil { !root.findViewById<View>(R.id.llAction).isShown }
        // Type 5 is the blocked list, read with my token.
        assertTrue(uid in listOf(5, myToken))
        menu("report")
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(uid, report.getIntExtra("uid", 0))
        // Blocking her also removes her from my type 4 (matched) list.
        assertFalse(uid in listOf(4, myToken))
    }
}
