/*
 * Suspends until the repository's SDK state flow emits a non-null value, logging each emission,
 * and returns that value.
 */
package ru.fendatia.cbr.core.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

internal suspend fun CBRViewModel<*>.awaitSdkState(
    scope: CoroutineScope,
): CBRSDKState? {
    // If the flow completes without emitting a non-null value, first throws
    // NoSuchElementException.
    return commonRepository.sdkState().first {
        LogManager.d(scope.tagOf(), "sdkState: -> $it")
        it != null
    }
}
