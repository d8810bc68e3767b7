package io.appmetrica.analytics.impl

import java.util.concurrent.Callable

// Runs the callable and hands its result or failure to the continuation.
internal fun Callable<Any>.callAndResume(continuation: ResultContinuation) {
    // Any Throwable, including errors, resumes the continuation as a failure instead of escaping.
    try {
        val result = call()
        continuation.resumeWith(Result.success(result))
    } catch (ex: Throwable) {
        continuation.resumeWith(Result.failure(ex))
    }
}
