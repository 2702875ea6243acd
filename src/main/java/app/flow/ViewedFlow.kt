/*
 * Turns a flow of user selection results into a flow of Success Int values by collecting the
 * source through ViewedFlowCollector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserSelectType

class ViewedFlow(private val source: Flow<Result<UserSelectType?>>) : Flow<Result.Success<Int>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<Int>>) {
        source.collect(ViewedFlowCollector(collector))
    }
}
