/*
 * Sends each request once. On a 460 answer to a request that is not excluded, it refreshes the
 * stored token pair and resends the request with auth headers. The refresh runs synchronously and
 * saves the new pair through the saver lambdas.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenRefresherInterceptor(
    private val updateTokenUseCase: LazyProvider<DeviceRegistrationRequestContract>,
    private val authHeadersProvider: AuthHeadersProvider,
    private val deviceIdReceiver: () -> String,
    private val tokenReceiver: () -> String?,
    private val refreshHashReceiver: () -> String?,
    private val notificationPushProvidersReceiver: () -> Map<String, String>,
    private val tokenSaver: (String) -> Unit,
    private val refreshHashSaver: (String) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)

        return when {
            // Tagged requests are still sent, but their response is returned untouched whatever
            // its code.
            isExcludedPath(request) -> response
            // 460 triggers a token refresh and a retry with fresh auth headers
            response.code != 460 ->
                response

            else -> {
                val updated = tryToUpdateToken()
                if (updated) {
                    // The first response is closed before the second proceed, so its body and
                    // connection are released.
                    response.close()
                    addAuthHeaders(chain)
                } else if (updated) {
                    throw IllegalStateFailure()
                } else {
                    // When the refresh fails, the caller gets the original 460 response.
                    response
                }
            }
        }
    }

    private fun tryToUpdateToken(): Boolean {
        val hash = tokenReceiver()
        val refreshHash = refreshHashReceiver()

        // Both stored values must be present; if either is null, no refresh is attempted.
        return if (hash != null && refreshHash != null) {
            val body = DeviceRegistrationRequestContract.Request(
                deviceId = deviceIdReceiver(),
                token = hash,
                refreshHash = refreshHash,
                notificationPushProviders = notificationPushProvidersReceiver()
            )

            // Any exception from the call or from either saver becomes false, and intercept then
            // returns the original response.
            runCatching {
                // This blocks the OkHttp calling thread until the use case finishes on the IO
                // dispatcher.
                runBlocking(Dispatchers.IO) {
                    updateTokenUseCase.get().execute(body)
                }
            }.mapCatching {
                tokenSaver(it.token)
                refreshHashSaver(it.refreshHash)
                true
            }.getOrDefault(false)
        } else {
            false
        }
    }

    private fun addAuthHeaders(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // addHeader appends, so a header already on the request stays next to the new value.
        authHeadersProvider.headers().forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun isExcludedPath(request: Request): Boolean =
        request.tag(Exclude401Authorization::class.java) != null
}
