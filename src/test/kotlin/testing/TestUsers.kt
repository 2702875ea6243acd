package testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.helpers.Md5Utils
import app.helpers.PrefsUtils
import base.BaseViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Calendar

/** Users on the backend replacement, for the tests. */
object TestUsers {
    private val http = OkHttpClient()
    private var next = 0

    /** A fresh e-mail address, so that tests sharing the server don't collide. */
    fun email(prefix: String = "user") = "$prefix${System.nanoTime()}_${next++}@test.example"

    /** Calls the backend replacement as a client would; returns the reply's "data" (fails on a non-zero code). */
    fun api(method: String, params: Map<String, Any> = emptyMap(), token: String? = null): com.google.gson.JsonElement? {
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
        val request = Request.Builder().url(TestBackend.server.url() + "api/" + method).post(form)
            .apply { token?.let { header("token", it) } }.build()
        http.newCall(request).execute().use { response ->
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            check(body["code"].asInt == 0) { "$method: ${body["msg"]}" }
            return body["data"]
        }
    }

    /**
     * Registers a user (gender and seeking are config ids of option 21: 156 man, 157 woman) aged [age];
     * returns the login data: uid, token.
     */
    fun register(email: String = email(), password: String = "secret1", alias: String = "Tester",
                 gender: Int = 156, seeking: String = "157", age: Int = 30): JsonObject {
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -age) }.timeInMillis / 1000
        val json = """[{"id":-100,"content":"$email"},{"id":-101,"content":"${Md5Utils.MD5(password)}"},
            {"id":16,"content":"$alias"},{"id":21,"content":$gender},{"id":-104,"content":"$seeking"},
            {"id":22,"content":$birthday},{"id":-3,"content":"Springfield"},{"id":-1,"content":40.0},{"id":-2,"content":-75.0}]"""
        api("register", mapOf("json" to json))
        return api("login", mapOf("email" to email, "password" to Md5Utils.MD5(password)))!!.asJsonObject
    }

    /** Registers a user and signs in through the app's own repository (LoginFlow stores the session); returns the uid. */
    fun signIn(email: String = email(), password: String = "secret1", alias: String = "Tester",
               gender: Int = 156, seeking: String = "157"): Int {
        register(email, password, alias, gender, seeking)
        runBlocking { BaseViewModel.getRepository().doLogin(email, Md5Utils.MD5(password)).collect { } }
        val context = ApplicationProvider.getApplicationContext<Context>()
        return PrefsUtils.getInt(context, "shared_uid")
    }
}
