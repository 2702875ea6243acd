/*
 * Forwards every match-list result downstream after pushing each listed user's id, alias and first
 * image URL into the RongIM user info cache.
 */
package app.flow

import android.net.Uri

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

import app.binding2.ProfileQuestions

class MatchListFlowCollector(
    private val collector: FlowCollector<Result<List<UserInfoBean>>>
) : FlowCollector<Result<List<UserInfoBean>>> {

    override suspend fun emit(value: Result<List<UserInfoBean>>) {
        // Error results carry no data, so they skip the cache refresh; a Loading result still
        // refreshes it if it holds a list.
        value.data?.forEach {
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
