/*
 * Wraps the Result flow of a profile edit. Before each value goes downstream, the collector
 * updates the cached profile summary from the JSON given at construction, posts a user-change
 * event on success, and then forwards the value unchanged. The summary is read from that JSON and
 * not from the result, so it is saved even when the value is an error.
 */
package app.flow

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import app.helpers.PrefsUtils

class EditUserInfoFlow(private val source: Flow<Result<Any>>, private val json: String): Flow<Result<Any>> {
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        source.collect(EditUserInfoCollector(collector, json))
    }

    private class EditUserInfoCollector(private val collector: FlowCollector<Result<Any>>, private val json: String): FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            // The JSON is parsed again on every emission. Malformed JSON, or an element that is
            // not an object, throws a JSONException out of collect.
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Entry 17 carries the profile summary, stored per user id
                if (jsonObject.optInt("id") == 17) {
                    // Only the first matching entry is stored, and a missing "content" key throws.
                    // The key uses the uid read at this moment, so the summary is filed under the
                    // currently stored user.
                    PrefsUtils.putString(App.instance, "summary_${PrefsUtils.getInt(App.instance, "shared_uid")}", jsonObject.getString("content"))
                    break
                }
            }
            if (value is Result.Success) {
                LiveEventBus.get(UserChangedEvent::class.java).post(UserChangedEvent(PrefsUtils.getInt(App.instance, "shared_uid")))
            }
            collector.emit(value)
        }
    }
}
