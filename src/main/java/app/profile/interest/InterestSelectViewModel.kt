/*
 * Loads interest configs under parent id 1 from the local database and publishes them through
 * configLiveData as Loading, then Success.
 */
package app.profile.interest

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.data.dao.ProfileConfigDao
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class InterestSelectViewModel : BaseViewModel() {
    private val configDao: ProfileConfigDao = ProfileConfigDB.instance.configDao
    val configLiveData: MediatorLiveData<Result<List<Config>>> = MediatorLiveData<Result<List<Config>>>()

    /**
     * Each read posts Loading and starts a new load in viewModelScope; init reads it once so
     * loading begins at creation.
     */
    val config: Unit
        get() {
            configLiveData.value = Result.Loading()
            viewModelScope.launch {
                val configs = configDao.getConfigsByParentId(1)
                configLiveData.value = Result.Success(configs)
            }
        }

    init {
        config
    }
}
