/*
 * Tests the Likes and Visitors pages under MainActivity's notification tab against the test
 * backend. openMain opens Main on the Me tab so the user's profile loads into UserInfoHelper,
 * waits until its VIP state is the one expected, then clicks the bottom bar's third item. page()
 * switches the inner ViewPager2 and waits for the UserListFragment with the right userType to show
 * a first row. The test checks locked rows for a non-VIP user, then makes the user VIP, opens a
 * second Main, and checks open rows and paging.
 */
package app.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.UserInfoHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {

    /** Opens Main on the Me tab (which loads the user's own profile), then the Likes tab. */
    private fun openMain(me: Int, vip: Boolean): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("page", 3)).setup().get()
        // Waiting for this uid and this VIP state, not just any value, keeps a profile cached by
        // an earlier Main or user from passing the check.
        TestBackend.waitUntil { UserInfoHelper.userInfoLiveData.value?.let { it.uid == me && it.isVip() == vip } == true }
        // Child 2 of the bottom bar is the third item, which leads to the notification tab.
        main.findViewById<ViewGroup>(R.id.expandable_bottom_bar).getChildAt(2).performClick()
        // The ViewPager2 exists only once the notification fragment's view is created.
        TestBackend.waitUntil { main.findViewById<ViewPager2>(R.id.viewPager2) != null }
        return main
    }

    /** Shows tab 1 (Likes) or 2 (Visitors) and returns its page once a row shows. */
    private fun page(main: MainActivity, tab: Int): View {
        main.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(tab, false)
        // lateinit so the lambda can hand back the page it found; it is set before the lambda
        // returns true.
        lateinit var page: View
        TestBackend.waitUntil {
            val fragment = main.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
            fragment.childFragmentManager.fragments.filterIsInstance<UserListFragment>()
                .firstOrNull { it.arguments?.getInt("userType") == if (tab == 1) 1 else 3 }?.view
                ?.also { page = it }?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null
        }
        return page
    }

    /**
     * Fails with a null error if row i is not laid out.
     */
    private fun View.row(i: Int): View =
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun likesAndVisitorsAreLockedUntilVip() {
        TestBackend.server
        // Clearing the stored user data first keeps a profile cached by an earlier test from being
        // shown.
        UserInfoHelper.clearSharedPrefs()
        val me = TestUsers.signIn()
        val liker = TestUsers.register(alias = "Liker")
        TestUsers.api("select", mapOf("type" to 1, "uid" to me), liker["token"].asString)
        val visitor = TestUsers.register(alias = "Visitor")
        // A viewed call sent with the visitor's token records the visit that the Visitors page
        // lists.
        TestUsers.api("viewed", mapOf("uid" to me), visitor["token"].asString)

        // Not VIP: the rows are locked and the upgrade bar shows; both open SubscribeActivity.
        val main = openMain(me, false)
        val likes = page(main, 1)
        assertEquals("Liker", likes.row(0).findViewById<TextView>(R.id.tvUsername).text.toString())
        likes.row(0).performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val upgrade = likes.findViewById<TextView>(R.id.tvUpgrade)
        assertEquals(View.VISIBLE, upgrade.visibility)
        upgrade.performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val visitors = page(main, 2)
        assertEquals("Visitor", visitors.row(0).findViewById<TextView>(R.id.tvUsername).text.toString())

        // VIP (set by test code): the rows open the member's profile.
        TestBackend.setVipExpireTime(me, System.currentTimeMillis() / 1000 + 3600)
        // A second Main is needed because the first holds the non-VIP profile; openMain waits
        // until isVip() is true.
        val vipMain = openMain(me, true)
        val vipLikes = page(vipMain, 1)
        assertEquals(View.GONE, vipLikes.findViewById<TextView>(R.id.tvUpgrade).visibility)
        vipLikes.row(0).performClick()
        val opened = shadowOf(vipMain).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
        assertEquals(liker["uid"].asInt, opened.getIntExtra("uid", 0))

        // 23 likers, 20 a page: a pull-down shows the first page, a pull-up the rest.
        repeat(22) { TestUsers.api("select", mapOf("type" to 1, "uid" to me), TestUsers.register()["token"].asString) }
        val refresh = vipLikes.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val rows = vipLikes.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // Each call advances the main looper by 500 ms, so the refresh layout's animations and
        // reply callbacks run inside the polling loop.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        refresh.autoRefresh()
        // A refresh resets the list to the first page of 20 even though 23 likers exist.
        TestBackend.waitUntil { idle(); rows.itemCount == 20 }
        refresh.autoLoadMore()
        TestBackend.waitUntil { idle(); rows.itemCount == 23 }
    }
}
