package app.main

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class MatchViewModel : BaseViewModel() {

    private val _userListLiveData = MediatorLiveData<Result<List<UserInfoBean>>>()
    private val _actionLiveData = MediatorLiveData<Result<SelectResultBean?>>()
    private val _preferenceLiveData = MediatorLiveData<Result<SearchPreferenceBean?>>()

    val userListLiveData: MediatorLiveData<Result<List<UserInfoBean>>>
        get() = _userListLiveData

    val userListEvent = ObservableField<Result<List<UserInfoBean>>>()

    val actionLiveData: MediatorLiveData<Result<SelectResultBean?>>
        get() = _actionLiveData

    val preferenceLiveData: MediatorLiveData<Result<SearchPreferenceBean?>>
        get() = _preferenceLiveData

    // The user of the most recent like, dislike or block action; a like's result sets it again
    // to the user that result belongs to just before it is posted.
    var currentUser: UserInfoBean? = null
        private set

    /**
     * Each emission goes to both userListLiveData, which keeps the latest value, and
     * userListEvent.
     */
    fun match() {

        viewModelScope.launch {
            getRepository().matchList().collect {
                _userListLiveData.value = it
                Log.e("ViewBindHelper..", "resource = $it")
                userListEvent.set(it)
            }
        }

    }

    /**
     * A null user is ignored: no Loading, no change to currentUser, no request. All three actions
     * share _actionLiveData; a like's result names its own user in currentUser, so a match that
     * arrives after later swipes still belongs to the liked user.
     */
    fun dislike(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        // Loading is set synchronously before launch, so observers see it ahead of any repository
        // result.
        _actionLiveData.value = Result.Loading()
        currentUser = userInfoBean
        viewModelScope.launch {
            // The code 2 selects dislike; like sends 1 and block sends 3.
            getRepository().select(2, userInfoBean.uid).collect {
                _actionLiveData.value = it
            }
        }
    }

    fun like(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        _actionLiveData.value = Result.Loading()
        currentUser = userInfoBean
        viewModelScope.launch {
            getRepository().select(1, userInfoBean.uid).collect {
                currentUser = userInfoBean
                _actionLiveData.value = it
            }
        }
    }

    fun block(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        _actionLiveData.value = Result.Loading()
        currentUser = userInfoBean
        viewModelScope.launch {
            getRepository().select(3, userInfoBean.uid).collect {
                _actionLiveData.value = it
            }
        }

    }

    /**
     * No Loading is posted here, and each call starts another collection into the same LiveData.
     */
    fun loadUserPreference(uid: Int) {
        viewModelScope.launch {
            getRepository().getSearchPreference(uid).collect {
                _preferenceLiveData.value = it
            }
        }
    }

}
