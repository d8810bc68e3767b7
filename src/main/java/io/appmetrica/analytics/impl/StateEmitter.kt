/*
 * Publishes SelectedFixOffer values through a shared flow. clear first empties the store's cache
 * and then emits a default SelectedFixOffer.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StateEmitter(
    val store: AppState,
) : ReportListener {

    /**
     * With no replay or buffer, emit waits until the current collectors receive the value. When
     * there are no collectors, the value is dropped.
     */
    val flow = MutableSharedFlow<SelectedFixOffer>()

    override val options: Flow<SelectedFixOffer>
        get() = flow.asSharedFlow()

    override suspend fun clear() {
        store.cache.clear()
        flow.emit(SelectedFixOffer())
    }

    override suspend fun emit(value: SelectedFixOffer) {
        flow.emit(value)
    }
}
