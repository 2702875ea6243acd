/*
 * Stores the time of a successful registration in preferences and forwards every Result untouched.
 * An error leaves any earlier stored time in place.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import app.helpers.PrefsUtils

class RegisterFlow(private val source: Flow<Result<String>>): Flow<Result<String>> {
    override suspend fun collect(collector: FlowCollector<Result<String>>) {
        source.collect(RegisterMapCollector(collector))
    }

    private class RegisterMapCollector(private val collector: FlowCollector<Result<String>>): FlowCollector<Result<String>> {
        override suspend fun emit(value: Result<String>) {
            if (value is Result.Success) {
                // Stored as milliseconds since the epoch, and each success overwrites the previous
                // value.
                PrefsUtils.putLong(App.instance, "registerTime", System.currentTimeMillis())
            }
            collector.emit(value)
        }
    }
}
