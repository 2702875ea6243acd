/*
 * Looks up the choices under one option in the local option catalog and shows them through
 * configs. loadConfigs posts Loading at once, then reads the rows whose parent id is optionId
 * inside viewModelScope and posts them as Success.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

/**
 * The choices of one profile option, read from the local option catalog by parent id.
 */
open class MultiSelectOptionViewModel : BaseViewModel() {
    val configs = MutableLiveData<Result<List<Config>>>()

    fun loadConfigs(optionId: Int) {
        configs.value = Result.Loading()
        viewModelScope.launch {
            configs.value = Result.Success(ProfileConfigDB.instance.configDao.getConfigsByParentId(optionId))
        }
    }
}
