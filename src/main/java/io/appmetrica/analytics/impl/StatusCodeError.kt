/*
 * ApiError that carries the integer statusCode given by its creator.
 */
package io.appmetrica.analytics.impl

class StatusCodeError(
    val statusCode: Int
) : ApiError()
