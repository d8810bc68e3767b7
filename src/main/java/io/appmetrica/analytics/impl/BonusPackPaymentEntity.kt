/*
 * Holds one bonus pack payment's id, old and new score, three status flags, a success message and
 * an optional error code.
 */
package io.appmetrica.analytics.impl

data class BonusPackPaymentEntity(
    val id: Long,
    val oldVirtualScoreAmount: Double,
    val newVirtualScoreAmount: Double,
    val isInProcessStatus: Boolean,
    val isInsufficientFundsErrorStatus: Boolean,
    val isSuccessStatus: Boolean,
    val successMessage: String,
    val errorCode: Int?,
) : Entity
