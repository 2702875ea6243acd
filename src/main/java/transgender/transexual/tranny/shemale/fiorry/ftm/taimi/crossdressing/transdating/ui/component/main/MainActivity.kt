package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main

import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.binding.MainActivityBinding
import app.flow.Result
import app.helpers.PrefsUtils
import app.helpers.observeNonNull
import app.main.MainViewModel
import app.main.MatchFragment
import app.main.MineFragment
import app.main.NotificationFragment
import app.main.SearchFragment
import app.main.UserInfoViewModel
import app.profile.interest.NotificationViewModel
import base.BaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import github.com.st235.lib_expandablebottombar.ExpandableBottomBarMenuItem
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

/**
 * The four tabs (Match, Search, Likes, Me) in the container, switched by the bottom bar. The
 * Intent extra "page" selects the tab to open (3 = Me).
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: MainActivityBinding
    private val viewModel: MainViewModel by viewModels()

    // Activity-scoped: the Likes tab and its lists share it.
    private val notificationViewModel: NotificationViewModel by viewModels()

    // Loads the own profile, so that VIP and verified state are known on every tab.
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val fragments = listOf<Fragment>(MatchFragment(), SearchFragment(), NotificationFragment(), MineFragment())
    private var billingClient: BillingClient? = null

    override fun initViews() {
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val color = getColor(R.color.colorPrimaryDark)
        binding.expandableBottomBar.addItems(
            ExpandableBottomBarMenuItem.Builder(this)
                .addItem(0, R.drawable.ic_like, R.string.tab_match, color)
                .addItem(1, R.mipmap.ic_recharge_search, R.string.tab_search, color)
                .addItem(2, R.mipmap.ic_recharge_like, R.string.tab_likes, color)
                .addItem(3, R.drawable.ic_profile, R.string.tab_me, color)
                .build()
        )
        binding.expandableBottomBar.onItemSelectedListener = { _, item -> showTab(item.itemId) }
        val page = intent.getIntExtra("page", 0).coerceIn(0, fragments.size - 1)
        binding.expandableBottomBar.select(page)
        showTab(page)
    }

    /** Tabs are added once and then shown or hidden, so each keeps its view and view model. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.filter { it.isAdded }.forEach { transaction.hide(it) }
        if (fragments[index].isAdded) transaction.show(fragments[index]) else transaction.add(R.id.container, fragments[index])
        transaction.commitNow()
    }

    override fun initData() {
        userInfoViewModel.getUserInfo(PrefsUtils.getInt(this, "shared_uid"))
        notificationViewModel.getListLike()
        notificationViewModel.getListVisit()
        observeNonNull(viewModel.chatTokenResult) {
            if (it is Result.Success) it.data?.let(::connectIm)
        }
        restorePurchases()
    }

    /** Connects IM with the chat token; a refused token is refreshed, which connects again. */
    private fun connectIm(token: String) {
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    viewModel.refreshChatToken()
                }
            }
        })
    }

    /** Purchases the store still holds are reported again, as Settings' restore does. */
    private fun restorePurchases() {
        val client = BillingClient.newBuilder(this).setListener { _, _ -> }.enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
                    purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        .forEach { runOnUiThread { viewModel.paySuccess(it.orderId, it.originalJson) } }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }
}
