/*
 * Refreshes the document status and the applicant concurrently, then flags the config source when
 * the status level moves to a new non-null value. Any failure is logged and swallowed, so callers
 * never receive an exception.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.log.LogManager

internal suspend fun DataRepositoryImpl.updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {
    try {
        // Captured before the launches so the comparison below sees the level held before the
        // updates.
        val levelBefore: String? =
            remoteSource().getOrThrow(forceRefresh = false).statusResponse?.level

        // Refresh the document status and the applicant in parallel, then compare the level
        joinAll(
            scope.launch { remoteSource().updateIdDocStatus() },
            scope.launch { applicantSource().updateApplicant() },
        )

        val levelAfter: String? =
            remoteSource().getOrThrow(forceRefresh = false).statusResponse?.level
        // A level cleared to null does not count: "1" to null gives false, while null to "2" gives
        // true.
        val levelChanged = levelAfter != levelBefore && levelAfter != null
        CbrLogger.log("DataRepository", "level changed $levelChanged")
        if (levelChanged) configSource().markLevelChanged(true)
        refreshStatusCache()
    } catch (ex: Throwable) {
        CbrLogger.log("DataRepository", "updateDocumentStatusAndApplicantAction: update error ${ex.message}")
        LogManager.v("DataRepository", "update exception: $ex")
    }
}
