// Stand-in for StateLayout (liangjingkanji/StateLayout, drake, 1.3.x API), written for this project.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * App-wide defaults for every StateLayout: the state layouts, the retry ids and the handler that
 * swaps the state views.
 */
object StateConfig {

    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    @JvmStatic
    var stateChangedHandler: StateChangedHandler? = null

    internal var retryIds: IntArray? = null

    /** Views with these ids in the empty and error layouts show loading when clicked. */
    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
