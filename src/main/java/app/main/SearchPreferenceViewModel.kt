/*
 * Holds one user's search preference while it is edited and saved. load reads the uid stored under
 * "shared_uid", fetches the preference through the repository and publishes each Result on
 * preferenceLiveData, keeping the bean only on Success. The setters and clearFilters change that
 * same bean in place and republish it, so they do nothing until a load has succeeded. submit
 * stamps the uid, turns the whole bean into JSON and reports the save's progress on
 * statusLiveData.
 */
package app.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import app.helpers.PrefsUtils
import base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean

class SearchPreferenceViewModel : BaseViewModel() {
    /**
     * Null until load receives a Success; every setter and submit check it first and silently do
     * nothing while it is null.
     */
    var preference: SearchPreferenceBean? = null
    val preferenceLiveData = MediatorLiveData<Result<SearchPreferenceBean>>()
    /**
     * Resets the body, height and lifestyle filters but keeps age, distance, city and seek gender,
     * then republishes the same bean so observers redraw.
     */
    fun clearFilters(){
        preference?.let {
            it.bodytype_ids = null
            it.height_floor = null
            it.height_upper = null
            it.religion_ids = null
            it.ethnicity_ids = null
            it.smoking_ids = null
            it.drinking_ids = null
            it.exercise_ids = null
            preferenceLiveData.value = Result.Success(it)
        }

    }
    /**
     * Carries the outcome of submit: Loading first, then each Result the update flow emits.
     */
    val statusLiveData = MediatorLiveData<Result<*>>()
    fun setAgeRange(floor: Int, upper:Int) {
        preference?.let {
            preference?.age_floor = floor
            preference?.age_upper = upper
            preferenceLiveData.value = Result.Success(it)
        }
    }

    /**
     * Stores the distance without posting to preferenceLiveData, so this call alone notifies no
     * observer.
     */
    fun setDistance(distance: Int) {
        preference?.let {
            preference?.distance = distance
        }
    }

    fun setHeightRange(floor:String,upper:String){
        preference?.let {
            preference?.height_floor = floor
            preference?.height_upper = upper
            preferenceLiveData.value = Result.Success(it)
        }
    }

    fun setBodytypeIds(ids: String) {
        preference?.let {
            preference?.bodytype_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    fun setEthnicityIds(ids: String) {
        preference?.let {
            preference?.ethnicity_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    fun setSeekGender(gender:String?){
        preference?.let {
            it.seek_gender = gender
            preferenceLiveData.value = Result.Success(it)
        }
    }

    /**
     * These private setters accept a nullable string and are reached only through
     * onOptionSelected.
     */
    private fun setSmokingIds(ids: String?) {
        preference?.let {
            preference?.smoking_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    private fun setReligionIds(ids: String?) {
        preference?.let {
            preference?.religion_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    private fun setDrinkingIds(ids: String?) {
        preference?.let {
            preference?.drinking_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    private fun setExerciseIds(ids: String?) {
        preference?.let {
            preference?.exercise_ids = ids
            preferenceLiveData.value = Result.Success(it)
        }
    }

    fun setCity(cityBean: CityBean) {
        preference?.let {
            preference?.latitude = cityBean.lat
            preference?.longitude = cityBean.lng
            preference?.show_city = cityBean.name
            preferenceLiveData.value = Result.Success(it)
        }
    }

    fun submit() {
        preference?.let {
            // The uid is read from shared preferences at save time rather than taken from the
            // loaded bean.
            it.uid = PrefsUtils.getInt(App.instance, "shared_uid")
            statusLiveData.value = Result.Loading<Any>()
            // With this builder Gson leaves null fields out of the JSON, so filters cleared by
            // clearFilters are sent as absent keys.
            val jsonData = Gson().newBuilder().create().toJson(preference)

            viewModelScope.launch {
                repository.updateSearchPreference(jsonData)
                    .collect {
                        statusLiveData.value = it
                    }
            }
        }
    }

    // Routes a selected option to the field matching the option item id
    fun onOptionSelected(itemId: Int, selectedIds: String) {
        // The checks are separate ifs on distinct ids, so at most one setter runs, and an id not
        // listed here, such as 4, changes nothing. Both 21 and -104 lead to setSeekGender.
        if (itemId == 21){
            setSeekGender(selectedIds)
        }
        if (itemId == 3) {
            setBodytypeIds(selectedIds)
        }
        if (itemId == 5) {
            setEthnicityIds(selectedIds)
        }
        if (itemId == 10) {
            setSmokingIds(selectedIds)
        }
        if (itemId == 11) {
            setDrinkingIds(selectedIds)
        }
        if (itemId == 7) {
            setReligionIds(selectedIds)
        }
        if (itemId == 12) {
            setExerciseIds(selectedIds)
        }
        if (itemId == -104) {
            setSeekGender(selectedIds)
        }
    }

    fun load() {
        // Loading is posted before the fetch starts so observers can show progress.
        preferenceLiveData.value = Result.Loading()
        val uid = PrefsUtils.getInt(App.instance, "shared_uid")
        viewModelScope.launch {
            repository.getSearchPreference(uid)
                .collect {
                    preferenceLiveData.value = it
                    // Only Success replaces the editable bean; other results reach observers but
                    // leave the previous bean in place.
                    if (it is Result.Success) preference = it.data
                }
        }
    }


}
