/*
 * Models the internal account response as a required bonus account and a required deposit account,
 * which share one details type. Every nested type carries the same annotation with generateAdapter
 * = true. The adapter that follows builds this top level from the bonus_account and
 * deposit_account keys.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetInternalAccountJsonResponse(
    val bonus_account: BonusAccount,
    val deposit_account: DepositAccount
) : ZC0 {

    @cC0(generateAdapter = true)
    data class BonusAccount(
        val amount: String,
        val title: String,
        val description: String,
        val details: DetailsResource
    )

    /**
     * Differs from BonusAccount only by its packages list; both keep amounts as strings rather
     * than numbers.
     */
    @cC0(generateAdapter = true)
    data class DepositAccount(
        val amount: String,
        val title: String,
        val description: String,
        val packages: List<PackageResource>,
        val details: DetailsResource
    ) {

        /**
         * The data class enforces no rule on isDefault, so any number of packages in the list,
         * including none or several, may be marked default.
         */
        @cC0(generateAdapter = true)
        data class PackageResource(
            val id: String,
            val amountText: String,
            val badgeText: String,
            val purchaseButtonText: String,
            val isDefault: Boolean,
            val confirmDialog: ConfirmDialog
        ) {

            @cC0(generateAdapter = true)
            data class ConfirmDialog(
                val title: String,
                val description: String
            )
        }
    }

    /**
     * Shared by both accounts; button is the only nullable field in the whole model, so a details
     * block may arrive without one.
     */
    @cC0(generateAdapter = true)
    data class DetailsResource(
        val title: String,
        val subtitle: String,
        val infoBlocks: List<InfoBlockResource>,
        val button: Button?
    ) {

        @cC0(generateAdapter = true)
        data class InfoBlockResource(
            val titleAlias: String,
            val textAlias: String,
            val iconAlias: String
        )

        @cC0(generateAdapter = true)
        data class Button(
            val text: String,
            val link: String
        )
    }
}
