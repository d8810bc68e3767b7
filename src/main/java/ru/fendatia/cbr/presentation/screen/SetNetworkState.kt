/*
 * Saves the network type in the settings repository. Cancellation is only logged, and any other
 * exception goes to throwError with the document set type.
 */
package ru.fendatia.cbr.presentation.screen

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

internal inline fun CBRAppViewModel.setNetworkState(
    scope : CoroutineScope,
    idDocSetType : String,
    networkType : String,
) {
    try {
        settingsRepository.saveNetworkType(networkType)
    } catch (e : CancellationException) {
        // This catch must precede the Exception catch, or cancellation would be passed to
        // throwError.
        LogManager.d(tagOf(scope), "CancellationException happened")
    } catch (e : Exception) {
        throwError(e, idDocSetType)
    }
}
