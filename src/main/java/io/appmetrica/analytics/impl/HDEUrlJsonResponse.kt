package io.appmetrica.analytics.impl

/**
 * Holds just the url string. Nothing here checks its format.
 */
data class HDEUrlJsonResponse(
    val url: String
) : JsonResponse
