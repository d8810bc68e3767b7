/*
 * Carries a single URL string parsed from JSON by a Moshi-generated adapter.
 */
package io.appmetrica.analytics.impl

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class HDEUrlJsonResponse(
    val url: String
) : JsonResponse
