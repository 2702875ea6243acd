/*
 * Base for every fragment: onCreateView builds the view through createView and then runs initData.
 * On each resume the page is reported to Analytics and onVisible is called, with the flag set only
 * on the first resume. A lazily created loading dialog is hidden through a main-thread handler, so
 * a quick re-show can cancel a pending dismissal. onDestroyView dismisses the dialog and clears
 * the view cache.
 */
package base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.Analytics
import app.helpers.showToast
import com.gyf.immersionbar.components.SimpleImmersionFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.LoadingDialog

/**
 * 所有Fragment都需要集成这个类
 */
abstract class BaseFragment : SimpleImmersionFragment() {
    protected val viewCache = mutableMapOf<Int, View>()
    private var loading = false
    private var shownBefore = false
    private var loadingDialog: LoadingDialog? = null
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissLoadingDialog() }

    open fun showLoadingView() {
        if (loadingDialog == null) {
            // The dialog is created on first use with requireContext(), so calling this while
            // detached throws.
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
        handler.removeCallbacksAndMessages(null)
    }

    open fun hideLoadingView(immediate: Boolean = false) {
        handler.removeCallbacksAndMessages(null)
        // immediate dismisses at once; otherwise showLoadingView within these 300 ms cancels the
        // dismiss.
        if (immediate) dismissLoadingDialog() else handler.postDelayed(dismissRunnable, 300)
    }

    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?): View

    fun clearViewCache() {
        viewCache.clear()
    }

    abstract fun initData()
    open fun getPageName(): String? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every lifecycle callback logs at error level under the tag BaseFragment, with this
        // instance's toString.
        Log.e("BaseFragment", "onAttach $this")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("BaseFragment", "onCreate $this")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        Log.e("BaseFragment", "onCreateView $this")
        val view = createView(inflater, container)
        // initData runs on every view creation, including a view recreated after the back stack,
        // before the framework receives the view.
        initData()
        return view
    }

    override fun onStart() {
        super.onStart()
        Log.e("BaseFragment", "onStart $this")
    }

    override fun onResume() {
        super.onResume()
        Log.e("BaseFragment", "onResume $this")
        getPageName()?.let {
            Analytics.startPage(it)
        }
        // shownBefore is never reset, even in onDestroyView, so a recreated view still gets false.
        onVisible(!shownBefore)
        shownBefore = true
    }

    /** Called on every resume (ViewPager2 resumes the page it shows); true only the first time. */
    open fun onVisible(isFirstVisible: Boolean) {}

    override fun onPause() {
        super.onPause()
        Log.e("BaseFragment", "onPause $this")
        getPageName()?.let {
            // Ends the page started in onResume, so each resume/pause pair brackets one Analytics
            // page.
            Analytics.endPage(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("BaseFragment", "onDestroyView $this")
        loadingDialog?.dismiss()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("BaseFragment", "onDestroy $this")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("BaseFragment", "onDetach $this")
    }

    fun setLoading(loading_: Boolean) {
        loading = loading_
    }

    open fun handleError(e: Throwable?) {
        // Dismissal is delayed 300 ms; a null message is toasted as the text "null" because of
        // toString().
        hideLoadingView()
        if (e != null) {
            e.printStackTrace()
            showToast(e.message.toString())
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun initImmersionBar() {}
}
