/*
 * Wraps a single-profile flow so each result is collected through UserProfileFlowCollector, which
 * caches and patches successful profiles before forwarding them.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class UserProfileFlow(
    private val source: Flow<Result<UserInfoBean>>
) : Flow<Result<UserInfoBean>> {

    override suspend fun collect(collector: FlowCollector<Result<UserInfoBean>>) {
        source.collect(UserProfileFlowCollector(collector))
    }
}
