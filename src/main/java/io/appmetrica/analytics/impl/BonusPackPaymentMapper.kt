/*
 * Converts a bonus pack payment response into a BonusPackPaymentEntity, turning its status string
 * and error code into flags.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse

class BonusPackPaymentMapper : PaymentResultMapper<GetBonusPackPaymentJsonResponse, BonusPackPaymentEntity> {
    override fun mapPaymentResultList(iterable: Iterable<GetBonusPackPaymentJsonResponse>): List<BonusPackPaymentEntity> {
        return super.mapPaymentResultList(iterable)
    }

    override fun mapPaymentResult(jsonResponse: GetBonusPackPaymentJsonResponse): BonusPackPaymentEntity {
        return jsonResponse.run {
            // Missing score amounts become 0.0. Status matching ignores case, so "SUCCESS" sets
            // isSuccessStatus, and any other status leaves both status flags false. Only error
            // code 406 marks insufficient funds.
            BonusPackPaymentEntity(
                id = id,
                oldVirtualScoreAmount = old_virtual_score_amount ?: 0.0,
                newVirtualScoreAmount = new_virtual_score_amount ?: 0.0,
                isInProcessStatus = status.equals(other = "in_process", ignoreCase = true),
                isInsufficientFundsErrorStatus = error?.code == 406,
                isSuccessStatus = status.equals(other = "success", ignoreCase = true),
                successMessage = user_messages.success,
                errorCode = error?.code
            )
        }
    }
}
