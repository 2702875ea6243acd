/*
 * Loads profile edit options and a chat token as soon as the view model is built, and exposes each
 * result stream through its own LiveData. Successful option results are written into the local
 * config database before observers receive them, so the stored copy is filled first. The chat
 * token and its refreshed value share chatTokenResult, so observers see whichever result arrives
 * last. A successful payment report posts a TypingEvent on the event bus.
 */
package app.main

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.flow.Result
import app.flow.TypingEvent
import base.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem

class MainViewModel:BaseViewModel() {

    val count = MediatorLiveData<Int>()
    val optionsResult =  MediatorLiveData<Result<List<ProfileOptionsItem>>>()
    val chatTokenResult =  MediatorLiveData<Result<String>>()

    init {
        getProfileEditOpts()
        getChatToken()
    }

    private fun getChatToken() {
        viewModelScope.launch {
            repository.getChatToken().collect() {
                chatTokenResult.value = it
            }
        }
    }

    // Assigns sort order and parent ids, then stores the options in the local config database.
    private fun saveProfileOptions(list: List<ProfileOptionsItem>?) {
        // A null list returns without touching the database.
        list ?: return
        val dao = ProfileConfigDB.instance.configDao
        // Sort is the item's position in the received list, so the first item gets 0.
        list.forEachIndexed { index, item ->
            item.sort = index
        }
        // Top-level items are stored first, then each option's configs, then the options
        // themselves.
        dao.insertItems(list)
        list.forEach() { listItem ->
            listItem.optionList.forEachIndexed { index, item ->
                item.sort = index
                // Links each option to its top-level item by id.
                item.parentId = listItem.id
                item.configList.forEach {
                    it.parentId = item.id
                    // A null or empty view_content falls back to content.
                    if(TextUtils.isEmpty(it.view_content)){
                        it.view_content = it.content
                    }
                }
                dao.insertConfigs(item.configList)
            }
            dao.insertOptions(listItem.optionList)
        }
    }

    fun getProfileEditOpts() {
        // Set synchronously before the launch, so observers see Loading before any collected
        // result.
        optionsResult.value = Result.Loading<List<ProfileOptionsItem>>()
        viewModelScope.launch {
            repository.getProfileEditOptions().collect() {
                // Only Success is saved, but every result, including Loading or errors, is still
                // forwarded to optionsResult.
                if (it is Result.Success<List<ProfileOptionsItem>>) {
                    saveProfileOptions(it.data)
                }
                optionsResult.value = it
            }
        }
    }

    fun paySuccess(tid: String,data:String) {
        viewModelScope.launch {
            repository.paySuccess(0, tid, data).collect {
                if(it is Result.Success<*>){
                    // Each Success result posts a fresh TypingEvent to all observers of that event
                    // type.
                    LiveEventBus.get(TypingEvent::class.java).post(TypingEvent())
                }
            }
        }
    }

    fun refreshChatToken() {
        viewModelScope.launch {
            repository.refreshChatToken().collect() {
                chatTokenResult.value = it
            }
        }
    }
}
