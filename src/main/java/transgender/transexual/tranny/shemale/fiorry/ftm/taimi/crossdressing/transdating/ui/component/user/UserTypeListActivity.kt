package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Intent
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UserTypeBinding
import app.binding2.UserInfoHelper
import app.flow.Result
import app.flow.TypingEvent
import app.helpers.highlightText
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import app.profile.interest.SharedUserViewModel
import app.profile.interest.UserListAdapter
import base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity

/**
 * Shows one paged list of users, chosen by the integer "type" extra, with a per-type empty screen
 * and, for some types, a VIP upsell in place of the list.
 */
class UserTypeListActivity : BaseActivity() {
    private lateinit var bindings: UserTypeBinding

    /**
     * Set once from the intent in initViews; it is the key into both emptyStates and vipHints, so
     * it must be assigned before any list result arrives.
     */
    private var type = 0
    private val viewModel by viewModels<SharedUserViewModel>()
    private val adapter by lazy { UserListAdapter() }

    /**
     * Only types 1 to 5 have an entry; for any other type the title falls back to resource 0 and
     * listWatcher returns before touching the empty or list views.
     */
    private val emptyStates = mapOf(
        1 to EmptyState(R.string.title_liked_you, R.mipmap.img_empty_like, R.string.empty_msg_like_you, R.string.try_out_match, true) {
            toMatch()
        },
        2 to EmptyState(R.string.title_you_like, R.mipmap.img_empty_like, R.string.text_empty_liked_user, R.string.search_match, false) {
            toMatch()
        },
        3 to EmptyState(R.string.title_viewed_you, R.mipmap.img_empty_viewed_you, R.string.text_empty_viewed_you, R.string.search_match, true) {
            toMatch()
        },
        4 to EmptyState(R.string.title_matched, R.mipmap.img_empty_matched, R.string.text_empty_matched, R.string.search_match, false) {
            toMatch()
        },
        5 to EmptyState(R.string.setting_blocked_member, R.mipmap.img_empty_blocked, R.string.text_empty_blocked_user, R.string.search_match, false) {
            toMatch()
        }
    )
    /**
     * Only types 1 and 3 have hints, the same two whose EmptyState has needVip true; for other
     * types showVipHint returns right after swapping the list for the empty layout.
     */
    private val vipHints = mapOf(
        1 to VipHint(R.string.require_vip_liked_you, R.string.n_liked_you),
        3 to VipHint(R.string.require_vip_viewed_you, R.string.n_viewed_you)
    )

    override fun initViews() {
        bindings = UserTypeBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.leftImage.setOnClickListener {
            onBackPressed()
        }
        // The type is read and passed to the view model before the first refresh, so the initial
        // load already fetches the right list.
        type = intent.getIntExtra("type", 1)
        viewModel.setType(type)
        viewModel.refresh()
        // The adapter is cleared first because a Success result appends its page via addUsers;
        // without clearing, a refresh would repeat the rows already shown.
        bindings.refreshLayout.setOnRefreshListener {
            adapter.clear()
            viewModel.refresh()
        }
        bindings.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        bindings.recyclerView.adapter = adapter
        bindings.recyclerView.layoutManager = LinearLayoutManager(this)
        val state = emptyStates[type]
        bindings.titleText.setText(state?.titleRes ?: 0)
        // Any TypingEvent from the bus clears and reloads the list; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get(TypingEvent::class.java).observe(this) {
            // Reload the list whenever this event is posted
            adapter.clear()
            viewModel.refresh()
        }
    }

    override fun initData() {
        observeNonNull(viewModel.listLiveData, ::listWatcher)
    }

    private fun listWatcher(result: Result<ListBean<UserInfoBean>>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingDelayed()
                // Both finish calls are made because the same Success path serves a
                // pull-to-refresh and a load-more, and the result does not say which one started
                // it.
                bindings.refreshLayout.finishRefresh()
                bindings.refreshLayout.finishLoadMore()
                adapter.addUsers(result.data?.list)
                val itemCount = adapter.itemCount
                val total = result.data?.total ?: 0
                // Example: 20 rows shown and total 45 keeps load-more enabled; at 45 rows it is
                // turned off. A missing total counts as 0, so load-more is then always turned off.
                bindings.refreshLayout.setNoMoreData(itemCount >= total)
                val state: EmptyState = emptyStates[type] ?: return
                // The VIP check comes before the empty check, so a non-VIP on type 1 or 3 sees the
                // upsell even when rows were loaded; the rows stay in the adapter but the list is
                // hidden.
                if (state.needVip && !UserInfoHelper.isVip()) {
                    showVipHint()
                } else if (adapter.itemCount == 0) {
                    showEmpty()
                } else {
                    bindings.layoutEmpty.setGone()
                    bindings.refreshLayout.setVisible()
                }
            }
            is Result.Error -> {
                handleError(result.exception)
                // Passing false marks the refresh or load-more as failed rather than finished.
                bindings.refreshLayout.finishRefresh(false)
                bindings.refreshLayout.finishLoadMore(false)
            }
            else -> Unit
        }
    }

    private fun showEmpty() {
        bindings.layoutEmpty.setVisible()
        bindings.refreshLayout.setGone()
        val state = emptyStates[type] ?: return
        bindings.imgEmpty.setImageResource(state.imgRes)
        bindings.textEmpty.setText(state.strResEmpty)
        bindings.textAction.setText(state.actionRes)
        bindings.textAction.setOnClickListener {
            state.action()
        }
    }

    private fun showVipHint() {
        bindings.layoutEmpty.setVisible()
        bindings.refreshLayout.setGone()
        val hint = vipHints[type] ?: return

        val itemCount = adapter.itemCount
        // The format string receives the loaded row count, e.g. 7 yields text containing "7",
        // which is then coloured blue; with 0 the text is still set but tvNumber is not made
        // visible here.
        bindings.tvNumber.text = getString(hint.numberMsg, itemCount)
        if (itemCount > 0) {
            bindings.tvNumber.setVisible()
            bindings.tvNumber.highlightText(itemCount.toString(), ForegroundColorSpan(Color.BLUE))
        }
        bindings.textEmpty.setText(hint.requireMsg)
        bindings.textAction.setText(R.string.upgrade_now)
        bindings.textAction.setOnClickListener {
            startActivity(Intent(this, SubscribeActivity::class.java))
        }
    }

    class VipHint(
        val requireMsg: Int,
        val numberMsg: Int
    )

    /**
     * The action lambda is fixed per type in emptyStates and runs when the action text is tapped
     * on the empty screen.
     */
    class EmptyState(val titleRes: Int, val imgRes: Int, val strResEmpty: Int, val actionRes: Int, val needVip: Boolean, val action: (() -> Unit))

    /**
     * Every empty-state action in this activity leads here.
     */
    private fun toMatch() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
