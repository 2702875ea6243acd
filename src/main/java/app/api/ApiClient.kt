package app.api

import app.api.config.ApiClientConfig
import app.helpers.PrefsUtils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import java.io.IOException

/**
 * Sends `POST <baseUrl>api/<method>` through one shared OkHttpClient and returns the raw body.
 * The stored login token, if any, goes in the "token" header of every request.
 */
open class ApiClient(val config: ApiClientConfig) {

    val gson: Gson get() = GSON

    fun postForm(method: String, params: Map<String, Any?>): String {
        val body = FormBody.Builder()
        for ((name, value) in params) {
            if (value != null) body.add(name, value.toString())
        }
        return post(method, body.build())
    }

    fun postMultipart(method: String, params: Map<String, Any?>, field: String, fileName: String, file: RequestBody?): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((name, value) in params) {
            if (value != null) body.addFormDataPart(name, value.toString())
        }
        if (file != null) body.addFormDataPart(field, fileName, file)
        return post(method, body.build())
    }

    private fun post(method: String, body: RequestBody): String {
        val request = Request.Builder().url(config.baseUrl + "api/" + method).post(body)
        PrefsUtils.getString(App.getContext(), "shared_token")?.let { request.header("token", it) }
        HTTP.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, response.message)
            return response.body?.string() ?: ""
        }
    }

    /** Called for a failed request (no answer, or an HTTP status other than 2xx). */
    open fun onHttpError(apiName: String, code: String, msg: String) {}

    /** Called for an answer whose envelope code is not 0. */
    open fun onApiError(apiName: String, msg: String) {}

    class HttpException(val code: Int, message: String) : IOException("HTTP $code $message")

    companion object {
        private val HTTP = OkHttpClient()
        private val GSON = Gson()
    }
}
