/*
 * Retrofit API that posts a PayDebtRequest body to the pay-debt path and returns no response
 * value.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.debt.PayDebtRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PayDebtApi {
    companion object {
        const val PAY_DEBT_PATH = "v3.0/pay-debt"
    }

    @POST(PAY_DEBT_PATH)
    suspend fun postDebt(@Body body: PayDebtRequest)
}
