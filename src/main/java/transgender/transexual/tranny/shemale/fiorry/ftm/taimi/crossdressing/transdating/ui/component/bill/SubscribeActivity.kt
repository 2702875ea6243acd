/*
 * Runs a subscription screen with a three-column grid of recharge items, a rotating banner of
 * privilege tips, and a continue button that buys the selected item through the Play Billing
 * client. A purchase moves in stages through the view model: the selected item becomes an order,
 * the order becomes a SKU detail query, the first returned SKU launches the billing flow, and the
 * purchase listener reports back as paySuccess or payError. Each stage's LiveData is handled
 * alike: loading shows a spinner, error goes to handleError, and success hides the spinner and
 * starts the next step. billingClient must be built in initViews before any order result arrives.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill

import app.binding2.Analytics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.binding.SubscribeActivityBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import app.flow.Result
import app.flow.TypingEvent
import app.helpers.showToast
import app.helpers.observeNonNull
import com.gyf.immersionbar.ImmersionBar
import subscribe.RechargeItemAdapter
import subscribe.SubscribeViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.RechargeItemBean

class SubscribeActivity : BaseActivity() {

  private val viewModel by viewModels<SubscribeViewModel>()
  private val rechargeAdapter by lazy { RechargeItemAdapter() }
  private lateinit var bindings: SubscribeActivityBinding
  private lateinit var billingClient: BillingClient

  /**
   * The product id comes from the first purchase's first SKU, falling back to "unknown" when
   * either is null, so error tracking still has a label.
   */
  private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
    val productId = purchases?.get(0)?.skus?.get(0) ?: "unknown"
    // On OK every purchase in the list goes to handlePurchase; any other code, or OK with a null
    // list, takes the error branch.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
      for (item in purchases) {
        handlePurchase(item)
      }
    } else {
      // A purchase cancelled by the user is not reported as a payment error.
      if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
        // Failures other than a cancel reach the view model with code 3, the same code used when
        // launching the flow fails.
        viewModel.payError(3)
      }
      // Tracking runs for every failed result, including cancels.
      Analytics.trackRechargeError(this, productId, billingResult)
    }
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .fitsSystemWindows(false)
      .init()
  }

  override fun initViews() {
    // The binding must exist before the grid and banner are set up, and the content view is set
    // only after they are wired.
    bindings = SubscribeActivityBinding.inflate(layoutInflater)
    bindings.recyclerView.layoutManager = GridLayoutManager(this, 3)
    bindings.recyclerView.adapter = rechargeAdapter
    bindings.btnBack.setOnClickListener { onBackPressed() }
    setupBanner()
    bindings.btnContinue.setOnClickListener { buyRecharge() }
    setContentView(bindings.root)
    // The client is built with pending purchases enabled, and its listener receives the outcome of
    // every flow launched through it.
    billingClient = BillingClient.newBuilder(this)
      .setListener(purchasesUpdatedListener)
      .enablePendingPurchases()
      .build()
  }

  override fun initData() {
    observeNonNull(viewModel.rechargeListLiveData, ::handleRechargeList)

    observeNonNull(viewModel.orderLiveData, ::handleCreateOrder)

    observeNonNull(viewModel.billingLiveData, ::handleSkuDetails)

    observeNonNull(viewModel.paySuccessLiveData, ::handlePaySuccess)
    observeNonNull(viewModel.payErrorLiveData, ::handlePayError)
  }

  private fun handleRechargeList(result: Result<List<RechargeItemBean>>) {
    if (result is Result.Loading) {
      showLoadingView()
    } else if (result is Result.Error) {
      handleError(result.exception)
    } else if (result is Result.Success) {
      hideLoadingDelayed()
      applyRechargeList(result.data)
    }
  }

  /**
   * Null data leaves the adapter's current list in place.
   */
  private fun applyRechargeList(data: List<RechargeItemBean>?) {
    if (data == null) return
    rechargeAdapter.items = data
  }

  /**
   * With no selected item the tap does nothing; otherwise the order result comes back through
   * handleCreateOrder.
   */
  private fun buyRecharge() {
    val item = rechargeAdapter.getSelectedItem()
    if (item == null) return
    viewModel.createOrder(item)
  }

  private fun handleCreateOrder(result: Result<Pair<Int, RechargeItemBean>>) {
    if (result is Result.Loading) {
      showLoadingView()
    } else if (result is Result.Error) {
      handleError(result.exception)
    } else if (result is Result.Success) {
      hideLoadingDelayed()
      launchOrder(result.data)
    }
  }

  /**
   * The order pair is passed with billingClient to getSkuDetail, and its result returns through
   * billingLiveData to handleSkuDetails.
   */
  private fun launchOrder(data: Pair<Int, RechargeItemBean>?) {
    if (data == null) return
    viewModel.getSkuDetail(billingClient, data)
  }

  private fun handleSkuDetails(result: Result<SkuDetailsResult>) {
    if (result is Result.Loading) {
      showLoadingView()
    } else if (result is Result.Error) {
      handleError(result.exception)
    } else if (result is Result.Success) {
      hideLoadingDelayed()
      // Only the first SKU is used; a null or empty list ends the step after the spinner is
      // hidden.
      val skuDetails1 = result.data?.skuDetailsList?.getOrNull(index = 0)
      if (skuDetails1 == null) return
      val params = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetails1)
        .build()
      val billingResult = billingClient.launchBillingFlow(this, params)
      // A launch that fails at once shows the debug message, reports code 3 and tracks the SKU. On
      // OK the outcome comes later through purchasesUpdatedListener.
      if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        showToast(billingResult.debugMessage)
        viewModel.payError(3)
        Analytics.trackRechargeError(this, skuDetails1.sku, billingResult)
      }
    }
  }

  private fun handlePurchase(purchase: Purchase?) {
    if (purchase == null) return
    // The order id and the purchase's original JSON go to the view model as the order and its
    // signature.
    val orderId = purchase.orderId
    val orderSignature = purchase.originalJson
    viewModel.paySuccess(orderId, orderSignature)
  }

  private fun handlePaySuccess(result: Result<*>) {
    if (result is Result.Loading) {
      showLoadingView()
    } else if (result is Result.Error) {
      handleError(result.exception)
    } else if (result is Result.Success) {
      hideLoadingDelayed()
      // A TypingEvent is posted on the event bus for any other observers, and success is tracked
      // with the fixed id "unknown".
      LiveEventBus.get(TypingEvent::class.java)
        .post(TypingEvent())
      Analytics.trackRechargeSuccess(this, "unknown")
      val message = getString(R.string.recharge_success)
      // The activity finishes from the dialog's callback, not right after showing it.
      showMessageDialog(message, {
        finish()
      })
    }
  }

  private fun handlePayError(result: Result<*>) {
    if (result is Result.Loading) {
      showLoadingView()
    } else if (result is Result.Error) {
      handleError(result.exception)
    } else if (result is Result.Success) {
      // A payError result only needs its spinner hidden here, because the billing error was
      // already reported.
      hideLoadingDelayed()
    }
  }

  private fun setupBanner() {
    // The banner shows a fixed list of five icon and text pairs.
    val messages = listOf(
      RechargeBannerBean(R.mipmap.ic_recharge_message, R.string.vip_privilege_msg),
      RechargeBannerBean(R.mipmap.ic_recharge_voice, R.string.vip_privilege_voice),
      RechargeBannerBean(R.mipmap.ic_recharge_search, R.string.vip_privilege_search),
      RechargeBannerBean(R.mipmap.ic_recharge_like, R.string.vip_privilege_like),
      RechargeBannerBean(R.mipmap.ic_recharge_viewed, R.string.vip_privilege_viewd)
    )

    bindings.banner
      .addBannerLifecycleObserver(this)
      .setIndicator(CircleIndicator(this))
      .setAdapter(object : BannerAdapter<RechargeBannerBean, BannerViewHolder>(messages) {
        override fun onBindView(
          holder: BannerViewHolder?,
          data: RechargeBannerBean?,
          position: Int,
          size: Int
        ) {
          // The bean is read from messages by position rather than from the data parameter; both
          // come from the same list.
          holder?.bind(bean = messages[position])
        }

        override fun onCreateHolder(
          parent: ViewGroup,
          viewType: Int
        ): BannerViewHolder {
          return BannerViewHolder(
            layoutInflater.inflate(
              R.layout.item_recharge_tip,
              parent,
              false
            )
          )
        }
      })
  }

  /**
   * Both fields are resource ids: an image for the icon and a string for the text.
   */
  data class RechargeBannerBean(
    val icon: Int,
    val text: Int
  )

  class BannerViewHolder(
    itemView: View
  ) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once when the holder is created, and bind only sets their content.
     */
    private val iconView = itemView.findViewById<ImageView>(R.id.image)
    private val textView = itemView.findViewById<TextView>(R.id.text)

    fun bind(bean: RechargeBannerBean) {
      iconView.setImageResource(bean.icon)
      textView.setText(bean.text)
    }
  }
}
