/*
 * Converts a CashbackModes value to and from a JSON object with two required keys, left_block and
 * right_block. Reading walks the object key by key and passes each known value to one shared
 * CashbackMode adapter obtained from the moshi parameter. The result is built only after the
 * object is closed and both values are present. Writing emits the same two keys, in fixed order,
 * through that adapter.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class MtsPremiumSettingsResponse_Account_CashbackModesJsonAdapter(
    moshi: HT0
) : XB0<MtsPremiumSettingsResponse.Account.CashbackModes>() {

    /**
     * The position of each name in this list is the index that the when branches below match: 0
     * for left_block and 1 for right_block.
     */
    private val fieldNames: UC0.a = UC0.a.a("left_block", "right_block")
    /**
     * Both blocks have the same type, so one adapter serves both.
     */
    private val cashbackModeAdapter: XB0<MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode> =
        moshi.b(
            MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode::class.java,
            L90.a,
            "left_block"
        )

    override fun c(reader: UC0): MtsPremiumSettingsResponse.Account.CashbackModes {
        reader.beginObject()
        var leftBlock: MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode? = null
        var rightBlock: MtsPremiumSettingsResponse.Account.CashbackModes.CashbackMode? = null

        // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    leftBlock = cashbackModeAdapter.c(reader)
                    if (leftBlock == null) throw iQ1.m("left_block", "left_block", reader)
                }
                1 -> {
                    rightBlock = cashbackModeAdapter.c(reader)
                    if (rightBlock == null) throw iQ1.m("right_block", "right_block", reader)
                }
                -1 -> {
                    // unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked after the object closes. A JSON object holding only left_block fails
        // here on right_block, while an explicit null fails earlier, inside the loop, via iQ1.m.
        if (leftBlock == null) throw iQ1.g("left_block", "left_block", reader)
        if (rightBlock == null) throw iQ1.g("right_block", "right_block", reader)

        return MtsPremiumSettingsResponse.Account.CashbackModes(
            leftBlock,
            rightBlock
        )
    }

    override fun n(writer: qD0, value_: MtsPremiumSettingsResponse.Account.CashbackModes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always left_block then right_block, whatever order the input had.
        writer.c()
        writer.t("left_block")
        cashbackModeAdapter.n(writer, value_.leftBlock)
        writer.t("right_block")
        cashbackModeAdapter.n(writer, value_.rightBlock)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MtsPremiumSettingsResponse.Account.CashbackModes)"
}
