/*
 * Response model for a bonus pack payment, in which id and user_messages are non-null and the
 * other fields are nullable. The nested ErrorResponse and UserMessages types each get their own
 * adapter below.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetBonusPackPaymentJsonResponse(
    val id: Long,
    val status: String?,
    val error: ErrorResponse?,
    val old_virtual_score_amount: Double?,
    val new_virtual_score_amount: Double?,
    val user_messages: UserMessages
) : ZC0 {

    @cC0(generateAdapter = true)
    data class ErrorResponse(val code: Int)

    @cC0(generateAdapter = true)
    data class UserMessages(val success: String)
}
