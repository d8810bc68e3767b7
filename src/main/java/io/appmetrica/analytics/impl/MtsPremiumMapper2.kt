/*
 * Converts the network premium-settings response into a PremiumSettingsEntity by copying it
 * section by section: the header with its bullets, the account with its two cashback modes, and
 * the about section. Nothing is checked or given a default; each value is taken exactly as the
 * response holds it, and the three parts are assembled into the entity at the end.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse
import io.appmetrica.analytics.impl.MtsPremiumSettingsEntity as PremiumSettingsEntity

class MtsPremiumMapper2 : MtsPremiumMapper {

    override fun map(source: MtsPremiumSettingsResponse): PremiumSettingsEntity {
        val header = PremiumSettingsEntity.Header(
            title = source.headerProperty.titleProperty,
            bullets = source.headerProperty.descriptionBulletsProperty.map {
                PremiumSettingsEntity.Header.DescriptionBullet(
                    imageData = it.iconBase64Property,
                    text = it.textProperty
                )
            }
        )

        // Ordinary and premium cashback modes come from sibling objects with identical fields; the
        // two blocks must stay parallel, since a value read from the wrong sibling would mix the
        // modes.
        val account = PremiumSettingsEntity.Account2(
            name = source.accountProperty.nameProperty,
            cardNumber = source.accountProperty.cardNumberProperty,
            ordinaryCashbackMode = PremiumSettingsEntity.Account2.CashbackMode(
                budget = source.accountProperty.cashbackModesProperty.ordinaryProperty.budgetProperty,
                used = source.accountProperty.cashbackModesProperty.ordinaryProperty.usedProperty,
                amount = source.accountProperty.cashbackModesProperty.ordinaryProperty.amountProperty,
                period = source.accountProperty.cashbackModesProperty.ordinaryProperty.periodProperty
            ),
            premiumCashbackMode = PremiumSettingsEntity.Account2.CashbackMode(
                budget = source.accountProperty.cashbackModesProperty.premiumProperty.budgetProperty,
                used = source.accountProperty.cashbackModesProperty.premiumProperty.usedProperty,
                amount = source.accountProperty.cashbackModesProperty.premiumProperty.amountProperty,
                period = source.accountProperty.cashbackModesProperty.premiumProperty.periodProperty
            )
        )

        val aboutSection = PremiumSettingsEntity.AboutSection(
            description = source.aboutProperty.descriptionProperty,
            buttonLabel = source.aboutProperty.buttonLabelProperty
        )

        return PremiumSettingsEntity(
            header = header,
            account = account,
            aboutSection = aboutSection
        )
    }
}
