package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPackPaymentJsonResponse

class BonusPackPaymentMapper : PaymentResultMapper<GetBonusPackPaymentJsonResponse, BonusPackPaymentEntity> {
    override fun mapPaymentResultList(iterable: Iterable<GetBonusPackPaymentJsonResponse>): List<BonusPackPaymentEntity> {
        return super.mapPaymentResultList(iterable)
    }

    override fun mapPaymentResult(jsonResponse: GetBonusPackPaymentJsonResponse): BonusPackPaymentEntity {
        return jsonResponse.run {
            // Missing scores become 0.0. Status checks ignore case, so "SUCCESS" also marks the
            // payment finished. Only code 406 flags insufficient scores, and any other status
            // leaves both status flags false.
            BonusPackPaymentEntity(
                id = id,
                oldScore = oldScore ?: 0.0,
                newScore = newScore ?: 0.0,
                isInProgress = paymentStatus.equals(other = "in_process", ignoreCase = true),
                isInsufficientScores = errorResponse?.codeValue == 406,
                isFinished = paymentStatus.equals(other = "success", ignoreCase = true),
                errorMessage = messages.text,
                errorCode = errorResponse?.codeValue
            )
        }
    }
}
