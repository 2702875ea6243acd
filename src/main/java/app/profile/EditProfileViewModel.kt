/*
 * Backs a profile-editing screen. It shows the profile already cached by UserInfoHelper, then
 * fetches a fresh copy, and applies every edit in place to the same UserInfoBean before re-posting
 * it through userInfoLiveData. Scalar edits are only recorded in editedFields and selectedCity
 * until submit() turns them into one JSON array of id/content pairs for editUserInfo. Photo
 * uploads, additions, reorders and deletes each run a repository flow in viewModelScope. Each
 * posts Loading first and then every emitted Result to its own LiveData.
 */
package app.profile

import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.PrefsUtils
import base.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UploadImageResponse
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class EditProfileViewModel : BaseViewModel() {
    val userInfoLiveData = MediatorLiveData<Result<UserInfoBean>>()
    val uploadLiveData = MediatorLiveData<Result<UploadImageResponse>>()
    val editImagesLiveData = MediatorLiveData<Result<List<ImageData>>>()
    val deleteLiveData = MediatorLiveData<Result<*>>()
    val submitLiveData = MediatorLiveData<Result<*>>()
    val addPhotoLiveData = MediatorLiveData<Result<*>>()
    /**
     * Starts with no value; incrementCount and decrementCount both treat that as 0 before
     * adjusting it.
     */
    val photoCountLiveData = MutableLiveData<Int>()
    private var selectedCity: CityBean? = null
    /**
     * Keyed by item id, so a later edit of the same id replaces the earlier one and submit sends
     * only the latest value per id. Nothing here clears it, so a second submit resends every
     * earlier edit.
     */
    private val editedFields = mutableMapOf<Int, String>()

    init {
        // Posts the profile UserInfoHelper already holds, if any, before loadUserInfo starts its
        // own fetch.
        UserInfoHelper.userInfoLiveData.value?.let {
            userInfoLiveData.value = Result.Success(it)
        }
        loadUserInfo()
    }


    fun incrementCount() {
        val current = photoCountLiveData.value ?: 0
        photoCountLiveData.value = current + 1
    }

    fun decrementCount() {
        val current = photoCountLiveData.value ?: 0
        photoCountLiveData.value = current - 1
    }

    private fun loadUserInfo() {
        // The uid comes from the "shared_uid" preference; addPhoto reads the same key as the owner
        // of a new photo.
        val uid = PrefsUtils.getInt(App.instance, "shared_uid")
        userInfoLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.getUserProfile(uid).collect { result ->
                userInfoLiveData.value = result
            }
        }
    }

    /**
     * Changes the displayed bean in place without re-posting it. Passing null clears the location
     * fields and the pending city, so submit then sends no location entries.
     */
    fun setCity(city: CityBean?) {
        userInfoLiveData.value?.data?.city = city?.name
        userInfoLiveData.value?.data?.latitude = city?.lat
        userInfoLiveData.value?.data?.longitude = city?.lng
        selectedCity = city
    }

    fun submit() {
        val jsonArray = JSONArray()
        // A chosen city becomes four entries: id -1 with the latitude, -2 with the longitude, and
        // both 23 and -3 with the name. If editStringField(23, …) was also called, editedFields
        // adds a second id-23 entry after these.
        selectedCity?.let { city ->
            jsonArray.put(JSONObject().apply {
                put("id", -1)
                put("content", city.lat)
            })
            jsonArray.put(JSONObject().apply {
                put("id", -2)
                put("content", city.lng)
            })
            jsonArray.put(JSONObject().apply {
                put("id", 23)
                put("content", city.name)
            })
            jsonArray.put(JSONObject().apply {
                put("id", -3)
                put("content", city.name)
            })
        }
        editedFields.forEach { (itemId, content) ->
            jsonArray.put(JSONObject().apply {
                put("id", itemId)
                put("content", content)
            })
        }
        // Loading is set before the coroutine starts, so observers see it before any repository
        // result arrives.
        submitLiveData.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.editUserInfo(jsonArray.toString()).collect { result ->
                submitLiveData.value = result
            }
        }
    }

    fun uploadImageFromUri(uri: android.net.Uri) {
        uploadLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.uploadPhotoFromUri("image", "userImage.png", uri)
                .collect { result ->
                    uploadLiveData.value = result
                }
        }
    }

    fun uploadImage(file: java.io.File) {
        uploadLiveData.value = Result.Loading()
        viewModelScope.launch {
            repository.uploadPhotoFromFile("image", "userImage.png", file)
                .collect { result -> uploadLiveData.value = result }
        }
    }

    /**
     * Returns without any request if there is no upload response, no loaded profile, or no image
     * list.
     */
    fun addPhoto(imageData: UploadImageResponse?) {
        if (imageData == null) return
        val currentUserInfo = userInfoLiveData.value?.data ?: return
        val list = currentUserInfo.imageArray ?: return

        list.add(
            ImageData(
                "",
                -1,
                0,
                PrefsUtils.getInt(App.instance, "shared_uid"),
                imageData.image.toString()
            )
        )
        // Sorts ascending by sort and then renumbers from 1, so list position becomes the sort
        // value. For example, sorts 0, 1, 2 become 1, 2, 3.
        list.sortWith { o1, o2 -> o1.sort - o2.sort }
        list.forEachIndexed { index, imageData ->
            imageData.sort = index + 1
        }

        addPhotoLiveData.value = Result.Loading<Any>()
        viewModelScope.launch {
            // Sends the whole image list, not just the new image, in the reversed order produced
            // by toImageJson.
            repository.editPhoto(list.toImageJson())
                .collect { result ->
                    val data = result.data
                    // When the server returns a list, it replaces imageArray and the profile is
                    // re-posted. addPhotoLiveData receives every result, including ones without
                    // data.
                    if (data != null) {
                        currentUserInfo.imageArray = data
                        userInfoLiveData.value = Result.Success(currentUserInfo)
                    }
                    addPhotoLiveData.value = result
                }
        }
    }

    fun deletePhoto(photoId: Int) {
        deleteLiveData.value = Result.Loading<Any>()
        viewModelScope.launch {
            repository.deletePhoto(photoId).collect { result ->
                deleteLiveData.value = result
                // The local bean is only touched after a successful delete, and only when a
                // profile is loaded.
                if (result is Result.Success) {
                    val currentUserInfo = userInfoLiveData.value?.data
                    if (currentUserInfo != null) {
                        // removeIf needs API 24. Below that the local list keeps the photo, but
                        // the bean is still re-posted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            currentUserInfo.imageArray?.removeIf { it.id == photoId }
                        }
                        userInfoLiveData.value = Result.Success(currentUserInfo)
                    }
                }
            }
        }
    }

    fun editImages(list: List<ImageData>) {
        val currentUserInfo = userInfoLiveData.value?.data ?: return
        editImagesLiveData.value = Result.Loading()
        viewModelScope.launch {
            // Sends the caller's list rather than the stored imageArray.
            repository.editPhoto(list.toImageJson()).collect { result ->
                val data = result.data
                if (data != null) {
                    // The returned list is ordered descending by sort, the opposite of the
                    // ascending order used in addPhoto.
                    data.sortWith { o1, o2 -> o2.sort - o1.sort }
                    currentUserInfo.imageArray = data
                    userInfoLiveData.value = Result.Success(currentUserInfo)
                }
                editImagesLiveData.value = result
            }
        }
    }

    fun editStringField(tagId: Int, content: String) {
        val currentUserInfo = userInfoLiveData.value?.data ?: return
        // Only ids 16, 17, 23 and 24 update the bean. Any other id is still recorded and sent on
        // submit, but the screen data stays unchanged.
        when (tagId) {
            16 -> currentUserInfo.alias = content
            17 -> currentUserInfo.summary = content
            23 -> currentUserInfo.city = content
            24 -> currentUserInfo.height = content
        }
        editedFields[tagId] = content
        userInfoLiveData.value = Result.Success(currentUserInfo)
    }

    fun editIntField(itemId: Int, content: Int) {
        val currentUserInfo = userInfoLiveData.value?.data ?: return
        // Ids without a branch are still recorded in editedFields, just like in editStringField.
        when (itemId) {
            3 -> currentUserInfo.bodytype_id = content
            4 -> currentUserInfo.relationship_id = content
            5 -> currentUserInfo.ethnicity_id = content
            7 -> currentUserInfo.religion_id = content
            8 -> currentUserInfo.education_id = content
            9 -> currentUserInfo.political_id = content
            10 -> currentUserInfo.smoking_id = content
            11 -> currentUserInfo.drinking_id = content
            12 -> currentUserInfo.exercise_id = content
            13 -> currentUserInfo.haskids_id = content
            14 -> currentUserInfo.wantskids_id = content
            21 -> currentUserInfo.gender = content
            26 -> currentUserInfo.occupation_id = content
            27 -> currentUserInfo.income_id = content
        }
        // The value is stored as its decimal string, because every submitted entry carries a
        // string content.
        editedFields[itemId] = content.toString()
        userInfoLiveData.value = Result.Success(currentUserInfo)
    }

    fun editBirthday(birthday: Long) {
        val currentUserInfo = userInfoLiveData.value?.data ?: return
        currentUserInfo.birthday = birthday
        // Id 22 holds the birthday as the Long's decimal string.
        editedFields[22] = birthday.toString()
        userInfoLiveData.value = Result.Success(currentUserInfo)
    }

    private fun List<ImageData>.toImageJson(): String {
        val jsonArray = JSONArray()
        // Walks from the last index to the first, so the JSON array is reversed. For example, [a,
        // b] becomes [b, a]. Only uid is converted to a string here.
        for (i in size - 1 downTo 0) {
            val json = JSONObject()
            val item = get(i)
            json.put("sort", item.sort)
            json.put("url", item.url)
            json.put("pid", item.id)
            json.put("uid", item.uid.toString())
            jsonArray.put(json)
        }
        return jsonArray.toString()
    }
}
