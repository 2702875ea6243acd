/*
 * Wraps a search-preference flow so each result passes through SearchPreferenceFlowCollector,
 * which stamps the uid given here onto the preference before the collector receives it.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean

class SearchPreferenceFlow(
    private val source: Flow<Result<SearchPreferenceBean>>,
    private val uid: Int
) : Flow<Result<SearchPreferenceBean>> {

    override suspend fun collect(collector: FlowCollector<Result<SearchPreferenceBean>>) {
        source.collect(SearchPreferenceFlowCollector(collector, uid))
    }
}
