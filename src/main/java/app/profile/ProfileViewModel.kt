package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.PrefsUtils
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App

/**
 * Saves one profile field at a time (the profile completion steps). Unlike EditProfileViewModel,
 * which collects edits and submits them together, each call goes to the server right away.
 */
class ProfileViewModel : MultiSelectOptionViewModel() {
    private val updateLiveData = MediatorLiveData<Result<*>>()

    fun updateResult(): LiveData<Result<*>> = updateLiveData

    /**
     * Sends [{"id": id, "content": content}]. On success the cached user is reloaded before the
     * result is posted, so CompleteProfileActivity picks the next step from the saved value.
     */
    fun updateProfileField(id: Int, content: Any) {
        val json = JSONArray().put(JSONObject().put("id", id).put("content", content)).toString()
        updateLiveData.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.editUserInfo(json).collect { result ->
                if (result is Result.Success) {
                    repository.getUserProfile(PrefsUtils.getInt(App.instance, "shared_uid")).collect {
                        if (it is Result.Success) {
                            UserInfoHelper.setUserInfo(it.data)
                        }
                    }
                }
                updateLiveData.value = result
            }
        }
    }
}
