package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands the map's callbacks to the screens over the map: c(callback) sends, a() observes, d() the last one sent. */
class MapCallbacksChannel {
    private val callbacks = MutableSharedFlow<MapCallback>(extraBufferCapacity = 16)

    fun a(): Flow<MapCallback> = callbacks

    private var last: MapCallback? = null

    fun d(): MapCallback? = last

    suspend fun c(callback: MapCallback) = callbacks.emit(callback).also { last = callback }
}
