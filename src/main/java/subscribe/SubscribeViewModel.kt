package subscribe

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import com.android.billingclient.api.a_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import kotlinx.coroutines.launch
import r1.b_2
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.RechargeItemBean

/**
 * Every state reaches the UI through these LiveData fields as Result values.
 */
class SubscribeViewModel : BaseViewModel() {

    val rechargeListLiveData = MediatorLiveData<Result<List<RechargeItemBean>>>()

    val orderLiveData = MediatorLiveData<Result<Pair<Int, RechargeItemBean>>>()

    val billingLiveData = MediatorLiveData<Result<r1.f_2>>()

    val paySuccessLiveData = MediatorLiveData<Result<*>>()

    val payErrorLiveData = MediatorLiveData<Result<*>>()

    private var selectedPid: Int? = null

    init {
        getRechargeList()
    }

    fun getSelectedPid(): Int? = selectedPid

    fun getRechargeList() {
        rechargeListLiveData.value = Result.Loading()
        viewModelScope.launch {
            getInstance().getRechargeList().collect {
                rechargeListLiveData.value = it
            }
        }
    }

    fun createOrder(item: RechargeItemBean) {
        orderLiveData.value = Result.Loading()
        viewModelScope.launch {
            // pid and price must be non-null or this throws; the returned order id must parse as
            // an Int.
            getInstance().createOrder(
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
                        orderLiveData.value = Result.Error(pair.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun getSkuDetail(billingClient: a_2, pair: Pair<Int, RechargeItemBean>) {
        billingLiveData.value = Result.Loading()
        // Holds the order id that createOrder put in pair.first, so later paySuccess and payError
        // report against this order.
        selectedPid = pair.first
        billingClient.f(object : b_2 {
            override fun a(p0: e_2) {
                viewModelScope.launch {
                    val skuDetail = r1.a_2.a(
                        billingClient,
                        f_2.c()
                            .b(listOf(pair.second.product_id))
                            .c("subs").a()
                    )
                    // response code 0 means the query succeeded
                    if (skuDetail.a().b() == 0) {
                        billingLiveData.value = Result.Success(skuDetail)
                    } else {
                        // The billing result's message becomes the error text.
                        billingLiveData.value = Result.Error(Exception(skuDetail.a().a()))
                    }
                }
            }

            override fun b() {
                // The other b_2 callback reports an error with no message.
                billingLiveData.value = Result.Error(Exception())
            }
        })
    }

    fun paySuccess(tid: String, data: String) {
        // Does nothing, with no Loading emitted, until getSkuDetail has stored an order id.
        selectedPid?.let {
            paySuccessLiveData.value = Result.Loading()
            viewModelScope.launch {
                getInstance().paySuccess(getSelectedPid()!!, tid, data).collect {
                    paySuccessLiveData.value = it
                }
            }
        }
    }

    fun payError(failCode: Int) {
        // Like paySuccess, skipped when no order id has been stored.
        selectedPid?.let {
            payErrorLiveData.value = Result.Loading()
            viewModelScope.launch {
                getInstance().payFailed(getSelectedPid()!!, failCode).collect {
                    payErrorLiveData.value = it
                }
            }
        }
    }
}
