/*
 * Pairs the old and new virtual score amounts as a domain entity with value-based equality.
 */
package io.appmetrica.analytics.impl

data class PromocodeResponse(
    val oldVirtualScoreAmount: Double,
    val newVirtualScoreAmount: Double,
) : DomainEntity {

    override fun toString(): String =
        "PromocodeResponseEntity(oldVirtualScoreAmount=$oldVirtualScoreAmount, newVirtualScoreAmount=$newVirtualScoreAmount)"
}
