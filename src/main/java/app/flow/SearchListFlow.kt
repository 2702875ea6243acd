/*
 * Before passing a page of users downstream, the collector pushes each user's id, alias and first
 * image into the chat SDK's user-info cache. An error, null data or an empty list skips the
 * caching, and the value is still forwarded.
 */
package app.flow

import android.net.Uri
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import app.binding2.ProfileQuestions

class SearchListFlow(private val source: Flow<Result<ListBean<UserInfoBean>>>): Flow<Result<ListBean<UserInfoBean>>> {
    override suspend fun collect(collector: FlowCollector<Result<ListBean<UserInfoBean>>>) {
        source.collect(SearchListMapCollector(collector))
    }

    private class SearchListMapCollector(private val collector: FlowCollector<Result<ListBean<UserInfoBean>>>): FlowCollector<Result<ListBean<UserInfoBean>>> {
        override suspend fun emit(value: Result<ListBean<UserInfoBean>>) {
            // Cache each user's name and first image for the chat UI
            value.data?.list?.forEach {
                // The numeric uid becomes the SDK's string user id. The portrait URI is baseUrl
                // joined directly to the first image's url with no separator added.
                val userInfo = UserInfo(it.uid.toString(), it.alias, Uri.parse(ProfileQuestions.baseUrl + it.imageArray?.getOrNull(0)?.url))
                RongIM.getInstance().refreshUserInfoCache(userInfo)
            }
            collector.emit(value)
        }
    }
}
