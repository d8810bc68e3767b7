/*
 * Loops in the given scope, and every two minutes it logs and launches a separate coroutine that
 * reloads the applicant through the owner.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger

internal class RestartManualUpdateLambda(private val owner: DataRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            val job = scope.coroutineContext.get(Job.Key)
            // Ends the loop once the scope's Job is no longer active, while a scope with no Job
            // keeps looping.
            if (job != null && !job.isActive) return
            // wait two minutes between manual updates
            delay(120000L)
            // Checked after the wait, so a cancellation during the delay stops the loop before
            // another reload is launched.
            scope.coroutineContext.ensureActive()
            CbrLogger.log(/* tag= */ "DataRepository", /* message= */ "Manually updating data")
            scope.launch(block = RestartManualUpdateLaunchBlock(this.owner))
        }
    }
}
