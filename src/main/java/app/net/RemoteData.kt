/*
 * Wraps ApiClient with one suspend function per endpoint. Most endpoints go through call, which
 * form-posts the parameter map under the endpoint name; register and uploadImg build multipart
 * bodies instead. Both paths end in send, which runs the request on the IO dispatcher and reports
 * failures to the client's onHttpError or onApiError hooks. It parses the JSON envelope with the
 * client's Gson, using a type built from the reified result type.
 */
package app.net

import android.net.Uri
import api.ApiException
import app.api.ApiClient
import app.exception.AppCauseException
import app.exception.AppException
import app.flow.Result
import app.helpers.toRequestBody
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.BaseResponse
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
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserSelectType
import java.io.File
import java.lang.reflect.Type

/**
 * One call per endpoint. Each runs on Dispatchers.IO and never throws: the envelope's data comes
 * back as Result.Success, a non-zero envelope code as Result.Error(ApiException), a failed request
 * or an unreadable answer as Result.Error(AppCauseException / AppException).
 */
class RemoteData(private val client: ApiClient) {

    suspend fun login(email: String, password: String): Result<LoginResponse> =
        call("login", mapOf("email" to email, "password" to password))

    suspend fun register(json: String, image: File?): Result<String> =
        send("register", type<String>()) {
            // The JSON goes as a form field and the photo as the part "image"; without a photo the
            // file name is empty and the body is null.
            client.postMultipart("register", mapOf("json" to json), "image", image?.name ?: "", image?.asRequestBody(IMAGE))
        }

    suspend fun getUserProfile(uid: Int): Result<UserInfoBean> = call("getUserProfile", mapOf("uid" to uid))

    suspend fun editUserInfo(data: String): Result<Any> = call("editUserInfo", mapOf("data" to data))

    suspend fun uploadImg(identity: String, fileName: String, uri: Uri): Result<UploadImageResponse> =
        send("uploadImg", type<UploadImageResponse>()) {
            // identity is the part name and fileName its file name; the Uri's bytes are read
            // through the app's ContentResolver.
            client.postMultipart("uploadImg", emptyMap(), identity, fileName, uri.toRequestBody(App.getContext().contentResolver, IMAGE))
        }

    suspend fun uploadImg(identity: String, fileName: String, file: File): Result<UploadImageResponse> =
        send("uploadImg", type<UploadImageResponse>()) {
            // Same as the Uri form, except that the bytes come from a File.
            client.postMultipart("uploadImg", emptyMap(), identity, fileName, file.asRequestBody(IMAGE))
        }

    /**
     * The answer is the updated photo list, as a mutable list.
     */
    suspend fun editImage(image: String): Result<MutableList<ImageData>> = call("editImage", mapOf("image" to image))

    suspend fun delPhoto(id: Int): Result<Any> = call("delPhoto", mapOf("id" to id))

    suspend fun updateVerifyImage(image: String): Result<Any> = call("updateVerifyImage", mapOf("image" to image))

    suspend fun select(type: Int, uid: Int): Result<SelectResultBean> = call("select", mapOf("type" to type, "uid" to uid))

    suspend fun viewed(uid: Int): Result<UserSelectType> = call("viewed", mapOf("uid" to uid))

    /**
     * matchList, getProfileEditOptions, getGlobalConfig, getRechargeList, getChatToken and
     * refreshChatToken post no parameters.
     */
    suspend fun matchList(): Result<List<UserInfoBean>> = call("matchList")

    suspend fun searchList(page: Int, type: Int): Result<ListBean<UserInfoBean>> =
        call("searchList", mapOf("page" to page, "type" to type))

    suspend fun getUserType(type: Int, page: Int): Result<ListBean<UserInfoBean>> =
        call("getUserType", mapOf("type" to type, "page" to page))

    suspend fun getSearchPreference(uid: Int): Result<SearchPreferenceBean> = call("getSearchPreference", mapOf("uid" to uid))

    suspend fun updateSearchPreference(item: String): Result<Any> = call("updateSearchPreference", mapOf("item" to item))

    suspend fun getProfileEditOptions(): Result<List<ProfileOptionsItem>> = call("getProfileEditOptions")

    suspend fun getGlobalConfig(): Result<GlobalConfigBean> = call("getGlobalConfig")

    suspend fun getRechargeList(): Result<List<RechargeItemBean>> = call("getRechargeList")

    /**
     * The chat token arrives as the envelope's data string.
     */
    suspend fun getChatToken(): Result<String> = call("getChatToken")

    suspend fun refreshChatToken(): Result<String> = call("refreshChatToken")

    suspend fun getChatPermission(uid: Int): Result<Any> = call("getChatPermission", mapOf("uid" to uid))

    suspend fun createOrder(pid: Int, price: Double): Result<Int> = call("createOrder", mapOf("pid" to pid, "price" to price))

    suspend fun paySuccess(orderId: Int, transactionId: String, purchaseToken: String): Result<Any> =
        call("paySuccess", mapOf("orderId" to orderId, "transactionId" to transactionId, "purchaseToken" to purchaseToken))

    suspend fun payFailed(orderId: Int, type: Int): Result<Any> = call("payFailed", mapOf("orderId" to orderId, "type" to type))

    suspend fun report(reportedId: String, reportReason: String, reason: Int): Result<Any> =
        call("report", mapOf("reportedId" to reportedId, "reportReason" to reportReason, "reason" to reason))

    suspend fun deleteAccount(password: String): Result<Any> = call("deleteAccount", mapOf("password" to password))

    /** The Gson type of the envelope around T. */
    private inline fun <reified T> type(): Type = object : TypeToken<BaseResponse<T>>() {}.type

    /**
     * T is reified so that type<T>() can build BaseResponse<T> at the call site; for example
     * matchList parses into BaseResponse<List<UserInfoBean>>. params default to an empty map for
     * endpoints that take no arguments.
     */
    private suspend inline fun <reified T> call(method: String, params: Map<String, Any?> = emptyMap()): Result<T> =
        send(method, type<T>()) { client.postForm(method, params) }

    /**
     * request is a blocking call that runs inside withContext(Dispatchers.IO), so callers may call
     * these functions from the main thread.
     */
    private suspend fun <T> send(method: String, type: Type, request: () -> String): Result<T> = withContext(Dispatchers.IO) {
        val body = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The hook gets the HTTP status from ApiClient.HttpException, or "-1" for any other
            // failure such as a timeout. A null message falls back to the exception's class name.
            client.onHttpError(method, ((e as? ApiClient.HttpException)?.code ?: -1).toString(), e.message ?: e.javaClass.name)
            return@withContext Result.Error<T>(AppCauseException("Network error, please try again later", e))
        }
        val response: BaseResponse<T>? = try {
            // Gson returns null for an empty body, which the when below reports as an empty
            // answer; malformed JSON throws JsonParseException or a subclass of it.
            client.gson.fromJson(body, type)
        } catch (e: JsonParseException) {
            // A parse failure goes to neither onHttpError nor onApiError.
            return@withContext Result.Error<T>(AppCauseException("The server sent an unreadable answer", e))
        }
        when {
            response == null -> Result.Error(AppException("The server sent an empty answer"))
            // Any non-zero code is an API error, whatever data came with it. For example,
            // {"code":3,"msg":"x"} on login calls onApiError("login", "x") and yields
            // Result.Error(ApiException(3, "x")).
            response.code != 0 -> {
                client.onApiError(method, response.msg)
                Result.Error(ApiException(response.code, response.msg))
            }
            else -> Result.Success(response.data)
        }
    }

    companion object {
        private val IMAGE = "image/*".toMediaTypeOrNull()
    }
}
