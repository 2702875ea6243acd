// Stand-in for StateLayout (liangjingkanji/StateLayout, drake, 1.3.x API), written for this project.
package com.drake.statelayout

import android.view.View
import android.view.ViewGroup

/**
 * Puts a state's view in and takes it out when the StateLayout changes state. By default the
 * view is added to the container and removed from it.
 */
interface StateChangedHandler {

    /** Shows [state] for [status]; called after the container's status has changed to it. */
    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        (state.parent as? ViewGroup)?.removeView(state)
        container.addView(state)
    }

    /** Hides [state], the view of [status], which the container no longer shows. */
    fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        container.removeView(state)
    }

    companion object DEFAULT : StateChangedHandler
}
