package io.appmetrica.analytics.impl

/**
 * Both accounts are required, and data class equality compares every nested field, including
 * lists.
 */
data class InternalAccountEntity(
    val bonusAccount: BonusAccount,
    val depositAccount: DepositAccount
) : Marker19 {
    data class BonusAccount(
        val amount: String,
        val title: String,
        val description: String,
        val details: DetailsResource
    )

    data class DepositAccount(
        val amount: String,
        val title: String,
        val description: String,
        val packages: List<PackageResource>,
        val details: DetailsResource
    ) {
        /**
         * isDefault is a per-package flag; this class does not check how many packages in a list
         * set it.
         */
        data class PackageResource(
            val id: String,
            val amountText: String,
            val badgeText: String,
            val purchaseButtonText: String,
            val isDefault: Boolean,
            val confirmDialog: ConfirmDialog
        ) {
            data class ConfirmDialog(
                val title: String,
                val description: String
            )
        }
    }

    /**
     * Only button may be null; a details screen can have no button.
     */
    data class DetailsResource(
        val title: String,
        val subtitle: String,
        val infoBlocks: List<InfoBlockResource>,
        val button: Button?
    ) {
        data class InfoBlockResource(
            val title: String,
            val text: String,
            val icon: String
        )

        data class Button(
            val text: String,
            val link: String
        )
    }
}
