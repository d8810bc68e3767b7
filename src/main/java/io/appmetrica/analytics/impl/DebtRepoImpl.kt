package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.debt.PayDebtErrorResponse

class DebtRepoImpl(
    val client: PayDebtRequestMapper,
    val service: PayDebtApi,
    val json: JsonConverter,
): DebtRepo {
    override suspend fun payDebt(data: DebtPaymentData) {
        try {
            client.toRequest(data).apply {
                service.postDebt(this)
            }
        } catch (exception: HttpResponseException) {
            // Only 400 responses are parsed; every other status is rethrown unchanged.
            if (exception.statusCode == 400) {
                val text = exception.response?.error?.string()
                val errorResponse = text?.let {
                    json.adapter(PayDebtErrorResponse::class.java, JsonUtils.NO_ANNOTATIONS, null).fromJson(text)
                }
                // Rethrows the original exception when the body is missing or has no error field.
                throw PaymentException(errorResponse?.error ?: throw exception)
            } else {
                throw exception
            }
        }
    }
}
