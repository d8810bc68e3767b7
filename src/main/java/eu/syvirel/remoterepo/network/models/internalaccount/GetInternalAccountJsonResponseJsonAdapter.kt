/*
 * Converts GetInternalAccountJsonResponse to and from JSON by passing each of its two keys to a
 * separate adapter for that nested type, taken from the moshi constructor argument. Reading walks
 * the object once and records whichever keys appear. The result is built only after the object is
 * closed, so both keys must be present. Writing emits both keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponseJsonAdapter(
    moshi: HT0
) : XB0<GetInternalAccountJsonResponse>() {

    /**
     * The order of these names matters, because B0 returns 0 for bonus_account and 1 for
     * deposit_account.
     */
    private val options: UC0.a =
        UC0.a.a("bonus_account", "deposit_account")

    private val bonusAccountAdapter: XB0<GetInternalAccountJsonResponse.BonusAccount> =
        moshi.b(
            GetInternalAccountJsonResponse.BonusAccount::class.java,
            L90.a,
            "bonus_account"
        )

    private val depositAccountAdapter: XB0<GetInternalAccountJsonResponse.DepositAccount> =
        moshi.b(
            GetInternalAccountJsonResponse.DepositAccount::class.java,
            L90.a,
            "deposit_account"
        )

    /**
     * Example: {"bonus_account":{...},"extra":1} sets bonusAccount and drops extra through the -1
     * branch, then fails at construction because depositAccount is still null.
     */
    override fun c(reader: UC0): GetInternalAccountJsonResponse {
        var bonusAccount: GetInternalAccountJsonResponse.BonusAccount? = null
        var depositAccount: GetInternalAccountJsonResponse.DepositAccount? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // If the key repeats, the later value overwrites the earlier one. A null from the
                // nested adapter throws at once through iQ1.m, which is separate from the
                // missing-key error raised after the loop.
                0 -> bonusAccount = bonusAccountAdapter.c(reader)
                    ?: throw iQ1.m(
                        "bonus_account",
                        "bonus_account",
                        reader
                    )

                1 -> depositAccount = depositAccountAdapter.c(reader)
                    ?: throw iQ1.m(
                        "deposit_account",
                        "deposit_account",
                        reader
                    )

                -1 -> {
                    // Unmatched names get F0 followed by skipValue, which discards the unknown
                    // entry so that extra keys do not stop the parse.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, and that makes iQ1.g throw with the
        // absent key's name.
        return GetInternalAccountJsonResponse(
            bonus_account = bonusAccount ?: throw iQ1.g(
                "bonus_account",
                "bonus_account",
                reader
            ),
            deposit_account = depositAccount ?: throw iQ1.g(
                "deposit_account",
                "deposit_account",
                reader
            )
        )
    }

    override fun n(
        writer: qD0,
        value_: GetInternalAccountJsonResponse?
    ) {
        // A null top-level value is rejected instead of being written, and the message points
        // callers to nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        writer.t("bonus_account")
        bonusAccountAdapter.n(writer, value_.bonus_account)
        writer.t("deposit_account")
        depositAccountAdapter.n(writer, value_.deposit_account)
        writer.h()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GetInternalAccountJsonResponse)"
}
