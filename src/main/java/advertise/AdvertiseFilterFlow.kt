/*
 * Wraps an upstream flow of advertise lists as a cold flow. Each collect subscribes upstream
 * through a FilterCollector, which rebuilds every emitted list from the matching items and
 * forwards it downstream.
 */
package advertise

import com.video.bean.Advertise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filters every emitted advertise list by type; a negative type keeps all items
internal class AdvertiseFilterFlow(private val flow: Flow<List<Advertise>>, private val type: Int) :
    Flow<List<Advertise>> {
    override suspend fun collect(collector: FlowCollector<List<Advertise>>) {
        flow.collect(FilterCollector(collector, type))
    }

    private class FilterCollector(
        private val collector: FlowCollector<List<Advertise>>,
        private val type: Int
    ) : FlowCollector<List<Advertise>> {
        override suspend fun emit(value: List<Advertise>) {
            // A new list is emitted for every upstream value, even when nothing matches. For
            // example, type 2 over items of types [0, 2, 2] emits a two-item list, and type 5
            // emits an empty one.
            val filtered = buildList {
                for (item in value) {
                    if (type < 0 || item.type == type) {
                        add(item)
                    }
                }
            }
            collector.emit(filtered)
        }
    }
}
