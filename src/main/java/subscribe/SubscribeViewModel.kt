/*
 * Drives a subscription purchase screen. It loads the recharge list on creation, creates a server
 * order for a chosen item, asks the store for that item's subscription details, and reports the
 * result back to the server. Each step first sets Loading, then publishes the repository or
 * billing result through its own LiveData for the view to observe. The order id from createOrder
 * is stored by getSkuDetail as selectedPid. paySuccess and payError do nothing until that id is
 * set, so they must run after getSkuDetail.
 */
package subscribe

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import app.binding2.Analytics
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.RechargeItemBean

class SubscribeViewModel : BaseViewModel() {

    val rechargeListLiveData = MediatorLiveData<Result<List<RechargeItemBean>>>()

    /**
     * Holds the numeric order id paired with the chosen item, the same shape getSkuDetail takes as
     * its pair argument.
     */
    val orderLiveData = MediatorLiveData<Result<Pair<Int, RechargeItemBean>>>()

    val billingLiveData = MediatorLiveData<Result<SkuDetailsResult>>()

    val paySuccessLiveData = MediatorLiveData<Result<*>>()

    val payErrorLiveData = MediatorLiveData<Result<*>>()

    /**
     * Order id taken from the pair given to getSkuDetail. It stays null until then, which makes
     * paySuccess and payError no-ops.
     */
    private var selectedPid: Int? = null

    init {
        getRechargeList()
    }

    fun getSelectedPid(): Int? = selectedPid

    fun getRechargeList() {
        rechargeListLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.getRechargeList().collect {
                rechargeListLiveData.value = it
            }
        }
    }

    /**
     * Needs a non-null pid and price, since the !! throws otherwise. On success the server's order
     * data is parsed with toInt, so "42" becomes Pair(42, item). A non-numeric string throws
     * NumberFormatException inside the coroutine. Loading results from the repository are ignored.
     */
    fun createOrder(item: RechargeItemBean) {
        orderLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.createOrder(
                item.pid!!,
                item.price!!
            ).collect { pair ->
                when (pair) {
                    is Result.Success -> {
                        //订单创建成功
                        orderLiveData.value =
                            Result.Success(Pair(pair.data!!.toInt(), item))
                    }
                    is Result.Error -> {
                        //订单创建失败
                        orderLiveData.value = Result.Error(pair.exception!!)
                    }
                    else -> {}
                }
            }
        }
    }

    fun getSkuDetail(billingClient: BillingClient, pair: Pair<Int, RechargeItemBean>) {
        billingLiveData.value = Result.Loading()
        // Stored before connecting, so a failed query below can still report payError against this
        // order.
        selectedPid = pair.first
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                viewModelScope.launch {
                    val skuDetail = querySkuDetails(
                        billingClient,
                        SkuDetailsParams.newBuilder()
                            .setSkusList(listOf(pair.second.product_id))
                            .setType("subs").build()
                    )
                    // response code 0 means the query succeeded
                    if (skuDetail.billingResult.responseCode == 0) {
                        billingLiveData.value = Result.Success(skuDetail)
                    } else {
                        billingLiveData.value = Result.Error(Exception(skuDetail.billingResult.debugMessage))
                        // Reports failure code 3 to the server for the selectedPid set above, then
                        // logs the billing result for the item's product_id.
                        payError(3)
                        Analytics.trackRechargeError(App.instance, pair.second.product_id, skuDetail.billingResult)
                    }
                }
            }

            // Only billingLiveData is updated on disconnect, and no failure is sent to the server
            // from this path.
            override fun onBillingServiceDisconnected() {
                billingLiveData.value = Result.Error(Exception())
            }
        })
    }

    /**
     * Sends tid and data unchanged to the repository together with the stored order id. If
     * getSkuDetail has not run, nothing is sent.
     */
    fun paySuccess(tid: String, data: String) {
        selectedPid?.let {
            paySuccessLiveData.value = Result.Loading<Any>()
            viewModelScope.launch {
                repository.paySuccess(getSelectedPid()!!, tid, data).collect {
                    paySuccessLiveData.value = it
                }
            }
        }
    }

    fun payError(failCode: Int) {
        selectedPid?.let {
            payErrorLiveData.value = Result.Loading<Any>()
            viewModelScope.launch {
                repository.payFailed(getSelectedPid()!!, failCode).collect {
                    payErrorLiveData.value = it
                }
            }
        }
    }

    /** billing-ktx's querySkuDetails, over the callback form of billing 4.0.0. */
    private suspend fun querySkuDetails(billingClient: BillingClient, params: SkuDetailsParams): SkuDetailsResult =
        suspendCancellableCoroutine { continuation ->
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
            }
        }
}
