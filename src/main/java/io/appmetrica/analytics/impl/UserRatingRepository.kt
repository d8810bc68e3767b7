/*
 * Loads rating details from the API, maps them and caches the statistics part, which
 * getCachedDetails reads back. On an HTTP error it parses the error body as JSON, stamps it with
 * the exception's status code and maps it to a domain exception.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsErrorJsonResponse

internal class UserRatingRepository(
    private val api: UserApi,
    private val cache: RatingCache,
    private val responseMapper: RatingResponseMapper,
    private val errorMapper: RatingErrorMapper,
    private val json: Moshi,
) : RatingRepository {

    override suspend fun getCachedDetails(): RatingDetailsEntity.Statistics? =
        cache.get()

    override suspend fun getRatingDetails(): RatingDetailsEntity {
        try {
            val remote = responseMapper.map(api.getRatingDetails())

            // The cache is written only after the call and the mapping succeed. Exceptions other
            // than HttpResponseException pass through without touching it.
            cache.save(remote.statisticsValue)

            return remote
        } catch (e: HttpResponseException) {
            val errorResponse = e.response?.error?.let { body ->
                try {
                    json.adapter(GetUserRatingDetailsErrorJsonResponse::class.java, Util.NO_ANNOTATIONS, null)
                        .fromJson(body.string())
                } catch (parseError: Exception) {
                    // A body that cannot be parsed is logged and treated as no error response.
                    parseError.printStackTrace()
                    null
                }
            }

            val networkException = errorResponse
                ?.copy(statusCode = e.statusCode)
                ?.let { errorMapper.map(it) }

            // Falls back to rethrowing the original exception whenever the body is missing, cannot
            // be parsed or maps to null.
            throw networkException ?: e
        }
    }
}
