/*
 * Passes each emitted value downstream only when it is the Boolean true.
 */
package app.compose3

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) downstream.emit(value)
    }
}
