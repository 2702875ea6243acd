package app.binding2

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.umeng.analytics.MobclickAgent

object Analytics {

    /**
     * The API name itself is the event id.
     */
    fun trackApiError(context: Context, apiName: String, errorMsg: String) {
        MobclickAgent.onEventObject(context, apiName, mapOf("msg" to errorMsg));
    }

    fun trackHttpError(context: Context, code: String, msg: String, apiName: String) {
        MobclickAgent.onEventObject(context, "httpError", mapOf("code" to code, "msg" to msg, "apiName" to apiName));
    }

    /**
     * A null item name is passed into the map as is. The reason text is the response code and the
     * debug message joined by " : ".
     */
    fun trackRechargeError(context: Context, itemName: String?, reason: BillingResult) {
        MobclickAgent.onEventObject(context, "rechargeError", mapOf("itemName" to itemName,
                "reason" to "${reason.responseCode} : ${reason.debugMessage}"));
    }

    fun trackRechargeSuccess(context: Context, itemName: String) {
        MobclickAgent.onEventObject(context, "rechargeSuccess", mapOf("itemName" to itemName));
    }

    fun endPage(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    fun startPage(pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }
}
