/*
 * Fetches FAQ and chat URLs from the API and maps them to HdeUrlEntity. For the chat URL, an HTTP
 * failure's error body is parsed with Moshi into an ErrorResponse and rethrown as
 * FailedGetChatLinkError; if there is no body, or parsing fails or yields null, the original
 * exception is rethrown.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.appmetrica.analytics.impl.FailedGetChatLinkError.ErrorResponse

internal class HdeSupportRepository(
    private val api: HdeSupportApi,
    private val mapper: QueryResponseMapper,
    private val container: Moshi,
) : HdeChatSource {

    /**
     * No error translation is done here, so API exceptions propagate unchanged.
     */
    override suspend fun getChatUrl(): HdeUrlEntity {
        return mapper.map(
            from = api.getHDEFaqUrl()
        )
    }

    override suspend fun getHDEChatUrl(): HdeUrlEntity {
        val data = try {
            api.getHDEChatUrl()
        } catch (httpException: HttpResponseException) {
            // Prefer the error parsed from the response body over the raw HTTP exception
            val c = httpException.response?.error?.let {
                try {
                    val errorResponse = container.adapter<ErrorResponse>(ErrorResponse::class.java, Util.NO_ANNOTATIONS, null).fromJson(it.string())
                    if (errorResponse != null) {
                        return@let errorResponse.toException()
                    }
                } catch (e: Exception) {
                    // A parse failure is only printed, and control falls through so the original
                    // HTTP exception is thrown.
                    e.printStackTrace()
                }
                return@let null
            }
            throw c ?: httpException
        }
        return mapper.map(
            from = data
        )
    }
}

private fun ErrorResponse.toException() = FailedGetChatLinkError(this)
