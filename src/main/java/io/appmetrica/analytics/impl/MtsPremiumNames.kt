/*
 * Turns the cashback settings API's responses into app entities: io0 reads and maps the settings,
 * and dO1 sends a mode and maps the server's toast message to a result.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.PutMtsPremiumSettingsRequest

/** The cashback screen's names: ps0 its Hilt base, io0 and dO1 its use cases (read, update the mode). */
typealias ps0 = InjectableFragment

class io0(private val api: MtsPremiumApi) {
    /**
     * Copies the header bullets in their order and both cashback mode blocks, left then right,
     * into the entity.
     */
    suspend fun a(): MtsPremiumSettingsEntity = api.getSettings().let { r ->
        val modes = r.account.cashback_modes
        fun mode(m: eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode) =
            MtsPremiumSettingsEntity.Account.CashbackMode(m.id, m.title, m.description, m.selected)
        MtsPremiumSettingsEntity(
            MtsPremiumSettingsEntity.Header(r.header.title, r.header.descriptionBullets.map { MtsPremiumSettingsEntity.Header.DescriptionBullet(it.iconBase64, it.text) }),
            MtsPremiumSettingsEntity.Account(r.account.balance_amount, r.account.balance_text, mode(modes.leftBlock), mode(modes.rightBlock)),
            MtsPremiumSettingsEntity.About(r.about.title, r.about.text),
        )
    }
}

class dO1(private val api: MtsPremiumApi) {
    /**
     * Only the toast_message part of the update response is used.
     */
    suspend fun b(cashbackMode: String): UpdateMtsPremiumSettingsResult = api.putSettings(PutMtsPremiumSettingsRequest(cashbackMode)).toast_message.let {
        // Only "success" and "warning" map to a result type; any other value, for example "error",
        // throws IllegalArgumentException naming that value.
        UpdateMtsPremiumSettingsResult(it.message, when (it.type) {
            "success" -> UpdateMtsPremiumSettingsResult.ResultType.SUCCESS
            "warning" -> UpdateMtsPremiumSettingsResult.ResultType.WARNING
            else -> throw IllegalArgumentException("Response type is not valid: ${it.type}")
        })
    }
}
