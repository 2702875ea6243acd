package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.binding2.ProfileQuestions
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    /** Fetches the global config; its image prefix becomes the base of every relative image url. */
    fun onSplashStarted() {
        viewModelScope.launch {
            repository.getGlobalConfig().collect { result ->
                if (result is Result.Success) {
                    result.data?.app_image_prefix?.let { ProfileQuestions.baseUrl = it }
                }
            }
        }
    }
}
