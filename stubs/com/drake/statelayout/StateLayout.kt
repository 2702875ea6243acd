// Stand-in for StateLayout (liangjingkanji/StateLayout, drake, 1.3.x API), written for this project.
package com.drake.statelayout

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one of four states over its single child, the content: loading, empty or error, each
 * inflated from the layout StateConfig names, or the content itself. Retry views (StateConfig's
 * retry ids) in the empty and error views show loading when clicked. The on* blocks run, with
 * the state's view as receiver, each time their state is shown.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = HashMap<Status, View>()
    private val tags = HashMap<Status, Any?>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onContent: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    /** The state shown now. */
    var status = Status.CONTENT
        private set

    private val stateChangedHandler: StateChangedHandler
        get() = StateConfig.stateChangedHandler ?: StateChangedHandler

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0 && views[Status.CONTENT] == null) views[Status.CONTENT] = getChildAt(0)
    }

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun onLoading(block: View.(Any?) -> Unit) = apply { onLoading = block }

    fun onContent(block: View.(Any?) -> Unit) = apply { onContent = block }

    /** Runs each time loading is shown with refresh on: the place to start the load. */
    fun onRefresh(block: StateLayout.(Any?) -> Unit) = apply { onRefresh = block }

    /**
     * Shows the loading state. [silent] only runs onRefresh; [refresh] says whether onRefresh
     * runs; with [requireNetworking] and no network the error state shows instead.
     */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true, requireNetworking: Boolean = false) {
        if (requireNetworking && !isNetworkConnected()) {
            showError(tag)
            return
        }
        if (silent) {
            if (refresh) onRefresh?.invoke(this, tag)
            return
        }
        show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(target: Status, tag: Any?) {
        // Showing the state already shown only reruns onLoading, as loading may be asked again.
        if (status == target && target != Status.LOADING) return
        val targetView = getStatusView(target)
        status = target
        tags[target] = tag
        for ((s, v) in views) {
            if (s != target) stateChangedHandler.onRemove(this, v, s, tags[s])
        }
        stateChangedHandler.onAdd(this, targetView, target, tag)
        if (target == Status.EMPTY || target == Status.ERROR) {
            StateConfig.retryIds?.forEach { id ->
                targetView.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
        when (target) {
            Status.EMPTY -> onEmpty
            Status.ERROR -> onError
            Status.LOADING -> onLoading
            Status.CONTENT -> onContent
        }?.invoke(targetView, tag)
    }

    private fun getStatusView(status: Status): View {
        views[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            Status.LOADING -> StateConfig.loadingLayout
            Status.CONTENT -> throw Resources.NotFoundException("StateLayout has no content view")
        }
        if (layout == View.NO_ID) throw Resources.NotFoundException("No StateLayout layout is set for $status")
        return LayoutInflater.from(context).inflate(layout, this, false).also { views[status] = it }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
