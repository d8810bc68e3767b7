/*
 * Converts between a JSON object and one BonusPack: c gathers six named fields into nullable
 * locals, and n writes them back in a fixed order. The Long, Int, String and Boolean adapters come
 * from moshi once per adapter instance, and the one Int adapter serves price, bonuses_amount and
 * sort_weight alike. Every field except name is required on read.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBonusPacksJsonResponse_BonusPackJsonAdapter(moshi: HT0) :
    XB0<GetBonusPacksJsonResponse.BonusPack>() {
    /**
     * The position of each name here is its branch number in c, from 0 for id to 5 for is_active,
     * so adding or reordering a name needs a matching branch.
     */
    private val options: UC0.a =
        UC0.a.a(
            "id",
            "price",
            "bonuses_amount",
            "name",
            "sort_weight",
            "is_active",
        )

    private val idAdapter: XB0<Long> = moshi.b(Long::class.java, emptySet(), "id")

    private val intAdapter: XB0<Int> = moshi.b(Int::class.java, emptySet(), "price")

    private val stringAdapter: XB0<String?> =
        moshi.b(String::class.java, emptySet(), "name")

    private val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.java, emptySet(), "is_active")

    override fun c(reader: UC0): GetBonusPacksJsonResponse.BonusPack {
        var id: Long? = null
        var price: Int? = null
        var bonusesAmount: Int? = null
        var name: String? = null
        var sortWeight: Int? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> id =
                    idAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)

                1 -> price =
                    intAdapter.c(reader) ?: throw iQ1.m("price",
                        "price", reader)

                2 -> bonusesAmount = intAdapter.c(reader) ?:
                        throw iQ1.m("bonuses_amount", "bonuses_amount", reader)

                // name is the only field with no null check, so a null result and an absent name
                // both leave it null in the built pack.
                3 -> name = stringAdapter.c(reader)
                4 -> sortWeight = intAdapter.c(reader) ?:
                        throw iQ1.m("sort_weight", "sort_weight", reader)

                5 -> isActive = booleanAdapter.c(reader) ?:
                        throw iQ1.m("is_active", "is_active", reader)

                -1 -> {
                    // For a name not in options, F0 and then skipValue are called, and the loop
                    // moves on without touching any local.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id, price, bonuses_amount, sort_weight and is_active but no name
        // builds a pack whose name is null; if is_active is dropped instead, iQ1.g is thrown for
        // it.
        return GetBonusPacksJsonResponse.BonusPack(
            id = id ?: throw iQ1.g("id", "id", reader),
            price = price ?: throw iQ1.g("price", "price", reader),
            bonuses_amount = bonusesAmount ?: throw iQ1.g("bonuses_amount",
                "bonuses_amount", reader),
            name = name,
            sort_weight = sortWeight ?: throw iQ1.g("sort_weight",
                "sort_weight", reader),
            is_active = isActive ?: throw iQ1.g("is_active", "is_active",
                reader)
        )
    }

    override fun n(writer: qD0, value_: GetBonusPacksJsonResponse.BonusPack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        idAdapter.n(writer, value_.id)

        writer.t("price")
        intAdapter.n(writer, value_.price)

        writer.t("bonuses_amount")
        intAdapter.n(writer, value_.bonuses_amount)

        writer.t("name")
        // value_.name may be null here and is handed to stringAdapter unchanged; the other five
        // fields are non-null by type.
        stringAdapter.n(writer, value_.name)

        writer.t("sort_weight")
        intAdapter.n(writer, value_.sort_weight)

        writer.t("is_active")
        booleanAdapter.n(writer, value_.is_active)

        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetBonusPacksJsonResponse.BonusPack)"
}
