package usermodel

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import models.RefillResponse

/** The user as the radar reads it: whether the account is approved, and the radar it runs; the payment screens read its cards and bonuses. */
data class User(
    val id: String?,
    val approvalStatus: ApprovalStatus,
    val activeRadarId: String?,
    val paymentInfo: RefillResponse.PaymentInfo = RefillResponse.PaymentInfo(emptyList(), null),
    val bonuses: Bonuses = Bonuses(0.0),
) {
    enum class ApprovalStatus { APPROVE, OTHER }

    /** The user's bonus balance. */
    data class Bonuses(val count: Double)

    fun paymentInfo() = paymentInfo

    companion object {
        fun of(user: GetUserJsonResponse) = User(
            user.id,
            if (user.status == "approve") ApprovalStatus.APPROVE else ApprovalStatus.OTHER,
            user.radarId,
            RefillResponse.PaymentInfo(
                user.payment?.bankCards.orEmpty().map { RefillResponse.PaymentInfo.BankCard(it.cardId, it.cardMask.orEmpty()) },
                user.payment?.defaultCardId,
            ),
            Bonuses(user.payment?.bonusAmount ?: 0.0),
        )
    }
}
