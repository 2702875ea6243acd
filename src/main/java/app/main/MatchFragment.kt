package app.main

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.d_2
import app.binding.MatchFragmentBinding
import app.binding2.ViewIds
import app.dialog.MatchDialog
import app.flow.ClearChatEvent
import app.helpers.LiveDataUtils
import app.helpers.PrefsUtils
import app.helpers.setGone
import app.helpers.setVisible
import app.helpers.showEmptyState
import app.helpers.showErrorState
import base.BaseFragment
import com.drake.statelayout.StateLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import j8.a_2
import j8.b_2
import j8.c_2
import j8.f_2
import j8.g_2
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.Resource
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity

class MatchFragment : BaseFragment(), a_2 {
    private lateinit var bindings: MatchFragmentBinding
    private val viewModel by viewModels<MatchViewModel>()

    /**
     * Lazy because requireContext is only valid once the fragment is attached; this fragment is
     * the swipe listener.
     */
    private val cardStackLayoutManager by lazy { CardStackLayoutManager(requireContext(), this) }

    private val matchAdapter by lazy {
        SearchResultAdapter().apply {
            setListener(SwipeController())
        }
    }
    private var isAtEnd: Boolean = false
    private var isSelected: UserInfoBean? = null

    private fun setupDefaults() {
    }


    override fun getPageName(): String {
        return "Match"
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // bindings must be assigned before initView, since setupCardStack reads cardStackView from
        // it.
        bindings = MatchFragmentBinding.inflate(inflater)
        bindings.viewModel = viewModel
        initView()
        return bindings.root
    }

    private fun initView() {
        setupCardStack()
        setupDefaults()
        // Retry resets the state layout and reruns the match query.
        bindings.stateLayout.showErrorState {
            it.x(null, false, false, false)
            viewModel.match()
        }

        bindings.stateLayout.showEmptyState(
            iconRes = R.mipmap.ic_filter,
            message = "You've seen all members who fit you preference. Consider to expand your settings to get a wider range of matches or check later.",
            buttonText = "Edit Preferences"
        ) {
            startActivity(Intent(requireContext(), FilterActivity::class.java))
        }
        bindings.avatarImage.setOnClickListener(this::onFilterClick)
    }

    private fun onFilterClick(view: View) {
        startActivity(Intent(requireContext(), FilterActivity::class.java))
    }

    override fun initData() {
        LiveDataUtils.observeNonNull(this, viewModel.userListLiveData, this::matchListWatcher)
        LiveDataUtils.observeNonNull(this, viewModel.actionLiveData, this::actionWatcher)
        LiveDataUtils.observeNonNull(this, viewModel.preferenceLiveData, this::onGetPreference)
        // A cleared chat refetches the match list.
        LiveEventBus.get(ClearChatEvent::class.java).observe(this, this::onRefreshEvent)
    }


    private fun matchListWatcher(result: Resource<List<UserInfoBean>>) {
        when (result) {
            is Resource.Loading -> {
                showLoadingView()
            }

            is Resource.Success -> {
                showMatches(result.data)
            }

            is Resource.Error -> {
                handleError(result.exception)
            }
        }
    }

