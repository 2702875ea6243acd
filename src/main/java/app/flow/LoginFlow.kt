/*
 * Decorates a login request flow. When a Success carries non-null data, the collector stores the
 * tokens, the email the caller supplied and the uid in preferences and posts a LoginEvent, all
 * before the value reaches the downstream collector. Errors and successes with null data pass
 * through with no side effects.
 */
package app.flow

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse
import app.helpers.PrefsUtils

class LoginFlow(private val source: Flow<Result<LoginResponse>>, private val email: String): Flow<Result<LoginResponse>> {
    override suspend fun collect(collector: FlowCollector<Result<LoginResponse>>) {
        source.collect(LoginMapCollector(collector, email))
    }

    private class LoginMapCollector(private val collector: FlowCollector<Result<LoginResponse>>, private val email: String): FlowCollector<Result<LoginResponse>> {
        override suspend fun emit(value: Result<LoginResponse>) {
            if (value is Result.Success) {
                val loginResponse = value.data
                if (loginResponse != null) {
                    PrefsUtils.putString(App.instance, "shared_token", loginResponse.token)
                    PrefsUtils.putString(App.instance, "shared_refresh_token", loginResponse.refreshToken)
                    PrefsUtils.putString(App.instance, "shared_email", email)
                    PrefsUtils.putInt(App.instance, "shared_uid", loginResponse.uid)
                    // Posted only after all four preferences are written, so subscribers that read
                    // them see the new session.
                    LiveEventBus.get(LoginEvent::class.java).post(LoginEvent())
                }
            }
            // Forwarded in every case, including errors and null data.
            collector.emit(value)
        }
    }
}
