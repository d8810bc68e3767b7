/*
 * Contract for a nullable value store that can be observed as a flow.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

interface SuspendableStore<T> {
    fun flow(): Flow<T?>
    suspend fun get(): T?
    suspend fun clear()
    suspend fun update(value: T?)
}