    private fun setupCardStack() {
        Log.e("MatchFragment", "bindings.cardStackView = ${bindings.cardStackView}")
        cardStackLayoutManager.apply {
            E(f_2.Bottom) // 设置卡片从哪个方向出现
            I(3)      // 设置下方三张卡片可见
            D(b_2.e)
            B(true)
            C(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        }
        bindings.cardStackView.adapter = matchAdapter
        bindings.cardStackView.layoutManager = cardStackLayoutManager
        val itemAnimator = bindings.cardStackView.itemAnimator
        if (itemAnimator is d_2) {
            itemAnimator.Q(false)
        }
    }

    private fun onGetPreference(result: Resource<SearchPreferenceBean>) {
        // A preference response is applied only when its uid matches the card currently on top, so
        // a late reply for a card that was already swiped is dropped.
        if (result is Resource.Success && isSelected?.uid == result.data?.uid) {
            matchAdapter.updatePreference(result.data)
        }
    }

    private fun actionWatcher(result: Resource<SelectResultBean>) {
        if (result is Resource.Success) {
            // Only matched == 1 opens the match dialog; any other value just records the swipe.
            if (result.data?.matched == 1) {
                startChat()
            }
        }
        // Once the last card has gone, the state layout is switched after each swipe result, but
        // not while it shows LOADING, so a reload in progress is not overridden.
        if (isAtEnd && bindings.stateLayout.status != d3.g_2.LOADING) {
            bindings.stateLayout.x(null, false, false, false)
        }
    }

    private fun startChat() {
        // Without a current user no dialog is shown.
        val user = viewModel.currentUser ?: return
        MatchDialog(requireActivity(), user, positiveClick = {
            RongIM.getInstance().startConversation(
                context,
                Conversation.ConversationType.PRIVATE,
                user.uid.toString(),
                user.alias
            )
        }).show()
    }

    override fun g(direction: b_2?, ratio: Float) {
        //滑动过程
    }

    override fun t(direction: b_2?) {
        // Right likes, left dislikes and bottom blocks the card in isSelected; other directions do
        // nothing.
        when (direction) {
            b_2.Right -> {     // 右滑
                viewModel.like(isSelected)
            }

            b_2.Left -> {  // 左滑
                viewModel.dislike(isSelected)
            }

            b_2.Bottom -> {    // 下滑
                viewModel.block(isSelected)
            }

            else -> {}
        }
    }

    override fun d() {

    }


    override fun y() {

    }

    override fun b(view: View?, position: Int) {
        Log.e("MatchFragment", "onCardAppeared")
        // isSelected always follows the card that last appeared; like, dislike and block all act
        // on it.
        isSelected = matchAdapter.getItem(position)
        isSelected?.run {
            // Preferences are fetched once per uid, and later appearances reuse the adapter's
            // cached entry.
            if (matchAdapter.preferences[uid] == null) {
                viewModel.loadUserPreference(uid)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun w(view: View?, position: Int) {
        //卡片位置消失
        if (position == matchAdapter.itemCount - 1) {
            isAtEnd = true
        } else {
            requireView().findViewById<StateLayout>(ViewIds.stateLayout).r()
            isAtEnd = false
        }
    }


    /**
     * 这个 SwipeController 内部类相当于是帮你唤醒所有设置的滑动方向，程序去触发滑动
     * API中模拟了方向，获取top卡片
     */
    inner class SwipeController {
        fun swipeBottom() {
            // Any failure while building or running the programmatic swipe is printed and
            // swallowed, so a tap never crashes the screen.
            try {
                val targetList = g_2.b_2()
                    .b(b_2.Bottom)
                    .c(c_2.Slow.a)
                    .d(AccelerateInterpolator())
                    .a()
                cardStackLayoutManager.apply {
                    F(targetList)
                    bindings.cardStackView.c()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fun swipeRight() {
            try {
                val targetList = g_2.b_2()
                    .b(b_2.Right)
                    .c(c_2.Slow.a)
                    .d(AccelerateInterpolator())
                    .a()
                cardStackLayoutManager.apply {
                    F(targetList)
                    bindings.cardStackView.c()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fun swipeLeft() {
            try {
                val targetList = g_2.b_2()
                    .b(b_2.Left)
                    .c(c_2.Slow.a)
                    .d(AccelerateInterpolator())
                    .a()
                cardStackLayoutManager.apply {
                    F(targetList)
                    bindings.cardStackView.c()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun showMatches(list: List<UserInfoBean>?) {
        hideLoadingView()
        // A null list still clears the loading state but leaves the adapter's cards unchanged.
        if (list == null) return
        matchAdapter.submitData(list)
        // 首次进入时显示滑动引导
        if (!PrefsUtils.getBoolean(requireContext(), "has_match_guide")) {
            setLoading(true)
            bindings.guideText.setVisible()
            bindings.cardStackView.postDelayed(this::showGuideRight, 1000)
            bindings.cardStackView.postDelayed(this::showGuideLeft, 3000)
            // Guide timeline: right hint at 1 s, left hint at 3 s, then the guide hides at 4 s and
            // loading is cleared.
            bindings.cardStackView.postDelayed({ hideGuide(list) }, 4000)
            // The flag is written at once rather than when the guide ends, so leaving within the
            // four seconds still counts as having seen it.
            PrefsUtils.putBoolean(requireContext(), "has_match_guide", true)
        }
    }

    private fun onRefreshEvent(it: ClearChatEvent) {
        viewModel.match()
    }


    /**
     * 显示向右滑动的引导
     */
    private fun showGuideRight() {
        // A 1080 px wide stack gives -324 px here; the vertical offset is a fixed -100 px in both
        // hints.
        val right = bindings.cardStackView.width * 0.3f * -1 //  -30%
        bindings.cardStackView.smoothScrollBy(right.toInt(), -100)
        bindings.guideText.setText(R.string.guide_text_right)
    }

    /**
     * 显示向左滑动的引导
     */
    private fun showGuideLeft() {
        val right = bindings.cardStackView.width * 0.3f //  +30%
        bindings.cardStackView.smoothScrollBy(right.toInt(), -100)
        bindings.guideText.setVisible()
        bindings.guideText.setText(R.string.guide_text_left)
    }

    /**
     * Resubmits the list captured when the guide started, even if newer data arrived during the
     * guide.
     */
    private fun hideGuide(list: List<UserInfoBean>) {
        setLoading(false)
        bindings.guideText.setGone()
        matchAdapter.submitData(list)
    }

    /**
     * loadingState uses 1 for loading, 2 for error and 0 for idle.
     */
    override fun showLoadingView() {
        viewModel.loadingState.set(1)
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        viewModel.loadingState.set(2)
    }

    override fun hideLoadingView(withAnimation: Boolean) {
        viewModel.loadingState.set(0)
    }
}
