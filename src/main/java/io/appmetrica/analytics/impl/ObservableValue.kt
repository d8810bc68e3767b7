package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

/** A value the app observes as it changes. */
interface ObservableValue<T> {
    fun a(): Flow<T>
}
