/*
 * An ApiClient whose HTTP and API failure hooks log analytics events with the app context.
 */
package app.net

import app.api.ApiClient
import app.api.config.ApiClientConfig
import app.binding2.Analytics
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App

/**
 * The app's ApiClient: failures are reported as analytics events.
 */
class AnalyticsApiClient : ApiClient(ApiClientConfig()) {

    override fun onHttpError(apiName: String, code: String, msg: String) {
        // apiName goes last here, but second in trackApiError.
        Analytics.trackHttpError(App.getContext(), code, msg, apiName)
    }

    override fun onApiError(apiName: String, msg: String) {
        Analytics.trackApiError(App.getContext(), apiName, msg)
    }
}
