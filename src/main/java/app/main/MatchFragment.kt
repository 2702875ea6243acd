/*
 * Shows a swipeable stack of user cards from MatchViewModel's user list, and turns each swipe
 * direction into a like, dislike or block call on the card that last appeared. The observers
 * registered in initData carry the results back. The list result drives the loading, content or
 * error state. The action result can open a match dialog that leads to chat. The preference result
 * updates the adapter for the top card. The card-stack callbacks keep topUser and isAtEnd in step
 * with the stack, so the empty state appears only after the last card has gone and an action
 * result has arrived. On first entry a timed guide nudges the top card one way and then the other,
 * and a preference-updated bus event requests a fresh list.
 */
package app.main

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.MatchFragmentBinding
import app.dialog.MatchDialog
import app.flow.SearchPreferenceUpdatedEvent
import app.helpers.observeNonNull
import app.helpers.PrefsUtils
import app.helpers.setGone
import app.helpers.setVisible
import app.helpers.showEmptyState
import app.helpers.showErrorState
import base.BaseFragment
import com.drake.statelayout.Status
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity

class MatchFragment : BaseFragment(), CardStackListener {
    private lateinit var bindings: MatchFragmentBinding
    private val viewModel by viewModels<MatchViewModel>()

    /**
     * Lazy, so requireContext runs only once the fragment is attached; passing this makes the
     * fragment the CardStackListener that receives every card callback below.
     */
    private val cardStackLayoutManager by lazy { CardStackLayoutManager(requireContext(), this) }

    /**
     * The adapter gets a SwipeController so items can start swipes from code, which reach
     * onCardSwiped the same way a drag does.
     */
    private val matchAdapter by lazy {
        SearchResultAdapter().apply {
            listener = SwipeController()
        }
    }
    /**
     * Set when the last card disappears and cleared when any other card does; actionWatcher reads
     * it to decide when to show the empty state.
     */
    private var isAtEnd: Boolean = false
    private var topUser: UserInfoBean? = null

    private fun setupDefaults() {
    }


    override fun getPageName(): String {
        return "Match"
    }

    /**
     * The binding must exist before initView, because setupCardStack reads bindings.cardStackView.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        bindings = MatchFragmentBinding.inflate(inflater)
        bindings.viewModel = viewModel
        initView()
        return bindings.root
    }

    private fun initView() {
        setupCardStack()
        setupDefaults()
        // The retry action in the error state switches the layout to loading and asks the view
        // model for the list again.
        bindings.stateLayout.showErrorState {
            it.showLoading(null, false, false, false)
            viewModel.match()
        }

        // The empty-state button opens the same filter screen as the filter button; a saved change
        // then comes back through the bus event observed in initData.
        bindings.stateLayout.showEmptyState(
            imageRes = R.mipmap.ic_filter,
            tipMsg = "You've seen all members who fit you preference. Consider to expand your settings to get a wider range of matches or check later.",
            btnText = "Edit Preferences"
        ) {
            startActivity(Intent(requireContext(), FilterActivity::class.java))
        }
        bindings.filter.setOnClickListener(this::onFilterClick)
    }

    private fun onFilterClick(view: View) {
        startActivity(Intent(requireContext(), FilterActivity::class.java))
    }

    /**
     * The bus observer is bound to this fragment, so onRefreshEvent fires only while the
     * fragment's lifecycle allows delivery.
     */
    override fun initData() {
        observeNonNull(viewModel.userListLiveData, this::matchListWatcher)
        observeNonNull(viewModel.actionLiveData, this::actionWatcher)
        observeNonNull(viewModel.preferenceLiveData, this::onGetPreference)
        LiveEventBus.get(SearchPreferenceUpdatedEvent::class.java).observe(this, this::onRefreshEvent)
    }


