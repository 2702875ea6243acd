/*
 * Holds the state of a multi-step sign-up: a step counter, gender choices, birth date, avatar and
 * city. doRegister packs these into a map keyed by numeric ids and streams the repository's
 * results into registerResult; login then reuses the stored email and password and streams into
 * loginResult. doRegister must run before login, because login does nothing until those
 * credentials are set.
 */
package app.ui.register

import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helpers.joinWithCommas
import app.helpers.Md5Utils
import base.BaseViewModel
import kotlinx.coroutines.launch
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse

class RegisterViewModel : BaseViewModel() {
    val count = MutableLiveData<Int>()
    val registerResult = MutableLiveData<Result<String>>()
    val loginResult = MutableLiveData<Result<LoginResponse>>()
    private var mail: String? = null
    private var password: String? = null
    /**
     * Epoch seconds minus a fixed 567648000 seconds (6570 days), used as the default birth date.
     */
    private val birthTime: Long = System.currentTimeMillis() / 1000 - 567648000
    val birthDate = ObservableField<Long>(birthTime)
    val avatar = ObservableField<Uri>()
    var city: CityBean? = null
    private var minAge = 18
    private var maxAge = 99
    private var relationship = 64
    val gender = ObservableField<String>("156")
    val interestedGenders = ObservableField<MutableList<String>>(mutableListOf("157"))
    val nickName = ObservableField<String>("")

    init {
        count.value = 0
    }

    fun toggleGender(gender: String) {
        // The list is changed in place and set back as the same instance, so the explicit
        // notifyPropertyChanged is what tells bindings it changed.
        val currentSet = interestedGenders.get() ?: ArrayList()
        // Toggling "157" on the default list empties it; toggling any other value appends it.
        if (currentSet.contains(gender)) {
            currentSet.remove(gender)
        } else {
            currentSet.add(gender)
        }
        interestedGenders.set(currentSet)
        notifyPropertyChanged(BR.interestedGenders)
    }

    fun setGender(gender: String) {
        this.gender.set(gender)
    }

    fun doRegister(nickName: String, mail: String, pwd: String) {
        // Stored before the city check, so they are kept even when the method returns early.
        this.mail = mail
        password = pwd
        // Without a city, steps back one screen and sends no request.
        val cd = city ?: run {
            decrement()
            return
        }

        // request parameters keyed by numeric field id
        val param = mutableMapOf<Int, Any>(
            21 to gender.get()!!,
            -104 to interestedGenders.get()!!.joinWithCommas(),
            16 to nickName,
            -100 to mail,
            -101 to Md5Utils.MD5(pwd),
            23 to cd.name,
            -3 to cd.name,
            -1 to cd.lat,
            -2 to cd.lng,
            4 to relationship,
            22 to birthDate.get()!!

        )
        // Set before the coroutine starts, so observers show loading at once.
        registerResult.value = Result.Loading()
        viewModelScope.launch {
            repository.doRegister(param, null).collect { result ->
                registerResult.value = result
            }
        }
    }

    fun login() {
        // TextUtils.isEmpty is true for null, so this skips the call unless doRegister has stored
        // both values.
        if (!TextUtils.isEmpty(mail) && !TextUtils.isEmpty(password)) {
            viewModelScope.launch {
                repository.doLogin(mail!!, Md5Utils.MD5(password!!)).collect { result ->
                    loginResult.value = result
                }
            }
        }
    }

    fun increment() {
        count.value = count.value?.plus(1)
    }

    fun decrement() {
        // No lower bound: from 0 this gives -1.
        count.value = count.value?.minus(1)
    }

}
