/*
 * Turns a promocode error response into an error model based on its error code. The error text is
 * checked only for code 406.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeErrorResponse

internal class PromocodeErrorMapper : PromocodeErrorConverter {
    override fun map(jsonResponse: PostPromocodeErrorResponse): PromocodeErrorModel {
        return when (jsonResponse.errorCodeValue) {
            400, 401, 403, 404, 409 -> PromocodeErrorModel.Unknown
            // With 406, the exact upper-case text chooses expired or not-yet-active and passes the
            // matching date. Any other text maps to Unknown.
            406 -> when (jsonResponse.errorTextValue) {
                "CURRENT PROMOCODE IS EXPIRED" -> PromocodeErrorModel.ExpiredPromocode(jsonResponse.expireDateTimeValue)
                "CURRENT PROMOCODE IS NOT ACTIVE YET" -> PromocodeErrorModel.NotYetActivePromocode(jsonResponse.activeSinceDateTimeValue)
                else -> PromocodeErrorModel.Unknown
            }
            412 -> PromocodeErrorModel.IncorrectCode
            429 -> PromocodeErrorModel.TooManyRequests
            // A missing code and any code not listed above both map to NoInternet.
            null -> PromocodeErrorModel.NoInternet
            else -> PromocodeErrorModel.NoInternet
        }
    }
}
