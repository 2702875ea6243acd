/*
 * Single shared gateway to the RongIM chat library: its init block starts the library and
 * registers a user-info provider, and it opens private chats. The provider answers null at once
 * and starts a fetch on an IO coroutine. The collector turns a successful profile into a UserInfo
 * and pushes it into RongIM's cache, so names and avatars appear once the fetch completes.
 */
package app.helpers

import android.content.Context
import android.net.Uri
import app.binding2.ProfileQuestions
import app.flow.DataRepository
import app.flow.Result
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

object IMManager {

    var dataSource: DataRepository = DataRepository()
        private set

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        RongIM.init(App.instance, "YOUR_RONG_CLOUD_APP_KEY")

        RongIM.setUserInfoProvider(
                { userId -> userInfoProvider(userId); null },
                true)
    }

    /**
     * Supplies user info to RongIM by user id. Returns null and
     * refreshes the user info cache asynchronously.
     */
    private fun userInfoProvider(userId: String): UserInfo? {
        fetchUserInfo(userId)
        return null
    }

    private fun fetchUserInfo(userId: String) {
        coroutineScope.launch {
            // The user id must be numeric, because toInt throws otherwise.
            dataSource.getUserProfile(userId.toInt()).collect(UserInfoCollector())
        }
    }

    private class UserInfoCollector : FlowCollector<Result<UserInfoBean>> {
        override suspend fun emit(value: Result<UserInfoBean>) {

            // Any result other than a Success with non-null data is ignored.
            if (value !is Result.Success) {
                return
            }

            val data: UserInfoBean = value.data ?: return
            val uid: String = data.uid.toString()
            val alias: String = data.alias
            val avatar: Uri = Uri.parse(ProfileQuestions.baseUrl + data.imageArray?.getOrNull(0)?.url)
            val userInfo = UserInfo(uid, alias, avatar)
            RongIM.getInstance().refreshUserInfoCache(userInfo)
        }
    }

    /**
     * targetId is turned into a string because the RongIM call takes the conversation id as a
     * string.
     */
    fun startConversation(context: Context, targetId: Int, title: String) {
        /* Launches a chat activity. */
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
            targetId.toString(), title)
    }
}
