/*
 * Answers the IM kit's user info requests by starting a background profile fetch for the numeric
 * id and returning null at once.
 */
package app.binding2

import app.flow.DataRepository
import app.flow.Result
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class IMUserInfoProvider : UserDataProvider.UserInfoProvider {

    private val userInfoRepo = DataRepository()

    /**
     * IO-dispatcher scope owned by this provider, so the launched requests are not tied to any
     * caller's lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun requestUserInfo(userId: Int) {
        scope.launch {
            try {
                val flow = userInfoRepo.getUserProfile(userId)
                // Any error from fetching or collecting is caught and dropped inside the
                // coroutine.
                flow.collect(UserInfoCollector())
            } catch (tr: Throwable) {
            }
        }
    }

    override fun getUserInfo(userId: String): UserInfo? {
        try {
            // A non-numeric id makes toInt throw NumberFormatException, which is printed; the
            // method returns null either way.
            requestUserInfo(userId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    class UserInfoCollector : FlowCollector<Result<*>> {

        override suspend fun emit(value: Result<*>) {

        }
    }
}