    /**
     * Loading sets loadingState to 1, Success clears it and submits the cards, and Error goes
     * through handleError, which sets it to 2.
     */
    private fun matchListWatcher(result: Result<List<UserInfoBean>>) {
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Success -> {
                showMatches(result.data)
            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }

    /**
     * The top card sits at the bottom of the stack with three cards visible. Dragging is limited
     * to horizontal moves, and AutomaticAndManual also lets SwipeController's swipe calls move
     * cards. Change animations are turned off so item change notifications redraw cards without
     * the default change animation.
     */
    private fun setupCardStack() {
        Log.e("MatchFragment", "bindings.cardStackView = ${bindings.cardStackView}")
        cardStackLayoutManager.apply {
            setStackFrom(StackFrom.Bottom) // 设置卡片从哪个方向出现
            setVisibleCount(3)      // 设置下方三张卡片可见
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        }
        bindings.cardStackView.adapter = matchAdapter
        bindings.cardStackView.layoutManager = cardStackLayoutManager
        val itemAnimator = bindings.cardStackView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun onGetPreference(result: Result<SearchPreferenceBean?>) {
        // A preference is applied only when it belongs to the card still on top, so a late reply
        // for a card already swiped is dropped; for example, a reply for uid 7 while uid 9 is on
        // top is ignored.
        if (result is Result.Success && topUser?.uid == result.data?.uid) {
            matchAdapter.updatePreference(result.data)
        }
    }

    /**
     * The match dialog opens only when the result's matched field equals 1. The empty check runs
     * after every action result, error or not, once the last card has gone, unless the layout is
     * still loading.
     */
    private fun actionWatcher(result: Result<SelectResultBean?>) {
        if (result is Result.Success) {
            if (result.data?.matched == 1) {
                startChat()
            }
        }
        if (isAtEnd && bindings.stateLayout.status != Status.LOADING) {
            bindings.stateLayout.showEmpty()
        }
    }

    /**
     * The dialog uses viewModel.currentUser rather than topUser and does nothing when it is null;
     * its positive button opens a private conversation keyed by the uid string and titled with the
     * alias.
     */
    private fun startChat() {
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

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        //滑动过程
    }

    override fun onCardSwiped(direction: Direction?) {
        // Right likes, left dislikes and bottom blocks the card in topUser; other directions do
        // nothing.
        when (direction) {
            Direction.Right -> {     // 右滑
                viewModel.like(topUser)
            }

            Direction.Left -> {  // 左滑
                viewModel.dislike(topUser)
            }

            Direction.Bottom -> {    // 下滑
                viewModel.block(topUser)
            }

            else -> {}
        }
    }

    override fun onCardRewound() {

    }


    override fun onCardCanceled() {

    }

    override fun onCardAppeared(view: View?, position: Int) {
        Log.e("MatchFragment", "onCardAppeared")
        // topUser always follows the card that last appeared; like, dislike and block all act
        // on it.
        topUser = matchAdapter.getItem(position)
        // A preference request is sent only when the adapter has no entry for this uid, so a card
        // seen again does not fetch its preference a second time.
        topUser?.run {
            if (matchAdapter.preferences[uid] == null) {
                viewModel.loadUserPreference(uid)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With 5 cards, position 4 disappearing sets isAtEnd; any other position returns the layout to
     * content. The empty state itself waits for actionWatcher.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        //卡片位置消失
        if (position == matchAdapter.itemCount - 1) {
            isAtEnd = true
        } else {
            bindings.stateLayout.showContent()
            isAtEnd = false
        }
    }


    /**
     * 这个 SwipeController 内部类相当于是帮你唤醒所有设置的滑动方向，程序去触发滑动
     * API中模拟了方向，获取top卡片
     */
    inner class SwipeController {
        /**
         * Each method builds a slow, accelerating animation in its direction, stores it on the
         * layout manager, then swipe() throws the top card with it. Any exception is printed and
         * swallowed.
         */
        fun swipeBottom() {
            try {
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Bottom)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                cardStackLayoutManager.apply {
                    setSwipeAnimationSetting(setting)
                    bindings.cardStackView.swipe()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Programmatic right swipe, which leads to a like through onCardSwiped.
         */
        fun swipeRight() {
            try {
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                cardStackLayoutManager.apply {
                    setSwipeAnimationSetting(setting)
                    bindings.cardStackView.swipe()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Programmatic left swipe, which leads to a dislike through onCardSwiped.
         */
        fun swipeLeft() {
            try {
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                cardStackLayoutManager.apply {
                    setSwipeAnimationSetting(setting)
                    bindings.cardStackView.swipe()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun showMatches(list: List<UserInfoBean>?) {
        // Loading is cleared before the null check, so a null list still ends the loading state,
        // with no cards submitted.
        hideLoadingView()
        if (list == null) return
        matchAdapter.submitData(list)
        // 首次进入时显示滑动引导
        if (!PrefsUtils.getBoolean(requireContext(), "has_match_guide")) {
            setLoading(true)
            bindings.guideText.setVisible()
            bindings.cardStackView.postDelayed(this::showGuideRight, 1000)
            bindings.cardStackView.postDelayed(this::showGuideLeft, 3000)
            bindings.cardStackView.postDelayed({ hideGuide(list) }, 4000)
            PrefsUtils.putBoolean(requireContext(), "has_match_guide", true)
        }
    }

    private fun onRefreshEvent(it: SearchPreferenceUpdatedEvent) {
        viewModel.match()
    }


    /**
     * 显示向右滑动的引导
     */
    private fun showGuideRight() {
        // The offset is 30% of the stack width, negated: a 1000 px wide stack scrolls by -300 px
        // horizontally, with -100 vertically.
        val right = bindings.cardStackView.width * 0.3f * -1 //  -30%
        bindings.cardStackView.smoothScrollBy(right.toInt(), -100)
        bindings.guideText.setText(R.string.guide_text_right)
    }

    /**
     * 显示向左滑动的引导
     */
    private fun showGuideLeft() {
        // The offset is +30% of the width, for example +300 px on a 1000 px stack, the opposite
        // direction from showGuideRight.
        val right = bindings.cardStackView.width * 0.3f //  +30%
        bindings.cardStackView.smoothScrollBy(right.toInt(), -100)
        bindings.guideText.setVisible()
        bindings.guideText.setText(R.string.guide_text_left)
    }

    private fun hideGuide(list: List<UserInfoBean>) {
        setLoading(false)
        bindings.guideText.setGone()
        // Submitting the same list again puts the stack back after the guide's scrolls.
        matchAdapter.submitData(list)
    }

    /**
     * Together with handleError and hideLoadingView, this keeps loadingState at 1 for loading, 2
     * for error and 0 for hidden; the layout reads it through bindings.viewModel.
     */
    override fun showLoadingView() {
        viewModel.loadingState.set(1)
    }

    override fun handleError(error: Throwable?) {
        super.handleError(error)
        viewModel.loadingState.set(2)
    }

    override fun hideLoadingView(withAnimation: Boolean) {
        viewModel.loadingState.set(0)
    }
}
