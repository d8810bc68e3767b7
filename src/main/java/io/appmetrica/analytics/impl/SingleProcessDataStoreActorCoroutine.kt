/*
 * Handles one actor message: updates go to handleUpdate, and reads call readData when idle or when
 * the failure matches the reader's lastState, but fail in FailureState.
 */
package io.appmetrica.analytics.impl

suspend fun <T> DataStoreActor<T>.handleMessage(message: DataStoreActor.Message<T>) {
    when (message) {
        is DataStoreActor.Message.Read -> when (val currentState = internalState.value) {
            is ResultState -> Unit
            is FailureResultState -> if (currentState === message.lastState) {
                readData()
            }
            IdleState -> readData()
            is FailureState -> error("Can't read in final state.")
            else -> Unit
        }
        is DataStoreActor.Message.Update -> handleUpdate(message)
    }
}
