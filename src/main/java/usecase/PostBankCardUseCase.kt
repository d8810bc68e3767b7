/*
 * Adds a card as a payment method and maps the server's answer to AddedBankCard. An HTTP 400 whose
 * body parses to an error message is thrown as PaymentRefusedException. Every other failure goes
 * out unchanged.
 */
package usecase

import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.models.payments.ErrorResponse
import eu.syvirel.remoterepo.network.models.payments.PostBankCardPaymentMethodJsonRequest
import io.appmetrica.analytics.impl.PaymentsApi
import io.appmetrica.analytics.impl.PaymentRefusedException
import io.appmetrica.analytics.impl.AddedBankCard
import retrofit2.HttpException

/** Adds a bank card as a payment method; a card the server refuses (400) is thrown as PaymentRefusedException. */
class PostBankCardUseCase(private val api: PaymentsApi, private val moshi: Moshi) {

    suspend fun k(cardNumber: String, cvv: String, expireDate: String): AddedBankCard {
        try {
            val added = api.addBankCardPaymentMethod(PostBankCardPaymentMethodJsonRequest(cardNumber, cvv, expireDate))
            return AddedBankCard(added.bank_card_id, added.message, added.bank_card_title)
        } catch (e: HttpException) {
            // Any status other than 400 is rethrown as it came.
            if (e.code() != 400) throw e
            val error = e.response()?.errorBody()?.string()?.let {
                // runCatching turns a malformed or mismatched JSON body into null.
                runCatching { moshi.adapter(ErrorResponse::class.java).fromJson(it) }.getOrNull()
            }
            // If there is no body or no error message, the original HttpException is thrown
            // instead.
            throw PaymentRefusedException(error?.error_message ?: throw e)
        }
    }
}
