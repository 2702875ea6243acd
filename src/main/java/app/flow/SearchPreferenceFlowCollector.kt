/*
 * Sets the preference's uid to the constructor's uid, then forwards the same Result object.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean

class SearchPreferenceFlowCollector(
    private val collector: FlowCollector<Result<SearchPreferenceBean>>,
    private val uid: Int
) : FlowCollector<Result<SearchPreferenceBean>> {

    override suspend fun emit(value: Result<SearchPreferenceBean>) {
        // Results without data, such as Error, pass through unchanged.
        value.data?.uid = uid
        collector.emit(value)
    }
}
