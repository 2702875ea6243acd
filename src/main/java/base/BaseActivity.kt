/*
 * Base for every activity: onCreate fixes portrait orientation, marks the window secure, creates
 * the loading dialog and runs initImmersionBar, initViews and initData in that order before
 * subscribing to new-message events. The loading dialog is hidden through a main-thread handler,
 * and a new show cancels any delayed dismissal still pending. Overridable defaults cover error
 * toasts, confirm dialogs and popups for incoming messages, which appear only while the activity
 * is resumed.
 */
package base

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.flow.LocationEnabledEvent
import app.flow.NewMessageEvent
import app.helpers.showToast
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imlib.model.Message
import java.lang.reflect.Method
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.LoadingDialog
import unnamed.MessagePopup

/**
 * 每个Activity都要继承这个类
 */
abstract class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null
    protected val viewCache = mutableMapOf<Int, View>()
    open fun showLoadingView() {
        loadingDialog?.show()
        // This clears a dismiss still pending from hideLoadingDelayed, so a hide at 0 ms followed
        // by a show at 100 ms keeps the dialog visible.
        handler.removeCallbacksAndMessages(null)
    }

    open fun hideLoadingDelayed() {
        handler.removeCallbacksAndMessages(null)
        // Only the latest call counts, because earlier pending dismisses were just removed; the
        // dialog closes 300 ms after it.
        handler.postDelayed(dismissRunnable, 300)
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false, 0.2f)
            .transparentNavigationBar()
            .navigationBarDarkIcon(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
    }

    protected abstract fun initViews()
    abstract fun initData()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request code 988 posts LocationEnabledEvent. Other codes and
        // cancelled results post nothing.
        if (requestCode == 988) {
            if (resultCode == RESULT_OK) {
                LiveEventBus.get(LocationEnabledEvent::class.java).post(LocationEnabledEvent())
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assignment goes through the setRequestedOrientation override below.
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The dialog is created before initViews and initData so those hooks can already call
        // showLoadingView.
        loadingDialog = LoadingDialog(this)
        initImmersionBar()
        initViews()
        initData()
        // This activity is the observer's lifecycle owner, so the subscription ends with it.
        LiveEventBus.get(NewMessageEvent::class.java).observe(this, ::onMessageEvent)
    }

    private fun onMessageEvent(event: NewMessageEvent) {
        // A started or paused activity drops the event; only the resumed one shows the popup.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessagePopup(event.message)
        }
    }

    private val dismissRunnable = Runnable { dismissLoadingDialog() }
    private val handler = Handler(Looper.getMainLooper())
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    /**
     * Resolves the platform's internal Window styleable array against this activity's theme
     * through reflection and asks the hidden static ActivityInfo.isTranslucentOrFloating; any
     * failure is printed and leaves the result false.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun isWindowTranslucent(): Boolean {
        var result = false
        try {
            val clz = Class.forName("com.android.internal.R\$styleable")
            val styleableRWindow = clz.getField("Window").get(null) as IntArray
            val typedArray = obtainStyledAttributes(styleableRWindow)
            val isTranslucentOrFloating: Method = ActivityInfo::class.java
                .getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
            isTranslucentOrFloating.isAccessible = true
            result = isTranslucentOrFloating.invoke(null, typedArray) as Boolean
            isTranslucentOrFloating.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up/home finishes the activity, but the item is still passed to super, whose return
            // value is used.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    open fun handleError(e: Throwable?) {
        // A null error only hides loading; otherwise the error is printed and its message toasted.
        hideLoadingDelayed()
        if (e != null) {
            e.printStackTrace()
            showToast(e.message)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // Only on exactly API 26 does a translucent or floating window keep its current
            // orientation; exceptions from the platform call are printed, not thrown.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                if (isWindowTranslucent()) {
                    return
                }
            }
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    open fun showMessageDialog(
        msg: String,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null) {
        // The confirm button is always added and the cancel button only when onCancel is given;
        // each button dismisses the dialog before running its callback.
        val builder = AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                if (onConfirm != null) {
                    onConfirm()
                }
            }
        if (onCancel != null) {
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
                onCancel()
            }
        }
        builder.show()
    }

    open fun showMessagePopup(message: Message) {
        try {
            // The popup is tied to this activity's lifecycle, lets touches pass through, closes on
            // an outside touch and is destroyed on dismiss; any failure while building or showing
            // it is printed and swallowed.
            XPopup.Builder(this).autoDismiss(true).isRequestFocus(false)
                .isTouchThrough(true).customHostLifecycle(lifecycle).dismissOnTouchOutside(true).enableDrag(false)
                .hasShadowBg(false).isViewMode(true).isCenterHorizontal(true).isDestroyOnDismiss(true).popupAnimation(
                    PopupAnimation.TranslateFromTop
                ).asCustom(MessagePopup(this, message)).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
