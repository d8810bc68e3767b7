package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

/** A value the app observes as it changes. */
interface gM1<T> {
    fun a(): Flow<T>
}
