/*
 * Models a bonus pack list payload: a count plus a list of packs, each with id, price, bonus
 * amount, nullable name, sort weight and active flag.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetBonusPacksJsonResponse(
    val count: Int,
    val list: List<BonusPack>
) : ZC0 {

    @cC0(generateAdapter = true)
    data class BonusPack(
        val id: Long,
        val price: Int,
        val bonuses_amount: Int,
        val name: String?,
        val sort_weight: Int,
        val is_active: Boolean
    ) : ZC0
}
