/*
 * Fetches a paged user search list with the current sortType. getList restarts at page 1 and
 * publishes to both listResult and listEvent. nextPage requests the following page and publishes
 * only to listResult.
 */
package app.main

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import base.BaseViewModel
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class SearchViewModel:BaseViewModel() {
    val listEvent = ObservableField<Result<ListBean<UserInfoBean>>>()

    val listResult = MediatorLiveData<Result<ListBean< UserInfoBean>>>()
    var pageNum = 1
        /**
         * Only getList and nextPage change the page.
         */
        private set
    /**
     * Read on each request, so a change applies to the next getList or nextPage.
     */
    var sortType = 0

    fun getList() {
        pageNum = 1
        listResult.value = Result.Loading<ListBean<UserInfoBean> >()
        viewModelScope.launch {
            repository.searchList(pageNum, sortType).collect() { result->
                listResult.value = result
                listEvent.set(result)
            }
        }
    }

    fun nextPage() {
        // Incremented before the request, so after getList the first nextPage asks for page 2.
        pageNum++;
        viewModelScope.launch {
            repository.searchList(pageNum, sortType).collect() { result->
                listResult.value = result
            }
        }
    }
}
