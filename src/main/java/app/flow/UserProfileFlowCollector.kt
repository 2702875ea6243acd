/*
 * Forwards every profile result, but first, for a Success with data, refreshes the RongIM user
 * cache and may fill the summary from preferences.
 */
package app.flow

import android.net.Uri

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

import app.binding2.ProfileQuestions
import app.helpers.PrefsUtils

class UserProfileFlowCollector(
    private val collector: FlowCollector<Result<UserInfoBean>>
) : FlowCollector<Result<UserInfoBean>> {

    override suspend fun emit(value: Result<UserInfoBean>) {
        if (value is Result.Success && value.data != null) {
            val data = value.data!!
            val user = UserInfo(data.uid.toString(), data.alias, Uri.parse(ProfileQuestions.baseUrl + data.imageArray?.getOrNull(0)?.url))
            RongIM.getInstance().refreshUserInfoCache(user)

            // Applies only when the profile's uid equals the one stored under shared_uid and its
            // summary is null or empty, e.g. uid 42 reads summary_42; it runs before emit, so
            // downstream sees the patched object.
            if (data.uid == PrefsUtils.getInt(App.instance, "shared_uid") && data.summary.isNullOrEmpty()) {
                data.summary = PrefsUtils.getString(App.instance, "summary_${data.uid}")
            }
        }
        collector.emit(value)
    }
}
