/*
 * Wraps each remote call of one RemoteData instance in a cold Flow that emits a single Result and
 * runs the call on the IO dispatcher, and for some calls it chains an extension step such as
 * selectFlow or loginFlow. Nothing runs until a caller collects the returned flow, and each
 * collection repeats the request. The position of flowOn matters: it moves only the operators
 * above it to IO. Extension steps placed after it run in the collector's context, while those
 * placed before it, as in login and user profile, run on IO. Registration builds its JSON payload
 * and search logs its analytics events as soon as the method is called.
 */
package app.flow

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.Uri
import app.net.AnalyticsApiClient
import app.net.RemoteData
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.GlobalConfigBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.RechargeItemBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UploadImageResponse
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import java.io.File

class DataRepository {

    /**
     * One client shared by every method of this repository, so all requests below go through it.
     */
    private val api = RemoteData(AnalyticsApiClient())
    /**
     * Dispatcher given to every flowOn below; it applies only to the operators that come before
     * flowOn in each chain.
     */
    private val ioDispatcher = Dispatchers.IO


    // Builds one {"id": ..., "content": ...} entry of the registration payload
    private fun wrapContent(id: Int, content: Any?): JSONObject {
        return JSONObject().apply {
            put("id", id)
            // org.json removes the key when put receives null, so a null content yields {"id": 5}
            // with no content field.
            put("content", content)
        }
    }

    /**
     * selectFlow is applied after flowOn, so it runs in the collector's context and not on IO; it
     * also receives the requested type.
     */
    suspend fun select(type: Int, uid: Int): Flow<Result<SelectResultBean>> {
        return flow { emit(api.select(type, uid)) }
            .flowOn(ioDispatcher)
            .selectFlow(type)
    }

    suspend fun updateSearchPreference(item: String): Flow<Result<Any>> {
        return flow { emit(api.updateSearchPreference(item)) }
            .flowOn(ioDispatcher)
            .updateSearchPreferenceFlow()
    }

    suspend fun updateVerifyImage(image: String): Flow<Result<Any>> {
        return flow { emit(api.updateVerifyImage(image)) }
            .flowOn(ioDispatcher)
    }

    suspend fun viewed(id: Int): Flow<Result<Int>> {
        return flow { emit(api.viewed(id)) }
            .flowOn(ioDispatcher)
            .viewedFlow()
    }


    /**
     * The address conversion flow runs on IO because flowOn follows it, and the context is passed
     * straight through to it.
     */
    @SuppressLint("LongLogTag")
    suspend fun fetchCity(context: Context, location: Location): Flow<Result<CityBean>> {
        return convertLocationToAddressFlow(context, location).flowOn(ioDispatcher)
    }

    suspend fun createOrder(price: Int, orderId: Double): Flow<Result<Int>> {
        return flow { emit(api.createOrder(price, orderId)) }.flowOn(ioDispatcher)
    }


    suspend fun deletePhoto(id: Int): Flow<Result<*>> {
        return flow { emit(api.delPhoto(id)) }.flowOn(ioDispatcher)
    }

    suspend fun deleteAccount(password: String): Flow<Result<Any>> {
        return flow { emit(api.deleteAccount(password)) }.flowOn(ioDispatcher)
    }


    /**
     * loginFlow comes before flowOn here, so it also runs on IO, and it is given the email along
     * with the response.
     */
    suspend fun doLogin(email: String, password: String): Flow<Result<LoginResponse>> {
        return flow { emit(api.login(email, password)) }
            .loginFlow(email)
            .flowOn(ioDispatcher)
    }


    suspend fun doRegister(map: Map<Int, Any?>, image: File?): Flow<Result<String>> {
        // The payload is built when doRegister is called, not when the flow is collected, so later
        // changes to map do not reach the request.
        val jsonArray = JSONArray()
        // Entries keep the map's iteration order, so {3 to "abc", 5 to null} becomes
        // [{"id":3,"content":"abc"},{"id":5}].
        for (entry in map) {
            jsonArray.put(
                wrapContent(entry.key, entry.value)
            )
        }
        // image may be null and is passed to register unchanged alongside the serialized array.
        return flow { emit(api.register(jsonArray.toString(), image)) }.flowOn(ioDispatcher).registerFlow()
    }


    /**
     * This method and uploadPhotoFromFile call the two uploadImg overloads, one reading from a
     * content Uri and one from a File, and both yield the same response type.
     */
    suspend fun uploadPhotoFromUri(identity: String, fileName: String, uri: Uri): Flow<Result<UploadImageResponse>> {
        return flow { emit(api.uploadImg(identity, fileName, uri)) }.flowOn(ioDispatcher)
    }

