/*
 * Runs the profile verification flow: it uploads a verification image file and submits a
 * verification photo reference, and each step exposes Result states through its own live data.
 * Both calls set Loading first, then collect the repository flow in viewModelScope and forward
 * every emitted Result. A successful verification also broadcasts a UserChangedEvent.
 */
package app.profile.interest

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.flow.DataRepository
import app.flow.Result
import app.flow.UserChangedEvent
import app.helpers.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UploadImageResponse
import java.io.File

class VerificationViewModel : BaseViewModel() {
    private val dataRepository = DataRepository()

    private val verifyLiveData = MediatorLiveData<Result<Any>>()
    val verifyState: MediatorLiveData<Result<Any>>
        get() = verifyLiveData

    private val uploadLiveData = MediatorLiveData<Result<UploadImageResponse>>()
    val uploadResult: MediatorLiveData<Result<UploadImageResponse>>
        get() = uploadLiveData

    fun updateVerifyImage(photo: String?) {
        // Set synchronously, so this must be called on the main thread. A null photo is sent as an
        // empty string.
        verifyLiveData.value = Result.Loading()
        viewModelScope.launch {
            dataRepository.updateVerifyImage(photo ?: "")
                .collect(UidEventEmitter())
        }
    }

    fun uploadImage(file: File) {
        // postValue queues Loading for the main thread, so callers on any thread can start an
        // upload.
        uploadLiveData.postValue(Result.Loading())
        viewModelScope.launch {
            // The file is always uploaded under the name verifyImage.png, whatever its own name
            // is.
            dataRepository.uploadPhotoFromFile(identity="image",fileName="verifyImage.png", file=file )
                .collect(ImageResultEmitter())
        }
    }

    private inner class UidEventEmitter : FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            verifyState.value = value
            if (value is Result.Success) {
                // Broadcast the stored uid once the verification image is accepted
                LiveEventBus
                    .get(UserChangedEvent::class.java)
                    .post(UserChangedEvent(PrefsUtils.getInt(App.getContext(), "shared_uid")))
            }
        }

    }

    private inner class ImageResultEmitter : FlowCollector<Result<UploadImageResponse>> {

        override suspend fun emit(value: Result<UploadImageResponse>) {
            uploadLiveData.value = value
        }
    }
}
