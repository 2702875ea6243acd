/*
 * Tests the Search tab of MainActivity. openSearch signs in a fresh man seeking women and opens
 * Main on page 1. showTab clicks a tab by its title and waits until the page fragment, tagged f
 * plus its position, shows rows. One test seeds 21 VIP women who turn 30 tomorrow and checks
 * paging, the row badges, the age and the profile intent. The other checks that a user who is
 * neither VIP nor verified is sent to subscribe on Nearby and to verify on Verified.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.ItemSearchBinding
import app.binding2.UserInfoHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.VerificationActivity
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Set by openSearch, which each test must call first; the tests read it to check started
     * activities.
     */
    private lateinit var main: MainActivity

    /**
     * Half a second of simulated main-looper time per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Signs in a man seeking women and opens the Search tab of MainActivity. */
    private fun openSearch(): SearchFragment {
        TestBackend.server
        UserInfoHelper.clearSharedPrefs() // signed out first: no profile of an earlier user is cached
        TestUsers.signIn()
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("page", 1)).setup().get()
        idle()
        // single() fails if there is no Search fragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    }

    /** Clicks the tab with this title and gives the page's view once its list has loaded. */
    private fun showTab(search: SearchFragment, title: Int, position: Int): View {
        val tabs = search.requireView().findViewById<View>(R.id.tl_9)
        // A depth-first search for a TextView whose text equals the title string; the click then
        // goes to its parent, the tab itself.
        fun find(v: View): View? = if (v is TextView && v.text == context.getString(title)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(tabs)!!.parent as View).performClick()
        idle()
        // The page fragment is looked up by the tag f plus its position; the wait ends once that
        // page exists and its adapter has at least one row.
        TestBackend.waitUntil { rows(search.childFragmentManager.findFragmentByTag("f$position")?.view).let { it != null && it.adapter!!.itemCount > 0 } }
        return search.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun rows(page: View?) = page?.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun tabsPageTheServerUsersAndRowsOpenProfiles() {
        val search = openSearch()
        // Each is a VIP, not verified, who turns 30 tomorrow.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DATE, 1) }.timeInMillis / 1000
        // 21 members is one more than a page, so load more has something to add.
        repeat(21) {
            // Each is a woman seeking men, matching the man seeking women whom openSearch signs
            // in.
            val uid = TestUsers.register(alias = "Nova$it", gender = 157, seeking = "156", birthday = birthday)["uid"].asInt
            TestBackend.setVipExpireTime(uid, System.currentTimeMillis() / 1000 + 3600)
        }
        // "New" (type 2) lists the newest users first, 20 a page; it loads page 1 when first shown.
        val page = showTab(search, R.string.search_tab_new, 3)
        val list = rows(page)!!
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first load gives a full page of 20.
        assertEquals(20, list.adapter!!.itemCount)
        refresh.autoLoadMore()
        // The check is only above 20, so extra users on the shared server do not break it.
        TestBackend.waitUntil { idle(); list.adapter!!.itemCount > 20 }
        refresh.autoRefresh()
        // A refresh drops back to the first page of 20.
        TestBackend.waitUntil { idle(); list.adapter!!.itemCount == 20 }
        idle()
        // A row shows the VIP badge and not the verified one, and her age, 29.
        val row = DataBindingUtil.getBinding<ItemSearchBinding>(list.getChildAt(0))!!
        // The content description ties the shown badge to the subscribe title string.
        assertTrue(row.ivVip.isShown && row.ivVip.contentDescription == context.getString(R.string.title_subscribe))
        // The seeded members were never verified, so this view must be hidden.
        assertFalse(row.ivGender.isShown)
        // Collects the text of every TextView under v, depth-first.
        fun texts(v: View): List<String> = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue("29" in texts(row.root))
        // A row opens the member's profile with uid and name.
        list.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, intent.component!!.className)
        // Only the prefix is checked, since which member comes first is not fixed.
        assertTrue(intent.getStringExtra("userName")!!.startsWith("Nova"))
        assertTrue(intent.getIntExtra("uid", 0) > 0)
    }

    @Test
    fun nearbyAsksNonVipToSubscribeAndVerifiedAsksUnverifiedToVerify() {
        val search = openSearch()
        // The Nearby page's fragment is tagged with position 4; the Verified page below uses
        // position 1.
        val nearby = showTab(search, R.string.search_tab_nearby, 4)
        nearby.findViewById<View>(R.id.layoutUpgrade).performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A nearby row is locked: it opens the subscription too, not the profile.
        idle()
        rows(nearby)!!.getChildAt(0).performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val verified = showTab(search, R.string.search_tab_verified, 1)
        // The verify bar shows because the signed-in user was never verified.
        assertTrue(verified.findViewById<View>(R.id.layoutVerify).isShown)
        verified.findViewById<View>(R.id.layoutVerify).performClick()
        assertEquals(VerificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
