/*
 * Holds a debt id and an optional payment method id.
 */
package io.appmetrica.analytics.impl

public data class DebtPaymentData(
    public val debtId: String,
    public val paymentMethodId: String?,
) : Marker19
