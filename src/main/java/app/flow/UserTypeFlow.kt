/*
 * Wraps a paged user-list flow, where users sit inside a ListBean, so that each collection sends
 * the source through UserTypeFlowCollector, which caches every listed user before forwarding.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class UserTypeFlow(
    private val source: Flow<Result<ListBean<UserInfoBean>>>
) : Flow<Result<ListBean<UserInfoBean>>> {

    override suspend fun collect(collector: FlowCollector<Result<ListBean<UserInfoBean>>>) {
        source.collect(UserTypeFlowCollector(collector))
    }
}
