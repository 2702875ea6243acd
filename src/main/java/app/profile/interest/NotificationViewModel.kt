/*
 * Loads two user lists through repository.getUserType and publishes every emitted Result to its
 * own MediatorLiveData. Observers therefore see each loading, success or error state as it
 * arrives. Both calls ask for page 1 and differ only in the first argument.
 */
package app.profile.interest

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class NotificationViewModel : BaseViewModel() {
    val likeData = MediatorLiveData<Result<ListBean<UserInfoBean>>>()
    val visitData = MediatorLiveData<Result<ListBean<UserInfoBean>>>()
    private val listResult = ObservableField<Result<ListBean<UserInfoBean>>>()

    fun getListLike() {
        // Each call starts a new collection; calling it again adds another collector that writes
        // to the same LiveData.
        viewModelScope.launch {
            repository.getUserType(1, 1).collect {
                // viewModelScope runs on the main dispatcher, which setting value requires.
                likeData.value = it
            }
        }
    }

    fun getListVisit() {
        viewModelScope.launch {
            repository.getUserType(3, 1).collect {
                visitData.value = it
            }
        }
    }
}
