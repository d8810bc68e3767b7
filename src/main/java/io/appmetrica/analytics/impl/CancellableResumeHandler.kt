/*
 * Cancellation callback: when invoked, it cancels the Android signal and then the coroutine scope.
 */
package io.appmetrica.analytics.impl

import android.os.CancellationSignal

internal class CancellableResumeHandler(
    private val cancellationSignal: CancellationSignal,
    private val continuation: LoggingCoroutineScope,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        cancellationSignal.cancel()
        // The cause passed in is not forwarded; the scope is always cancelled with null.
        continuation.cancel(null)
    }
}
