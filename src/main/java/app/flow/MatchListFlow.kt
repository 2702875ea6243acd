/*
 * Wraps a match-list flow; each collection runs the source through MatchListFlowCollector, which
 * refreshes the chat user cache before forwarding every result unchanged.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class MatchListFlow(
    private val source: Flow<Result<List<UserInfoBean>>>
) : Flow<Result<List<UserInfoBean>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<UserInfoBean>>>) {
        source.collect(MatchListFlowCollector(collector))
    }
}
