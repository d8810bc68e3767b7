/*
 * Applies a suspending transform to a shared boxed value under a mutex, and persists and stores
 * the result only when it differs from the current value.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.sync.Mutex

internal class SafeDataUpdater<T>(
    private val updateMutex: Mutex,
    private val isInitializationComplete: BooleanBox,
    private val value: ValueBox<T>,
    private val dataStoreOutput: DataStoreOutput<T>,
) : DataUpdater<T> {

    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        updateMutex.lock()
        try {
            // Throws once initialization is marked complete, and finally still unlocks the mutex.
            check(!isInitializationComplete.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val currentValue: T = value.value
            val newValue = transform(currentValue)
            // writeData runs before the box is updated, so if the write throws, the box keeps the
            // old value.
            if (newValue != value.value) {
                dataStoreOutput.writeData(newValue)
                value.value = newValue
            }
            return value.value
        } finally {
            updateMutex.unlock()
        }
    }
}
