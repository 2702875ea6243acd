/*
 * Signs a user in, starts MainActivity and checks four things. The bottom bar must switch the one
 * visible fragment. The server's option catalog must end up in the Room database. The chat client
 * must connect as the signed-in user. The "page" extra must pick the starting tab. Checks that
 * depend on background loading poll with TestBackend.waitUntil, while tab switches are settled by
 * idling the main looper.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.main.MatchFragment
import app.main.MineFragment
import app.main.NotificationFragment
import app.main.SearchFragment
import github.com.st235.lib_expandablebottombar.ExpandableBottomBar
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTabsLoadsCatalogAndConnectsIm() {
        TestBackend.server
        val uid = TestUsers.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single fails the test when no fragment or more than one is visible, so each check also
        // proves that the previous tab was hidden.
        fun shown(): Fragment = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(shown() is MatchFragment)
        val bar = activity.findViewById<ExpandableBottomBar>(R.id.expandable_bottom_bar)
        // The i-th expected fragment follows a click on child (i + 1) % 4. Children 1, 2 and 3
        // open Search, Notification and Mine, and child 0 returns to Match. Idling the main looper
        // lets the fragment transaction commit before the visible fragment is read.
        listOf(SearchFragment::class.java, NotificationFragment::class.java, MineFragment::class.java, MatchFragment::class.java)
            .forEachIndexed { i, tab ->
                bar.getChildAt((i + 1) % 4).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(tab.isInstance(shown()))
            }

        // The option catalog of the server is in Room, read back through the app's DAO.
        val dao = ProfileConfigDB.instance.configDao
        // Polling for option 21 named Gender waits until the catalog has been written. Its
        // children, sorted by their sort field, must give the six labels below in that order.
        TestBackend.waitUntil { dao.getOption(21)?.name == "Gender" }
        assertEquals(listOf("Man", "Woman", "Trans woman", "Trans man", "Non-binary", "Crossdresser"),
            dao.getConfigsByParentId(21).sortedBy { it.sort }.map { it.view_content })
        // IM is connected with the chat token as this user.
        TestBackend.waitUntil { RongIMClient.getInstance().currentUserId == uid.toString() }

        // The extra "page" opens a given tab (3 = Me).
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("page", 3)
        // A second MainActivity built with page 3 opens straight on MineFragment, without any
        // click.
        val mine = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(mine.supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
    }
}
