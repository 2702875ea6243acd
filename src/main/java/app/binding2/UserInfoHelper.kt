package app.binding2

import androidx.lifecycle.MutableLiveData
import app.helpers.PrefsUtils
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

/**
 * The signed-in user's own profile, as last loaded from the server.
 */
object UserInfoHelper {

    @JvmField
    val userInfoLiveData = MutableLiveData<UserInfoBean?>()

    @JvmStatic
    fun getUserInfoLiveData(): MutableLiveData<UserInfoBean?> = userInfoLiveData

    fun setUserInfo(userInfo: UserInfoBean?) {
        userInfoLiveData.value = userInfo
    }

    /** VIP while the cached profile's vip_expire_time is later than now. */
    @JvmStatic
    fun isVip(): Boolean = userInfoLiveData.value?.isVip() == true

    /** Verified only once the server has accepted the photo (verified == 2). */
    val isVerified: Boolean
        get() = userInfoLiveData.value?.isVerified() == true

    /** Signs the user out locally: the session tokens, the uid and the cached profile go. */
    fun clearSharedPrefs() {
        PrefsUtils.remove(App.getContext(), "shared_token")
        PrefsUtils.remove(App.getContext(), "shared_refresh_token")
        PrefsUtils.remove(App.getContext(), "shared_uid")
        userInfoLiveData.value = null
    }
}
