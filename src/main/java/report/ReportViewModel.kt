package report

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch

class ReportViewModel : BaseViewModel() {

    /**
     * The state of the last report sent.
     */
    val reportState = MediatorLiveData<Result<*>>()

    /**
     * Files the reason and the comment against uid.
     */
    fun sendReport(reason: String, comment: String, uid: Int) {
        reportState.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.report(reason, comment, uid).collect {
                reportState.value = it
            }
        }
    }
}
