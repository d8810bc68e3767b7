/*
 * Declares the promo code activation call: one code in, the server's response out.
 */
package io.appmetrica.analytics.impl

interface PromocodeRepository {
    suspend fun postPromocodeActivate(code: String): PromocodeResponse
}
