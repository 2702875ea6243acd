package app.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.NotificationFragmentBinding
import app.flow.Result
import app.profile.interest.NotificationViewModel
import base.BaseFragment
import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class NotificationFragment : BaseFragment() {


    private lateinit var binding: NotificationFragmentBinding
    private var badgeCount: Int = 0
    private val viewModel: NotificationViewModel by activityViewModels()
    /**
     * The adapter builds each tab's fragment anew from these, as FragmentStateAdapter requires, so
     * an adapter made for a recreated view never gets an instance that is already added.
     */
    private val fragments by lazy {
        arrayOf<() -> Fragment>(
            { ConversationListFragment() },
            { UserListFragment.createFragment(1) },
            { UserListFragment.createFragment(3) }
        )
    }
    private var unreadObserver: UnReadMessageManager.IUnReadMessageObserver? = null
    /**
     * The observers in initData overwrite entries 1 and 2 with counts. Entry 0 keeps its literal
     * text.
     */
    private val tabTitles = arrayOf("Messages", "Likes", "Visitors")

    private fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragments[position]()
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        binding.tabLayout.setViewPager(
            binding.viewPager, arrayOf(
                "Messages",
                getString(R.string.title_liked_you),
                getString(R.string.title_viewed_you)
            )
        )
        // Only private conversations feed this count, and only tab 0 carries the badge.
        unreadObserver = UnReadMessageManager.IUnReadMessageObserver {
            badgeCount = it

            // Caps the badge at 99, so 150 unread messages show as 99.
            if (badgeCount > 99) {
                badgeCount = 99
            }

            if (badgeCount == 0) {
                binding.tabLayout.hideMsg(0)
            } else {
                binding.tabLayout.showMsg(0, badgeCount)
            }
        }
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver, Conversation.ConversationType.PRIVATE)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = NotificationFragmentBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    override fun initData() {
        viewModel.likeData.observe(this, Observer {
            if (it is Result.Success) {
                val total = it.data?.total ?: 0
                // A zero total, or a null result, leaves the earlier title in place.
                if (total > 0) {
                    // A total of 5 gives "Likes(5)".
                    tabTitles[1] = "Likes($total)"
                    binding.tabLayout.setViewPager(binding.viewPager, tabTitles)

                    // Re-applies the badge on tab 0 from the last cached count after the titles
                    // are set again.
                    if (badgeCount == 0) {
                        binding.tabLayout.hideMsg(0)
                    } else {
                        binding.tabLayout.showMsg(0, badgeCount)
                    }
                }
            }
        })

        viewModel.visitData.observe(this, Observer {
            if (it is Result.Success) {
                val total = it.data?.total ?: 0
                if (total > 0) {
                    // A total of 12 gives "Visitors(12)".
                    tabTitles[2] = "Visitors($total)"
                    binding.tabLayout.setViewPager(binding.viewPager, tabTitles)

                    if (badgeCount == 0) {
                        binding.tabLayout.hideMsg(0)
                    } else {
                        binding.tabLayout.showMsg(0, badgeCount)
                    }
                }
            }
        })
    }

    override fun getPageName(): String {
        return "Notification"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer belongs to this view; the next view adds its own.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver)
    }
}
