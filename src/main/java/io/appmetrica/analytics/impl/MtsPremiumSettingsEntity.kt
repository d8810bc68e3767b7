/*
 * Models a settings screen as nested immutable data: a header with bullet items, an account block
 * with a balance and two cashback modes, and an about section. Each single-letter method only
 * returns one of its class's properties, so callers can read every field through either form.
 */
package io.appmetrica.analytics.impl

data class MtsPremiumSettingsEntity(
    val header: Header,
    val account: Account,
    val about: About,
) : ChatElement {
    fun h() = about
    fun i() = account
    fun j() = header

    /**
     * The bullet order in descriptionBullets is kept as given.
     */
    data class Header(
        val title: String,
        val descriptionBullets: List<DescriptionBullet>,
    ) {
        fun e() = descriptionBullets
        fun f() = title

        data class DescriptionBullet(
            val iconBase64: String,
            val text: String,
        ) {
            fun e() = iconBase64
            fun f() = text
        }
    }

    /**
     * The account holds exactly two cashback modes, one for the left block and one for the right.
     */
    data class Account(
        val balanceAmount: String,
        val balanceText: String,
        val leftBlock: CashbackMode,
        val rightBlock: CashbackMode,
    ) {
        fun g() = balanceAmount
        fun h() = balanceText
        fun i() = leftBlock
        fun j() = rightBlock

        /**
         * isSelected marks this mode as chosen. Nothing here stops both the left and right modes
         * from having it set at once.
         */
        data class CashbackMode(
            val id: String,
            val title: String,
            val description: String,
            val isSelected: Boolean,
        ) {
            fun g() = description
            fun h() = id
            fun i() = isSelected
            fun j() = title
        }
    }

    data class About(
        val title: String,
        val text: String,
    ) {
        fun e() = text
        fun f() = title
    }
}
