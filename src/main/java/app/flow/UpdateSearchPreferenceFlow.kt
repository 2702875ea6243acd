/*
 * Pairs a search-preference update request with an event-bus notification so other screens can
 * react. The downstream collector receives the same values in the same order.
 */
package app.flow

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateSearchPreferenceFlow(private val source: Flow<Result<Any>>): Flow<Result<Any>> {
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        // Each collection collects the source anew, so events are posted once per emission for
        // every active collector.
        source.collect(UpdateSearchPreferenceCollector(collector))
    }

    /**
     * Posts SearchPreferenceUpdatedEvent on every emission, Success or Error, before forwarding it.
     */
    private class UpdateSearchPreferenceCollector(private val collector: FlowCollector<Result<Any>>): FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            // A new event is created for each emission, and it carries no data about the update or
            // its outcome.
            LiveEventBus.get(SearchPreferenceUpdatedEvent::class.java).post(SearchPreferenceUpdatedEvent())
            collector.emit(value)
        }
    }
}
