/*
 * Handles account deletion, payment confirmation and the subscription lookup for the settings
 * screen, and each of the three exposes its state through its own LiveData. Deletion and payment
 * confirmation post Loading first, then pass on every result from a repository flow. The purchase
 * query instead connects the given BillingClient and reports from its callbacks.
 */
package settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import app.helpers.Md5Utils
import base.BaseViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    //账号删除状态
    val deleteAccountState = MediatorLiveData<Result<*>>()

    val purchaseState = MediatorLiveData<Result<Purchase.PurchasesResult>>()

    val paySuccessState = MediatorLiveData<Result<Any>>()

    /**
     * 删除账号
     */
    fun deleteAccount(pwd: String) {
        deleteAccountState.value = Result.Loading<Any>()
        viewModelScope.launch {
            // The password is hashed with MD5 here, so the repository receives the digest rather
            // than the raw text.
            repository.deleteAccount(Md5Utils.MD5(pwd)).collect {
                deleteAccountState.value = it
            }
        }
    }


    /**
     * 支付成功之后的回调
     */
    fun paySuccess(tid: String, data: String) {
        paySuccessState.value = Result.Loading()
        viewModelScope.launch {
            repository.paySuccess(0, tid, data).collect {
                paySuccessState.value = it
            }
        }
    }


    /**
     * 查询订单
     */
    fun queryPurchase(billingClient: BillingClient) {
        purchaseState.value = Result.Loading()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                viewModelScope.launch {
                    // This query runs once the connection callback fires, and "subs" limits the
                    // results to subscription purchases.
                    val purchasesResult = billingClient.queryPurchases("subs")
                    val result = purchasesResult.billingResult
                    // Response code 0 is the billing library's OK code, so any other code becomes
                    // an Error that carries the library's debug message.
                    if (result.responseCode == 0) {
                        purchaseState.value = Result.Success(purchasesResult)
                    } else {
                        purchaseState.value = Result.Error(Exception(purchasesResult.billingResult.debugMessage))
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A dropped connection is reported as an Error with no message, so observers can't
                // tell it apart by its text.
                purchaseState.value = Result.Error(Exception())
            }

        })
    }
}