    suspend fun uploadPhotoFromFile(identity: String, fileName: String, file: File): Flow<Result<UploadImageResponse>> {
        return flow { emit(api.uploadImg(identity, fileName, file)) }.flowOn(ioDispatcher)
    }

    suspend fun editPhoto(image: String): Flow<Result<MutableList<ImageData>>> {
        return flow { emit(api.editImage(image)) }.flowOn(ioDispatcher)
    }

    /**
     * editUserInfoFlow receives the same data string that was sent to the server, after the
     * request has run on IO.
     */
    suspend fun editUserInfo(data: String): Flow<Result<Any>> {
        return flow { emit(api.editUserInfo(data)) }
            .flowOn(ioDispatcher)
            .editUserInfoFlow(data)

    }

    suspend fun getChatPermission(myId: Int): Flow<Result<Any>> {
        return flow { emit(api.getChatPermission(myId)) }.flowOn(ioDispatcher)
    }

    suspend fun getChatToken(): Flow<Result<String>> {
        return flow { emit(api.getChatToken()) }
            .flowOn(ioDispatcher)
    }

    suspend fun getGlobalConfig(): Flow<Result<GlobalConfigBean>> {
        return flow { emit(api.getGlobalConfig()) }
            .flowOn(ioDispatcher)
    }

    suspend fun getProfileEditOptions(): Flow<Result<List<ProfileOptionsItem>>> {
        return flow { emit(api.getProfileEditOptions()) }.flowOn(ioDispatcher)
    }

    suspend fun getRechargeList(): Flow<Result<List<RechargeItemBean>>> {
        return flow { emit(api.getRechargeList()) }.flowOn(ioDispatcher)
    }

    /**
     * searchPreferenceFlow is given the uid as well and runs in the collector's context.
     */
    suspend fun getSearchPreference(uid: Int): Flow<Result<SearchPreferenceBean>> {
        return flow { emit(api.getSearchPreference(uid)) }
            .flowOn(ioDispatcher)
            .searchPreferenceFlow(uid)
    }

    /**
     * userProfileFlow comes before flowOn, so it runs on IO together with the request.
     */
    suspend fun getUserProfile(userId: Int): Flow<Result<UserInfoBean>> {
        return flow { emit(api.getUserProfile(userId)) }
            .userProfileFlow()
            .flowOn(ioDispatcher)
    }


    suspend fun getUserType(type: Int, page: Int): Flow<Result<ListBean<UserInfoBean>>> {
        return flow { emit(api.getUserType(type, page)) }
            .flowOn(ioDispatcher)
            .userTypeFlow()
    }

    suspend fun matchList(): Flow<Result<List<UserInfoBean>>> {
        return flow { emit(api.matchList()) }
            .flowOn(ioDispatcher)
            .matchListFlow()
    }

    suspend fun payFailed(order: Int, type: Int): Flow<Result<Any>> {
        return flow { emit(api.payFailed(order, type)) }.flowOn(ioDispatcher)
    }


    suspend fun paySuccess(payInt: Int, transactionId: String, purchaseToken: String): Flow<Result<Any>> {
        return flow { emit(api.paySuccess(payInt, transactionId, purchaseToken)) }.flowOn(ioDispatcher)
    }

    suspend fun refreshChatToken(): Flow<Result<String>> {
        return flow { emit(api.refreshChatToken()) }.flowOn(ioDispatcher)
    }

    suspend fun report(reportedId: String, reportReason: String, reason: Int): Flow<Result<Any>> {
        return flow { emit(api.report(reportedId, reportReason, reason)) }.flowOn(ioDispatcher)
    }

    suspend fun searchList(page: Int, type: Int): Flow<Result<ListBean<UserInfoBean>>> {
        // Analytics events for the search before the page is loaded
        MobclickAgent.onEventObject(App.instance, "searchList", mapOf("type" to "type : $type"))
        // Both events fire when searchList is called, even if the flow is never collected, and
        // they fire only once even if it is collected several times. For type 2 and page 1, this
        // event is named "searchList_2" and carries {"type": "type 2", "page": "page 1"}.
        MobclickAgent.onEventObject(App.instance, "searchList_$type" , mapOf("type" to "type $type" , "page" to "page $page"))
        return flow { emit(api.searchList(page, type)) }
            .flowOn(ioDispatcher)
            .searchListFlow()
    }
}
