/*
 * Posts a debt payment and turns a 400 answer that carries a readable error message into
 * PaymentRefusedException; every other failure propagates unchanged.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.models.debt.PayDebtErrorResponse
import eu.syvirel.remoterepo.network.models.debt.PayDebtRequest
import retrofit2.HttpException

/** Pays one debt with a payment method; a refused payment (400) is thrown as PaymentRefusedException. */
class PayDebtUseCase(private val api: PayDebtApi, private val moshi: Moshi) {

    class a(@JvmField val a: String, @JvmField val b: String?)

    suspend fun c(params: a) {
        try {
            api.postDebt(PayDebtRequest(params.a, params.b))
        } catch (e: HttpException) {
            if (e.code() != 400) throw e
            // A missing error body, or JSON that cannot be parsed, yields null.
            val error = e.response()?.errorBody()?.string()?.let {
                runCatching { moshi.adapter(PayDebtErrorResponse::class.java).fromJson(it) }.getOrNull()
            }
            // With no error_message available, the original HttpException is rethrown.
            throw PaymentRefusedException(error?.error_message ?: throw e)
        }
    }
}
