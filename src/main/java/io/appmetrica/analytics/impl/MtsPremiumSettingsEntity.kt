package io.appmetrica.analytics.impl

/**
 * Premium settings data shown as one chat element: header, account balance and about block.
 */
data class MtsPremiumSettingsEntity(
    val header: Header,
    val account: Account,
    val about: About,
) : ChatElement {

    data class Header(
        val title: String,
        val descriptionBullets: List<DescriptionBullet>,
    ) {

        data class DescriptionBullet(
            val iconBase64: String,
            val text: String,
        )
    }

    /**
     * Holds two cashback modes, each carrying its own selected flag.
     */
    data class Account(
        val balanceAmount: String,
        val balanceText: String,
        val leftBlock: CashbackMode,
        val rightBlock: CashbackMode,
    ) {
        data class CashbackMode(
            val id: String,
            val title: String,
            val description: String,
            val selected: Boolean,
        )
    }

    data class About(
        val title: String,
        val text: String,
    )
}
