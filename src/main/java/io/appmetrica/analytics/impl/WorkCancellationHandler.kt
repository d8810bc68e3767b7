/*
 * Completion callback that stops the worker with the cancellation's code when one is present. It
 * then cancels the pending future in every case, including a null failure.
 */
package io.appmetrica.analytics.impl

import androidx.work.ListenableWorker
import kotlin.jvm.functions.Function1

class WorkCancellationHandler(
    val worker: ListenableWorker,
    val future: PendingFuture<Any>
) : Function1<Throwable?, Unit> {

    override fun invoke(failure: Throwable?) {
        if (failure is CancellationWithCode) {
            worker.stop(failure.code)
        }
        future.cancel(false)
    }
}
