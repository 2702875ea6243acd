/*
 * Sends user feedback through the shared repository and publishes its progress as LiveData:
 * Loading is posted first, then each result the repository flow emits replaces it.
 */
package settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackViewModel: BaseViewModel() {

    /**
     * 上传信息的是否成功
     */
    val feedbackState = MediatorLiveData<Result<*>>()


    /**
     * 上传问题
     */
    fun sendFeedback(title: String, detail: String) {
        feedbackState.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.report(title, detail, -1).collect {
                feedbackState.value = it
            }
        }
    }
}
