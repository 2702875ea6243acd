/*
 * Settings screen that turns taps into navigation, opening legal pages, purchase restore, logout
 * and account deletion. Billing and deletion work goes to SettingViewModel, and initData observes
 * its deleteAccountState, purchaseState and paySuccessState to show loading, report errors or run
 * the success steps. A restore has two stages: queryPurchase reports owned purchases,
 * handlePurchase sends each one on through paySuccess, and a successful paySuccess posts
 * TypingEvent, which hides the subscribe button. Logout and successful deletion share one
 * teardown: post LogoutEvent, clear stored user data, then restart at SplashActivity on a cleared
 * task.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.SettingActivityBinding
import app.binding2.UserInfoHelper
import app.dialog.ContentInputDialog
import app.flow.LogoutEvent
import app.flow.Result
import app.flow.TypingEvent
import app.helpers.PrefsUtils
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import base.BaseActivity
import settings.SettingViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.splash.SplashActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.UserTypeListActivity

class SettingActivity : BaseActivity() {

    /**
     * Set in initViews; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: SettingActivityBinding

    private val viewModel by viewModels<SettingViewModel>()

    override fun initViews() {
        bindings = SettingActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.titleText.setOnClickListener { showLogoutDialog() }
        bindings.iconView.setOnClickListener { onBackPressed() }

        // The button is toggled only when user info is already loaded; with a null value the
        // layout's own visibility stays.
        if (UserInfoHelper.getUserInfoLiveData().value != null) {
            if (UserInfoHelper.isVip()) {
                bindings.btnSubscribe.setGone()
            } else {
                bindings.btnSubscribe.setVisible()
            }
        }
    }


    override fun initData() {
        // On success the session is torn down the same way as a confirmed logout. It also removes
        // the saved "shared_email" entry, which logout leaves in place.
        observeNonNull(viewModel.deleteAccountState) {
            when (it) {
                is Result.Loading -> {
                    showLoadingView()
                }

                is Result.Error -> {
                    handleError(it.exception)
                }

                is Result.Success -> {
                    LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
                    UserInfoHelper.clearSharedPrefs()
                    PrefsUtils.remove(this, "shared_email")
                    // NEW_TASK combined with CLEAR_TASK drops every activity in this task, so Back
                    // cannot return to signed-in screens.
                    startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
            }
        }

        observeNonNull(viewModel.purchaseState) { observerPurchase(it) }

        observeNonNull(viewModel.paySuccessState) { observerRestore(it) }

        // Any TypingEvent, including the one observerRestore posts after a restore, hides the
        // subscribe button while this activity's lifecycle allows observation.
        LiveEventBus
            .get(TypingEvent::class.java)
            .observe(this) {
                bindings.btnSubscribe.setGone()
            }
    }

    /**
     * Receives queryPurchase results. Success hides the loading view after a delay and forwards
     * every returned purchase. A null result or a null purchase list forwards nothing.
     */
    private fun observerPurchase(result: Result<Purchase.PurchasesResult>) {
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Error -> {
                handleError(result.exception)
            }

            is Result.Success -> {
                hideLoadingDelayed()
                result.data?.purchasesList?.forEach { handlePurchase(it) }
            }
        }
    }

    /**
     * 恢复购买
     */
    private fun observerRestore(result: Result<Any>) {
        // Receives paySuccess results. Success broadcasts TypingEvent so every observer hides the
        // subscribe offer, then shows a confirmation whose callback does nothing.
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Error -> {
                handleError(result.exception)
            }

            is Result.Success -> {
                hideLoadingDelayed()
                LiveEventBus
                    .get(TypingEvent::class.java)
                    .post(TypingEvent())
                val message = getString(R.string.restore_success)
                showMessageDialog(message, {})
            }
        }
    }


    fun goFeedback(v: View) {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    fun goSubscribe(v: View) {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    /**
     * The "type" extra picks which list UserTypeListActivity shows; goBlocked uses the same screen
     * with 5.
     */
    fun goLiked(v: View) {
        val intent = Intent(this, UserTypeListActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    fun goBlocked(v: View) {
        val intent = Intent(this, UserTypeListActivity::class.java)
        intent.putExtra("type", 5)
        startActivity(intent)
    }

    fun serviceAgreement(v: View) {
        // startActivity throws when no app can handle the view intent; the catch reports this
        // through handleError instead of crashing.
        try {
            val intent = Intent()
            intent.data = Uri.parse("http://www.company.example/terms.html")
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            handleError(e)
        }
    }

    fun privacy(v: View) {
        try {
            val intent = Intent()
            intent.data = Uri.parse("http://www.company.example/privacy.html")
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            handleError(e)
        }
    }


    /**
     * 恢复订单
     */
    fun restorePurchase(v: View) {

        // Each tap builds a new client that delivers purchase updates to purchasesUpdatedListener.
        // The view model queries with it and reports through purchaseState.
        val billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()


        viewModel.queryPurchase(billingClient)
    }


    /**
     * Purchases delivered here take the same handlePurchase path as queried ones. An OK code with
     * a null list falls through to the last branch and is dropped.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        //是否付款成功
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            //上行订单信息
            purchases.forEach { handlePurchase(it) }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // user cancelled: nothing to do
        } else {
            // other response codes are ignored
        }
    }


    /**
     * Null entries are skipped. The order id and raw purchase JSON go to paySuccess, whose outcome
     * arrives in observerRestore.
     */
    private fun handlePurchase(purchase: Purchase?) {
        if (purchase == null) return
        viewModel.paySuccess(purchase.orderId, purchase.originalJson)
    }


    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.msg_logout))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                // Same teardown as successful deletion, except the saved "shared_email" entry is
                // kept.
                LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
                UserInfoHelper.clearSharedPrefs()
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            .show()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit animation for every finish, including those after logout
        // and deletion.
        overridePendingTransition(0, 0)
    }


    fun deleteAccount(v: View) {

        val message = getString(R.string.tip_delete_account)

        // Deletion needs two confirmations: this message dialog, then an input dialog for the
        // password. Only the first callback leads on to the password prompt.
        showMessageDialog(message, {

            val hint = getString(R.string.enter_you_password)
            val contentInputDialog =
                ContentInputDialog(this, hint, "", "", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // The entered text is passed to deleteAccount, and its progress comes back through
            // deleteAccountState in initData.
            contentInputDialog.setCallback { viewModel.deleteAccount(it) }
            contentInputDialog.show()
        }, {})


    }
}
