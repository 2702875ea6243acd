/*
 * Adds rating-prompt side effects to the result of a select action, then forwards every value
 * unchanged. A matched result triggers one prompt. When type is 1, a persisted like counter is
 * incremented, and a second prompt fires at one particular count.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import app.helpers.PrefsUtils
import app.binding2.RateUsHelper

class SelectFlow(private val source: Flow<Result<SelectResultBean>>, private val type: Int): Flow<Result<SelectResultBean>> {
    override suspend fun collect(collector: FlowCollector<Result<SelectResultBean>>) {
        source.collect(SelectMapCollector(collector, type))
    }

    private class SelectMapCollector(private val collector: FlowCollector<Result<SelectResultBean>>, private val type: Int): FlowCollector<Result<SelectResultBean>> {
        override suspend fun emit(value: Result<SelectResultBean>) {
            // This check runs on any Result that carries data, not only a Success, and null data
            // skips it.
            if (value.data?.matched == 1) {
                RateUsHelper.showRateUs(App.instance, "matehed")
            }
            // The counter rises whether the request succeeded or failed. For example, a stored 3
            // becomes 4 and prompts, while a stored 4 becomes 5 with no prompt. A matched like can
            // trigger both prompts on the same emission.
            if (type == 1) {
                val likeUserCount = PrefsUtils.getInt(App.instance, "likeUserCount")
                PrefsUtils.putInt(App.instance, "likeUserCount", likeUserCount + 1)
                // Ask for a rating when the previously stored like count was 3
                if (likeUserCount == 3) {
                    RateUsHelper.showRateUs(App.instance, "like")
                }
            }
            collector.emit(value)
        }
    }
}
