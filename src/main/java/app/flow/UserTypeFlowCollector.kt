/*
 * Same caching as MatchListFlowCollector, but reads users from the ListBean's list field; the
 * result itself is forwarded unchanged.
 */
package app.flow

import android.net.Uri

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

import app.binding2.ProfileQuestions

class UserTypeFlowCollector(
    private val collector: FlowCollector<Result<ListBean<UserInfoBean>>>
) : FlowCollector<Result<ListBean<UserInfoBean>>> {

    override suspend fun emit(value: Result<ListBean<UserInfoBean>>) {
        // Skips caching when either the result's data or its list is null, e.g. an Error; an empty
        // list caches nothing.
        value.data?.list?.forEach {
            val user = UserInfo(
                it.uid.toString(),
                it.alias,
                Uri.parse(ProfileQuestions.baseUrl + it.imageArray?.getOrNull(0)?.url)
            )
            RongIM.getInstance().refreshUserInfoCache(user)
        }

        collector.emit(value)
    }
}
