/*
 * OkHttp interceptor that passes each request through unchanged. When the call fails with an
 * SSLException, it fetches a count from the provided use case, stores it through pstatSaver, runs
 * every restart action, and then rethrows the original exception.
 */
package io.appmetrica.analytics.impl

import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class PstatsInterceptor(
    private val getPstatsDisableDurationUseCase: Provider2<CountSource>,
    private val pstatSaver: (Int) -> Unit,
    private val restartService: RestartService
) : Interceptor {

    /**
     * Blocks the calling OkHttp thread on the IO dispatcher. Any exception from the provider or
     * getCount yields false, which skips the restart.
     */
    private fun tryToCheckPstat(): Boolean {
        val durationDisabled = runCatching {
            runBlocking(Dispatchers.IO) { getPstatsDisableDurationUseCase.get().getCount() }
        }.getOrNull()
        return if (durationDisabled != null) {
            pstatSaver(durationDisabled)
            true
        } else {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()

        try {
            return chain.proceed(request)
        } catch (e: SSLException) {
            if (tryToCheckPstat()) {
                runBlocking(Dispatchers.Default) {
                    restartService.executeAll()
                }
            }
            // The SSL failure always reaches the caller, whether or not the restart ran.
            throw e
        }
    }
}
