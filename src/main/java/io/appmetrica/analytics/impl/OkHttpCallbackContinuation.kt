/*
 * Bridges an asynchronous OkHttp call to a cancellable coroutine continuation. A response resumes
 * it, a failure resumes it with the exception, and invoking this object as a cancellation handler
 * cancels the call.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class OkHttpCallbackContinuation(
    val call: Call,
    val continuation: CancellableContinuation<Response>
) :
    Callback, Function1<Throwable?, Unit> {
    override fun onFailure(call: Call, e: IOException) {
        // Failures of an already cancelled call are dropped without resuming the continuation.
        if (call.isCanceled()) {
            return
        }
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        // Exceptions thrown by cancel are caught and discarded.
        kotlin.runCatching {
            call.cancel()
        }
    }
}
