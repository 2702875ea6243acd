/*
 * Checks UserTypeListActivity, which picks its list from the type extra. Selections and views are
 * made through the API beforehand. The tests read the shown usernames for types 2 and 5, the empty
 * state for type 4, and the VIP lock for types 1 and 3. The first test ends by replacing the
 * session with a second login and checks for the toast and that the loading dialog has been
 * dismissed.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding2.UserInfoHelper
import app.helpers.Md5Utils
import app.helpers.PrefsUtils
import org.junit.Assert.assertEquals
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
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.LoadingDialog
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserTypeListActivityTest {

    /**
     * Each call builds a new activity with only the type extra set.
     */
    private fun open(type: Int): UserTypeListActivity =
        Robolectric.buildActivity(UserTypeListActivity::class.java, Intent().putExtra("type", type)).setup().get()

    /** The names in the list once the first page has loaded. */
    private fun names(activity: UserTypeListActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait ends once row 0 is bound, meaning the first page has arrived.
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvUsername).text.toString()
        }
    }

    @Test
    fun listsWhomTheUserLikedAndBlocked() {
        // Touched first so the backend exists before any request.
        TestBackend.server
        val email = TestUsers.email()
        TestUsers.signIn(email)
        val token = PrefsUtils.getString(ApplicationProvider.getApplicationContext(), "shared_token")
        // register returns the new user's JSON; only its uid is used here.
        val liked = TestUsers.register(alias = "Liked")["uid"].asInt
        val blocked = TestUsers.register(alias = "Blocked")["uid"].asInt
        // Selection type 1 shows up in list type 2, and selection type 3 in list type 5, as the
        // asserts below check.
        TestUsers.api("select", mapOf("type" to 1, "uid" to liked), token)
        TestUsers.api("select", mapOf("type" to 3, "uid" to blocked), token)

        assertEquals(listOf("Liked"), names(open(2)))
        assertEquals(listOf("Blocked"), names(open(5)))

        // Signed in elsewhere, this session's token is refused: the list says so and its loading view goes.
        TestUsers.api("login", mapOf("email" to email, "password" to Md5Utils.MD5("secret1")))
        // The activity itself is not kept; only the toast and the dialogs are checked.
        open(2)
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "Please log in again" }
        // Lets a dismissal posted to the main looper run before the dialogs are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun emptyListLeadsToMatchingAndLockedListsToUpgrade() {
        TestBackend.server
        // Clears the stored user info so this test starts without data from earlier tests.
        UserInfoHelper.clearSharedPrefs()
        val me = TestUsers.signIn()
        // A second account whose token is used to act on the signed-in user.
        val fan = TestUsers.register(alias = "Fan")["token"].asString
        // The fan's like and view give the locked lists something to count.
        TestUsers.api("select", mapOf("type" to 1, "uid" to me), fan)
        TestUsers.api("viewed", mapOf("uid" to me), fan)

        // Nobody matched yet: the empty state's button opens MainActivity.
        val matched = open(4)
        // The empty layout only shows once the load has come back empty.
        TestBackend.waitUntil { matched.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        matched.findViewById<TextView>(R.id.textAction).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(matched).nextStartedActivity.component!!.className)

        // Not VIP: liked-you and viewed-you show the upgrade hint with the count instead of the rows.
        for ((type, hint) in listOf(1 to R.string.require_vip_liked_you, 3 to R.string.require_vip_viewed_you)) {
            val locked = open(type)
            val text = locked.findViewById<TextView>(R.id.textEmpty)
            TestBackend.waitUntil { text.text.toString() == locked.getString(hint) }
            // The count view is shown while the list's refresh layout is hidden.
            assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.tvNumber).visibility)
            assertEquals(View.GONE, locked.findViewById<View>(R.id.refreshLayout).visibility)
            // The same action button that opens MainActivity on the empty list opens
            // SubscribeActivity here.
            locked.findViewById<TextView>(R.id.textAction).performClick()
            assertEquals(SubscribeActivity::class.java.name, shadowOf(locked).nextStartedActivity.component!!.className)
        }
    }
}
