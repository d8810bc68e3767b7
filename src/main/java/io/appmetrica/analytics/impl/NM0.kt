package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands the map's callbacks to the screens over the map: c(callback) sends, a() observes. */
class NM0 {
    private val callbacks = MutableSharedFlow<MapCallback>(extraBufferCapacity = 16)

    fun a(): Flow<MapCallback> = callbacks

    suspend fun c(callback: MapCallback) = callbacks.emit(callback)
}
