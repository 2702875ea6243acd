/*
 * Observes LiveData for the owner's lifecycle and calls action only with non-null values, skipping
 * null emissions.
 */
package app.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this, { invokeIfNotNull(action, it) })
}

private fun <T> invokeIfNotNull(action: (T) -> Unit, value: T?) {
    if (value != null) {
        action(value)
    }
}
