/*
 * Maps each selection result to its type code.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserSelectType

class ViewedFlowCollector(
    private val collector: FlowCollector<Result.Success<Int>>
) : FlowCollector<Result<UserSelectType?>> {

    override suspend fun emit(value: Result<UserSelectType?>) {
        val bean = value.data
        // Every input, even Error or Loading, becomes a Success; a missing bean or type gives 0,
        // so Loading with no data emits Success(0).
        val result = Result.Success(bean?.type ?: 0)
        collector.emit(result)
    }
}
