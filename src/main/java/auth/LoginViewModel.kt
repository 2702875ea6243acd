/*
 * Sends login credentials and holds the outcome. login posts Loading, then each result collected
 * from the repository inside viewModelScope. Screens read it through loginResult(), which shows
 * only the read-only LiveData type.
 */
package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import app.helpers.Md5Utils
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse

class LoginViewModel : BaseViewModel() {
    private val loginResult = MutableLiveData<Result<LoginResponse>>()

    fun loginResult(): LiveData<Result<LoginResponse>> = loginResult

    /** The password is sent as its MD5, as at registration. */
    fun login(email: String, password: String) {
        loginResult.value = Result.Loading()
        viewModelScope.launch {
            repository.doLogin(email, Md5Utils.MD5(password)).collect { loginResult.value = it }
        }
    }
}
