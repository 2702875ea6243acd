package app.profile.interest

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

/**
 * Pages one user list (getUserType: 1 liked you, 2 you like, 3 viewed you, 4 matched, 5 blocked).
 * Each page's result goes to both holders: userList for the binding, listLiveData for the screen.
 */
class SharedUserViewModel : BaseViewModel() {
    val userList = ObservableField<Result<ListBean<UserInfoBean>>>()
    val listLiveData = MutableLiveData<Result<ListBean<UserInfoBean>>>()
    val pageState = ObservableInt(0)
    private var userType = 0
    private var page = 1

    fun setType(type: Int) {
        userType = type
    }

    fun refresh() {
        page = 1
        load()
    }

    fun loadMore() {
        page++
        load()
    }

    private fun load() {
        viewModelScope.launch {
            getRepository().getUserType(userType, page).collect { result ->
                userList.set(result)
                listLiveData.value = result
            }
        }
    }
}
