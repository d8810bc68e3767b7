/*
 * Runs the worker on its dispatcher and maps the outcome, or any thrown error, to a Result. It
 * then records that result inside a database transaction.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun launchWorkerWrapper(workerWrapper: WorkerWrapper): Any? {
    val resolution: WorkerWrapper.Result = try {
        withContext(workerWrapper.dispatcher) { WorkerWrapper.runWorker(workerWrapper) as WorkerWrapper.Result }
    } catch (e: CancellationWithCode) {
        WorkerWrapper.Result.Stopped(e.code)
    } catch (e: CancellationException) {
        WorkerWrapper.Result.Failed(0)
    } catch (e: Throwable) {
        val tag = WorkerWrapperLog.TAG
        WorkLogger.get().error(tag, "Unexpected error in WorkerWrapper", e)
        WorkerWrapper.Result.Failed(0)
    }
    return workerWrapper.workDatabase.runInTransaction(IndexedCallable(1, resolution, workerWrapper))
}
