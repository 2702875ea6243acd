/*
 * Shows a two-column grid of user profiles for one sort type, loaded page by page through
 * SearchViewModel with pull-to-refresh and load-more. The sort type travels from createInstance
 * through the arguments bundle into createView. createView passes it to the view model before the
 * lazy adapter is first built. Each list result goes to searchListWatcher: Loading empties the
 * grid, Success fills it and sets the no-more-data flag from the total, and Error shows a retry
 * view. Bus events can refresh the list or redraw it. The verify and upgrade banners depend on
 * sortType and the user's status, and clicks open the profile, verification or subscription
 * screens.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main

import app.binding2.UserInfoHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import app.binding.SearchSubFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.flow.SearchPreferenceUpdatedEvent
import app.flow.Result
import app.flow.TypingEvent
import app.flow.UserChangedEvent
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import app.helpers.showErrorState
import app.main.SearchViewModel
import app.main.UserListAdapter
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.VerificationActivity

class SearchSubFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object Factory {

        /**
         * The sort type is stored in the arguments bundle, so the fragment can be recreated from
         * it; createView reads it back.
         */
        fun createInstance(sortType: Int): Fragment {

            val args = Bundle()
            args.putInt("sortType", sortType)

            return SearchSubFragment().apply {
                arguments = args
            }
        }
    }

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var bindings: SearchSubFragmentBinding

    /**
     * Sort type 6 is the only value that can show the verification banner.
     */
    private var sortType: Int = 0

    // sort type 4 is the nearby list
    private val adapter: UserListAdapter by lazy {
        // Being lazy, this reads sortType on first access, which is in initRecyclerView after
        // createView has assigned it; any earlier access would build the adapter with the flag
        // fixed to false.
        UserListAdapter(::itemClick, sortType == 4)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {

        // Both null arguments and a missing key give 0.
        sortType = arguments?.getInt("sortType") ?: 0
        // Set before any getList call, so every page is requested for this sort type.
        viewModel.sortType = sortType

        bindings = SearchSubFragmentBinding.inflate(inflater).apply {
            viewModel = this@SearchSubFragment.viewModel
        }

        initRecyclerView()

        bindings.layoutVerify.setOnClickListener { onVerifyClick(it) }

        // The banner is shown only here, at view creation, so a later VIP change does not bring it
        // back once onAdapterUpdate hides it.
        if (sortType == 4 && !UserInfoHelper.isVip()) {
            bindings.layoutUpgrade.setVisible()
            bindings.tvUpgrade.text = "Get Full Access to Nearby Section"
            bindings.layoutUpgrade.setOnClickListener { onSubscribeClick(it) }
        }
        // The observer in initData fires only once a profile was cached; the banner must not wait for it.
        onVipStatusChanged(UserInfoHelper.userInfoLiveData.value)

        return bindings.root
    }

    private fun initRecyclerView() {
        // register this fragment for the refresh and load-more callbacks
        bindings.refreshLayout.setOnRefreshListener(this)
        bindings.refreshLayout.setOnLoadMoreListener(this)
        bindings.recyclerView.adapter = adapter
        bindings.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onVisible(isFirstVisible: Boolean) {
        // The first time the tab shows, page 1 loads: binding the empty list state shows loading,
        // whose retry calls getList. Later showings keep the list.
        if (isFirstVisible) bindings.executePendingBindings()
    }

    override fun initData() {

        // The observer also drives load-more, because onLoadMore only asks the view model for the
        // next page.
        observeNonNull(viewModel.listResult, ::searchListWatcher)

        LiveEventBus.get(SearchPreferenceUpdatedEvent::class.java).observe(this) { onRefreshEvent(it) }
        LiveEventBus.get(UserChangedEvent::class.java).observe(this) { onEmptyEvent(it) }
        // TypingEvent does not reload the list; it only redraws the current items.
        LiveEventBus.get(TypingEvent::class.java).observe(this) { onAdapterUpdate(it) }

        UserInfoHelper.userInfoLiveData.observe(this) { onVipStatusChanged(it) }
    }

    private fun onRefreshEvent(event: SearchPreferenceUpdatedEvent) {
        refreshList()
    }

    private fun onEmptyEvent(event: UserChangedEvent) {
    }

    private fun onAdapterUpdate(event: TypingEvent) {
        // The full redraw and hiding the banner happen only while the adapter reports that VIP is
        // required.
        if (adapter.isVipRequired()) {
            adapter.notifyDataSetChanged()
            bindings.layoutUpgrade.setGone()
        }
    }

    private fun onVipStatusChanged(userInfo: UserInfoBean?) {
        // An observer call that arrives before createView has set bindings would throw on the
        // lateinit field, and runCatching discards that.
        kotlin.runCatching {
            if (sortType == 6 && !UserInfoHelper.isVerified) {
                bindings.layoutVerify.setVisible()
            } else {
                bindings.layoutVerify.setGone()
            }
        }
    }

    private fun refreshList() {
        viewModel.getList()
        // Clearing the flag lets load-more work again after an earlier page had reached the end.
        bindings.refreshLayout.setNoMoreData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getList()
        bindings.refreshLayout.setNoMoreData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.nextPage()
    }


    private fun searchListWatcher(result: Result<ListBean<UserInfoBean>>) {

        if (result is Result.Loading) {
            // The Loading case empties the grid and skips the Success and Error handling below.
            adapter.clear()
            return
        }

        if (result is Result.Success) {
            hideLoadingView()

            val items = result.data?.list
            adapter.setItems(items)

            // A missing total counts as 0, so any item count turns off further loading.
            val total = result.data?.total ?: 0

            bindings.refreshLayout.apply {
                finishLoadMore()
                finishRefresh()

                // Example: with total 45, 40 items keep load-more enabled, and 45 items turn it
                // off.
                if (adapter.itemCount >= total) {
                    setNoMoreData(true)
                } else {
                    setNoMoreData(false)
                }
            }
        }

        if (result is Result.Error) {
            handleError(result.exception)
        }
    }

    private fun itemClick(bean: UserInfoBean) {
        val intent = Intent(requireContext(), UserProfileActivity::class.java)
        // The profile screen receives the user's uid and alias under the keys "uid" and
        // "userName".
        intent.putExtra("uid", bean.uid)
        intent.putExtra("userName", bean.alias)

        startActivity(intent)
    }

    private fun onVerifyClick(view: View) {

        val intent = Intent(requireContext(), VerificationActivity::class.java)
        startActivity(intent)

    }

    private fun onSubscribeClick(view: View) {
        val intent = Intent(requireContext(), SubscribeActivity::class.java)
        startActivity(intent)
    }

    override fun handleError(e: Throwable?) {
        super.handleError(e)

        // The error view is shown first, and then the retry action is attached to it.
        bindings.stateLayout.showError()

        bindings.stateLayout.showErrorState {
            // Retrying from the error view runs the same refresh as a SearchPreferenceUpdatedEvent.
            refreshList()
        }
    }
}
