/*
 * Sends a debt payment by mapping it to a request and posting it, and turns a 400 reply that
 * carries an error body into a PaymentException.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.models.debt.PayDebtErrorResponse

class DebtRepoImpl(
    val client: PayDebtRequestMapper,
    val service: PayDebtApi,
    val json: Moshi,
): DebtRepo {
    override suspend fun payDebt(data: DebtPaymentData) {
        try {
            client.toRequest(data).apply {
                service.postDebt(this)
            }
        } catch (exception: HttpResponseException) {
            // Only status 400 is parsed; any other status, and a 400 whose body is missing or has
            // no error field, rethrows the original exception.
            if (exception.statusCode == 400) {
                val text = exception.response?.error?.string()
                val errorResponse = text?.let {
                    json.adapter(PayDebtErrorResponse::class.java, Util.NO_ANNOTATIONS, null).fromJson(text)
                }
                throw PaymentException(errorResponse?.error ?: throw exception)
            } else {
                throw exception
            }
        }
    }
}
