/*
 * Exposes four LiveData streams for a profile screen, each filled by collecting a repository flow
 * inside viewModelScope, so collection stops when the view model is cleared. Profile, select and
 * viewed requests post Result.Loading synchronously before launching, while the preference request
 * does not. A successful profile load for the uid stored under "shared_uid" also updates
 * UserInfoHelper before it is published.
 */
package app.main

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.PrefsUtils
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class UserInfoViewModel : BaseViewModel() {

    val userInfoLiveData: MediatorLiveData<Result<UserInfoBean>> = MediatorLiveData()
    val preferenceLiveData = MediatorLiveData<Result<SearchPreferenceBean>>()
    private val eventQueue = ObservableField<Result<*>>()
    val selectResultLiveData = MediatorLiveData<Result<SelectResultBean>>()
    val viewedLiveData = MediatorLiveData<Result<Int>>()
    private var currentUid = 0

    fun getPreference(uid: Int) {
        viewModelScope.launch {
            // Each emitted Result replaces the previous value; assigning value is allowed here
            // because viewModelScope runs on the main dispatcher.
            repository.getSearchPreference(uid).collect {
                preferenceLiveData.value = it
            }
        }
    }

    fun getUserInfo(uid: Int?) {
        // A null uid publishes an Error with a localized message and returns without launching,
        // leaving currentUid unchanged.
        if (null == uid) {
            userInfoLiveData.value = Result.Error(Exception(App.instance.getString(R.string.err_uid_is_null)))
            return
        }
        currentUid = uid
        userInfoLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.getUserProfile(uid).collect {
                if (it is Result.Success) {
                    // Only the signed-in user's own profile refreshes the cached user info
                    if (uid == PrefsUtils.getInt(App.instance, "shared_uid")) {
                        // A success with null data skips the helper update, but the result is
                        // still published below.
                        it.data?.let { bean ->
                            UserInfoHelper.setUserInfo(bean)
                        }
                    }
                }
                userInfoLiveData.value = it
            }
        }
    }


    fun selectUser(type: Int, uid: Int) {
        selectResultLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.select(type, uid).collect {
                if (it is Result.Success) {
                    // A success without a payload gets a bean holding only the requested action,
                    // so observers always learn which type succeeded; for example, select(2, 7)
                    // with an empty body yields action = 2.
                    if (null == it.data) {
                        it.data = SelectResultBean(action = type)
                    } else {
                        it.data?.action = type
                    }
                }
                selectResultLiveData.value = it
            }
        }
    }

    fun viewed(uid: Int) {
        viewedLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.viewed(uid).collect {
                viewedLiveData.value = it
            }
        }
    }


}
