/*
 * Shows one of several user lists, picked by an integer type passed in the fragment arguments,
 * with pull-to-refresh, load-more, an empty state and a VIP upgrade prompt. createView reads the
 * type and, for types 1 and 3, seeds the per-fragment SharedUserViewModel from data already held
 * by the activity-scoped NotificationViewModel. It then wires up the state layout, the refresh
 * layout and the adapter. initData observes listLiveData, so each Result reaches listWatcher,
 * which appends users and sets the no-more-data flag and the prompt. Pull-to-refresh, the error
 * retry and every TypingEvent all go through reload. bindings is lateinit, so anything that
 * touches it needs createView to have run first.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UserTypeFragmentBinding
import app.binding2.UserInfoHelper
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import app.helpers.showEmptyState
import app.helpers.showErrorState
import app.profile.interest.NotificationViewModel
import app.profile.interest.SharedUserViewModel
import app.profile.interest.UserListAdapter
import base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import app.flow.Result
import app.flow.TypingEvent
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity

class UserListFragment : BaseFragment() {
    companion object {
        /**
         * Stores the type under "userType", which createView reads back.
         */
        fun createFragment(userType: Int): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putInt("userType", userType)
                }
            }
        }
    }
    private var userType: Int = 0
    private lateinit var bindings: UserTypeFragmentBinding


    /**
     * Empty-state setup for one list type. strResEmpty, actionRes and action are var so that
     * createView can swap in the match-search variant. needVip drives both the adapter's
     * subscribed flag and whether tvUpgrade is shown.
     */
    class EmptyAction(
        val titleRes: Int,
        val imgRes: Int,
        var strResEmpty: Int,
        var actionRes: Int,
        val needVip: Boolean,
        var action: () -> Unit
    )

    class TipMessage(
        val requireMsg: Int,
        val numberMsg: Int
    )

    /**
     * This view model is scoped to the activity, so its visitData and likeData are shared with the
     * activity, while sharedViewModel belongs to this fragment alone.
     */
    private val userViewModel by activityViewModels<NotificationViewModel>()
    private val sharedViewModel by viewModels<SharedUserViewModel>()
    /**
     * Keys are list types 1 to 5, and only 1 and 3 need VIP. A type with no entry here, such as
     * the default 0, gets no empty-state setup and never changes tvUpgrade.
     */
    private val emptyActions = mapOf(
        1 to EmptyAction(
            R.string.title_liked_you, R.mipmap.img_empty_like, R.string.empty_msg_like_you,
            R.string.edit_profile, true
        ) {
            editProfile()
        },
        2 to EmptyAction(
            R.string.title_you_like, R.mipmap.img_empty_like, R.string.text_empty_liked_user,
            R.string.search_match, false
        ) {
            toMatch()
        },
        3 to EmptyAction(
            R.string.title_viewed_you, R.mipmap.img_empty_viewed_you, R.string.text_empty_viewed_you,
            R.string.edit_profile, true
        ) {
            editProfile()
        },
        4 to EmptyAction(
            R.string.title_matched, R.mipmap.img_empty_matched, R.string.text_empty_matched,
            R.string.search_match, false
        ) {
            toMatch()
        },
        5 to EmptyAction(
            R.string.setting_blocked_member, R.mipmap.img_empty_blocked, R.string.text_empty_blocked_user,
            R.string.search_match, false
        ) {
            toMatch()
        }
    )

    private fun editProfile() {
        startActivity(Intent(requireContext(), MainActivity::class.java).apply {
            putExtra("page", 3)
        })
    }
    private fun toMatch() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    private val adapter by lazy {
        UserListAdapter()
    }

    /**
     * Only types 1 and 3 get upgrade prompt text.
     */
    private val tipMessages = mapOf(
        1 to TipMessage(R.string.require_vip_liked_you, R.string.n_liked_you),
        3 to TipMessage(R.string.require_vip_viewed_you, R.string.n_viewed_you)
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // getInt already returns 0 for a missing key, and the elvis covers null arguments.
        userType = arguments?.getInt("userType") ?: 0
        // Copies the list the activity already loaded into both holders. The observer added in
        // initData then gets it at once, because LiveData hands its latest value to a new
        // observer.
        if (userType == 3) {
            sharedViewModel.userList.set(userViewModel.visitData.value)
            sharedViewModel.listLiveData.value = userViewModel.visitData.value
        }
        if (userType == 1) {
            sharedViewModel.userList.set(userViewModel.likeData.value)
            sharedViewModel.listLiveData.value = userViewModel.likeData.value
        }
        bindings = UserTypeFragmentBinding.inflate(inflater)
        bindings.viewModel = sharedViewModel
        //显示临时消息 提醒vip
        tipMessages[userType]?.run {
            bindings.tvUpgrade.setText(requireMsg)
        }
        bindings.tvUpgrade.setOnClickListener {
            onSubscribeClick(it)
        }
        //显示空列表状态
        emptyActions[userType]?.run {
            // This is 0 when the user info or its image array is null. Example: type 1 with 2
            // images switches the button to search-match and the text to empty_msg_like_you1; with
            // 0 images it keeps the edit-profile action.
            val size = UserInfoHelper.userInfoLiveData.value?.imageArray?.size ?: 0
            if (userType == 3 && size > 0) {
                action = {
                    toMatch()
                }
                actionRes = R.string.search_match
                strResEmpty = R.string.text_empty_viewed_you1
            }
            if (userType == 1 && size > 0) {
                action = {
                    toMatch()
                }
                actionRes = R.string.search_match
                strResEmpty = R.string.empty_msg_like_you1
            }
            // On retry from the error state, it shows loading and then starts a fresh reload.
            bindings.stateLayout.showErrorState {
                it.showLoading(null, false, true, false)
                reload()
            }.showEmptyState(imgRes, getString(strResEmpty), getString(actionRes)) {
                action()
            }
        }
        // Called after the view model has been seeded and the bindings are set.
        sharedViewModel.setType(userType)
        bindings.refreshLayout.setOnRefreshListener(::onRefresh)
        bindings.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        bindings.recyclerView.adapter = this.adapter
        bindings.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return bindings.root
    }

    override fun initData() {
        observeNonNull(sharedViewModel.listLiveData, ::listWatcher)
        // Any TypingEvent reloads the list whatever its contents. The observer is tied to this
        // fragment's lifecycle.
        LiveEventBus.get<TypingEvent>(TypingEvent::class.java).observe(this, ::onRefreshEvent)
    }

    override fun showLoadingView() {
        bindings.stateLayout.showLoading()
        emptyActions[userType]?.run {

        }
    }

    override fun hideLoadingView(flag: Boolean) {
        // The flag is ignored here; pageState is always reset to 0.
        sharedViewModel.pageState.set(0)
    }

    private fun onSubscribeClick(view: View) {
        startActivity(Intent(requireActivity(), SubscribeActivity::class.java))
    }

    //下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        reload()
    }
    //加载更多
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        sharedViewModel.loadMore()
    }

    //专门负责刷新
    private fun onRefreshEvent(event: TypingEvent) {
        reload()
    }

    //负责处理获取列表产生的结果
    private fun listWatcher(result: Result<ListBean<UserInfoBean>>) {
        when (result) {
            //加载中 显示加载loading
            is Result.Loading -> {
                showLoadingView()
            }
            //请求成功之后 设置加载标志为false 并且清除刷新标志
            //并且将返回的列表添加到adapter适配器 最后检测此时的adapter中数量是否的list数量
            //如果达到就关闭加载跟多
            is Result.Success -> {
                // Both indicators are closed because the watcher can't tell whether a refresh or a
                // load-more started the request.
                setLoading(false)
                bindings.refreshLayout.finishLoadMore()
                bindings.refreshLayout.finishRefresh()
                // addUsers appends, so the itemCount check below counts every page loaded since
                // the last reload.
                adapter.addUsers(result.data?.list)
                // A null data or total counts as 0, so setNoMoreData(true) follows for any count.
                // Example: 20 items of total 45 passes false, and 45 of 45 passes true.
                if (adapter.itemCount >= (result.data?.total ?: 0)) {
                    bindings.refreshLayout.setNoMoreData(true)
                } else {
                    bindings.refreshLayout.setNoMoreData(false)
                }
                // A successful but empty result sets pageState to 3.
                if (adapter.itemCount == 0) {
                    //列表为空
                    sharedViewModel.pageState.set(3)
                } else {
                    // Example: type 3 for a non-VIP user sets subscribed to true and shows
                    // tvUpgrade. Type 2 sets subscribed to false and hides it. A type with no
                    // entry leaves both as they were.
                    val action = emptyActions[userType]
                    if (action != null) {
                        adapter.subscribed = action.needVip && !UserInfoHelper.isVip()
                    }
                    if (action != null) {
                        if (action.needVip && !UserInfoHelper.isVip()) {
                            bindings.tvUpgrade.setVisible()
                        } else {
                            bindings.tvUpgrade.setGone()
                        }
                    }
                }
            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }

    private fun reload() {
        // The adapter must be cleared first so that the next Success starts from zero items;
        // otherwise the total check would count stale rows. setNoMoreData(false) turns load-more
        // back on after an earlier full page switched it off.
        adapter.clear()
        sharedViewModel.refresh()
        bindings.refreshLayout.setNoMoreData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
