/*
 * Waits for the first complete data snapshot, maps its applicant and identity status to an SDK
 * state, and stores that state in the common repository. If the mapper returns null, nothing is
 * stored.
 */
package ru.fendatia.cbr.presentation.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import java.util.concurrent.CancellationException
import ru.fendatia.cbr.core.data.model.CBRSDKStateMapper
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

internal suspend inline fun CBRAppViewModel.setDefaultSdkState(
    scope : CoroutineScope,
    idDocSetType : String,
) {
    try {
        // Suspends until a matching snapshot arrives, and yields null only if the flow ends first.
        val snapshot = dataRepository.dataFlow().firstOrNull { it.hasCompleteSdkData() }
        val applicant = snapshot?.applicant()?.value()
        val identity = snapshot?.identity()?.value()
        if (applicant != null && identity != null) {
            CBRSDKStateMapper.map(
                applicant,
                identity.status(),
            )?.let {
                commonRepository.setSdkState(it)
            }
        }
    } catch (e : CancellationException) {
        // This catch sits before the Exception catch, so cancellation is logged and never passed
        // to throwError.
        LogManager.d(tagOf(scope), "CancellationException happened")
    } catch (e : Exception) {
        throwError(e, idDocSetType)
    }
}
