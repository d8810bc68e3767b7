/*
 * Immutable data classes mirror the nested JSON of a premium-settings response: a header with a
 * title and bullets, an account block with balance strings and two cashback modes, and an about
 * block. Every property is non-null, so the top-level, About and Account adapters in this package
 * throw on a missing or null field rather than filling in defaults.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class MtsPremiumSettingsResponse(
    val header: Header,
    val account: Account,
    val about: About
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Header(
        val title: String,
        val descriptionBullets: List<DescriptionBullet>
    ) {
        @cC0(generateAdapter = true)
        data class DescriptionBullet(
            val iconBase64: String,
            val text: String
        )
    }

    /**
     * Property names stay snake_case and match verbatim the keys that the account adapter reads
     * and writes.
     */
    @cC0(generateAdapter = true)
    data class Account(
        val balance_amount: String,
        val balance_text: String,
        val cashback_modes: CashbackModes
    ) {
        /**
         * Exactly two modes are held as separate fields, not a list. Each has its own selected
         * flag, and nothing here stops both or neither from being true.
         */
        @cC0(generateAdapter = true)
        data class CashbackModes(
            val leftBlock: CashbackMode,
            val rightBlock: CashbackMode
        ) {
            @cC0(generateAdapter = true)
            data class CashbackMode(
                val id: String,
                val title: String,
                val description: String,
                val selected: Boolean
            )
        }
    }

    @cC0(generateAdapter = true)
    data class About(
        val title: String,
        val text: String
    )
}
