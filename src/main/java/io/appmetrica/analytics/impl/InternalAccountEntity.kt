/*
 * Models an account made of a bonus part and a deposit part as nested data classes, so equality,
 * hashing and copy cover every field, nested lists included. The deposit part carries purchasable
 * packages, each with its own confirm dialog, and both parts share the same details shape.
 */
package io.appmetrica.analytics.impl

data class InternalAccountEntity(
    val bonusAccount: BonusAccount,
    val depositAccount: DepositAccount
) : Marker19 {
    // The accounts and their parts under the short names the screens call them by.
    typealias c = DetailsResource

    /**
     * g and h return the bonus and deposit accounts unchanged.
     */
    fun g() = bonusAccount
    fun h() = depositAccount

    data class BonusAccount(
        val amount: String,
        val title: String,
        val description: String,
        val details: DetailsResource
    ) {
        fun g() = amount
    }

    data class DepositAccount(
        val amount: String,
        val title: String,
        val description: String,
        val packages: List<PackageResource>,
        val details: DetailsResource
    ) {
        fun h() = amount
        fun k() = packages

        data class PackageResource(
            val id: String,
            val amountText: String,
            val badgeText: String,
            val purchaseButtonText: String,
            val isDefault: Boolean,
            val confirmDialog: ConfirmDialog
        ) {
            fun l() = id
            fun n() = isDefault
            /**
             * Returns the same flag as n(), so either call can be used.
             */
            fun isDefaultValue() = isDefault
            val confirmDialogValue get() = confirmDialog

            data class ConfirmDialog(
                val title: String,
                val description: String
            ) {
                /**
                 * Reads back the description, so message and description always agree.
                 */
                val message get() = description
            }
        }
    }

    /**
     * The button is nullable, so g() returns null for details that have no button.
     */
    data class DetailsResource(
        val title: String,
        val subtitle: String,
        val infoBlocks: List<InfoBlockResource>,
        val button: Button?
    ) {
        fun g() = button
        fun h() = infoBlocks
        fun i() = subtitle
        fun j() = title

        data class InfoBlockResource(
            val title: String,
            val text: String,
            val icon: String
        ) {
            fun f() = icon
            fun g() = text
            fun h() = title
        }

        data class Button(
            val text: String,
            val link: String
        ) {
            fun e() = link
            fun f() = text
        }
    }
}
