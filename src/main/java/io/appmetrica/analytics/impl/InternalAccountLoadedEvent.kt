/*
 * Describes the internal_acc analytics event, which carries the bonus amount, the deposit amount
 * and an optional default deposit pack, and exposes them through params as a string map.
 */
package io.appmetrica.analytics.impl

internal data class InternalAccountLoadedEvent(
    val bonusAmount: String,
    val depositAmount: String,
    val defaultDepositPack: String?
) : CustomAnalyticsEvent("internal_acc") {
    /**
     * A null default pack stays in the map as a null value and is not dropped.
     */
    override fun params(): Map<String, String?> {
        return mapOf(
            Pair("bonus_amount", bonusAmount),
            Pair("deposit_amount", depositAmount),
            Pair("default_deposit_pack", defaultDepositPack)
        )
    }

    override fun toString(): String {
        return "INTERNAL_ACCOUNT_IS_LOADED(bonusAmount=$bonusAmount, depositAmount=$depositAmount, " +
            "defaultDepositPack=$defaultDepositPack)"
    }
}
