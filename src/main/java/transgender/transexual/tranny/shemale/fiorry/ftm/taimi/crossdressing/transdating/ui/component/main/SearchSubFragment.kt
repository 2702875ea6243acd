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
import c8.f_2
import com.jeremyliao.liveeventbus.LiveEventBus
import f8.e_2
import f8.g_2
import app.flow.ClearChatEvent
import flow.Result
import app.flow.TypingEvent
import app.flow.UidEvent
import helpers.observe
import helpers.setGone
import helpers.setVisible
import helpers.showErrorState
import app.main.SearchViewModel
import app.main.UserListAdapter
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.VerificationActivity

class SearchSubFragment : BaseFragment(), g_2, e_2 {

    companion object Factory {

        /**
         * The sort type goes into the arguments Bundle, which Android restores when it recreates
         * the fragment.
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

    private var sortType: Int = 0

    // sort type 4 is the nearby list
    private val adapter: UserListAdapter by lazy {
        // Lazy, so sortType is read on first access; that must come after createView sets
        // sortType, which initRecyclerView does.
        UserListAdapter(::itemClick, sortType == 4)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {

        // A missing argument or Bundle falls back to sort type 0.
        sortType = arguments?.getInt("sortType") ?: 0
        viewModel.pageSize = sortType

        bindings = SearchSubFragmentBinding.inflate(inflater).apply {
            viewModel = this@SearchSubFragment.viewModel
        }

        initRecyclerView()

        bindings.layoutVerify.setOnClickListener { onVerifyClick(it) }

        // The upgrade banner shows only on sort type 4, and only for users who are not VIP when
        // the view is created.
        if (sortType == 4 && !UserInfoHelper.isVip) {
            setVisible(bindings.layoutUpgrade)
            bindings.tvUpgrade.text = "Get Full Access to Nearby Section"
            bindings.layoutUpgrade.setOnClickListener { onSubscribeClick(it) }
        }

        return bindings.root
    }

    private fun initRecyclerView() {
        // register this fragment for the refresh and load-more callbacks
        bindings.refreshLayout.A(this)
        bindings.refreshLayout.z(this)
        bindings.recyclerView.adapter = adapter
        bindings.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onVisible(isFirstVisible: Boolean) {
        // Every time the fragment becomes visible, the page index goes back to 0.
        viewModel.pageIndex.set(0)
    }

    override fun initData() {

        observe(viewModel.listResult, ::searchListWatcher)

        LiveEventBus.get(ClearChatEvent::class.java).observe(this) { onRefreshEvent(it) }
        LiveEventBus.get(UidEvent::class.java).observe(this) { onEmptyEvent(it) }
        LiveEventBus.get(TypingEvent::class.java).observe(this) { onAdapterUpdate(it) }

        UserInfoHelper.userInfoLiveData.observe(this) { onVipStatusChanged(it) }
    }

    private fun onRefreshEvent(event: ClearChatEvent) {
        refreshList()
    }

    private fun onEmptyEvent(event: UidEvent) {
    }

    private fun onAdapterUpdate(event: TypingEvent) {
        if (adapter.isVipRequired) {
            adapter.notifyDataSetChanged()
            setGone(bindings.layoutUpgrade)
        }
    }

    private fun onVipStatusChanged(userInfo: UserInfoBean?) {
        // If bindings isn't initialized yet, touching it throws, and runCatching swallows that so
        // the verify banner is left as it is.
        kotlin.runCatching {
            // Checked again on every user-info emission, so verifying hides the banner without
            // reopening the screen.
            if (sortType == 6 && !UserInfoHelper.isVerified) {
                setVisible(bindings.layoutVerify)
            } else {
                setGone(bindings.layoutVerify)
            }
        }
    }

    private fun refreshList() {
        viewModel.refreshList()
        bindings.refreshLayout.y(false)
    }

    override fun f(refreshLayout: f_2) {
        viewModel.refreshList()
        bindings.refreshLayout.y(false)
    }

    override fun x(refreshLayout: f_2) {
        viewModel.nextPage()
    }


    private fun searchListWatcher(result: Result<ListBean<UserInfoBean>>) {

        // Any Loading result empties the list before new data arrives.
        if (result is Result.Loading) {
            adapter.clear()
            return
        }

        if (result is Result.Success) {
            hideLoadingView()

            val items = result.data?.list
            adapter.setItems(items)

            val total = result.data?.total ?: 0

            bindings.refreshLayout.apply {
                i()
                n()

                // Gets true once the adapter holds at least total items (45 of 45) and false below
                // it (20 of 45). A missing total counts as 0, so any count gives true.
                if (adapter.itemCount >= total) {
                    y(true)
                } else {
                    y(false)
                }
            }
        }

        if (result is Result.Error) {
            handleError(result.exception)
        }
    }

    private fun itemClick(bean: UserInfoBean) {
        val intent = Intent(requireContext(), UserProfileActivity::class.java)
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

        bindings.stateLayout.v()

        bindings.stateLayout.showErrorState {
            // Retrying from the error view runs the same refresh as a ClearChatEvent.
            refreshList()
        }
    }
}
