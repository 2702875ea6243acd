/*
 * Holds one conversation's state: the other user's profile and the chat-permission result, each
 * exposed as read-only LiveData over a private MediatorLiveData. Each load first sets Loading,
 * then copies every Result that the inherited repository's flow emits. The coroutine runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class ConversationViewModel : BaseViewModel() {

    private val userInfoLiveData = MediatorLiveData<Result<UserInfoBean>>()

    private val operationLiveData = MediatorLiveData<Result<*>>()

    fun userInfo(): LiveData<Result<UserInfoBean>> = userInfoLiveData

    fun operationResult(): LiveData<Result<*>> = operationLiveData

    /**
     * 对方的资料
     */
    fun loadUserInfo(uid: Int) {
        // Loading is set synchronously, before the coroutine starts, so observers see it before
        // the first emission.
        userInfoLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.getUserProfile(uid).collect {
                userInfoLiveData.value = it
            }
        }
    }

    /**
     * 聊天权限
     */
    fun loadMessages(uid: Int) {
        operationLiveData.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.getChatPermission(uid).collect {
                operationLiveData.value = it
            }
        }
    }
}
