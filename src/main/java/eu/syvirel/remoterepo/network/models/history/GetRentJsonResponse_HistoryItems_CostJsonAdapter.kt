/*
 * Maps GetRentJsonResponse.HistoryItems.Cost to and from JSON objects holding a required
 * "amount_text" string and a required "details" list of Cost.Item. At construction, moshi supplies
 * a string adapter and a list adapter. c accepts members in any order, routes each one by its
 * index in jsonNameOptions to the matching adapter, and throws if either value ends up null or was
 * never seen. n writes the two members in a fixed order through the same adapters.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.bc2
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetRentJsonResponse_HistoryItems_CostJsonAdapter(
    moshi: j61
): LM0<GetRentJsonResponse.HistoryItems.Cost>() {

    private val jsonNameOptions: YM0.a = YM0.a.a("amount_text" , "details")

    private val amountTextAdapter: LM0<String> = moshi.b(String::class.java , uf0.a , "amount_text")

    /**
     * The parameterized List-of-Item type is built by bc2.d and passed to moshi.b together with
     * the "details" name.
     */
    private val detailsAdapter: LM0<List<GetRentJsonResponse.HistoryItems.Cost.Item>> = moshi.b(
        bc2.d( List::class.java , GetRentJsonResponse.HistoryItems.Cost.Item::class.java ) ,
        uf0.a ,
        "details"
    )

    override fun toString(): String = Mq.h(59, "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.Cost)")

    override fun c(reader: YM0): GetRentJsonResponse.HistoryItems.Cost {

        reader.b()

        var amountText: String? = null
        var details: List<GetRentJsonResponse.HistoryItems.Cost.Item>? = null

        // If a known key's index comes back twice, the later value replaces the earlier one,
        // because each branch simply reassigns its local.
        while( reader.h() ) {

            when( reader.d0( jsonNameOptions ) ) {

                // Unknown key: skip its name and value
                -1 -> {

                    reader.C0()
                    reader.M0()
                }

                /**
                 * [ jsonNameOptions ] :
                 * "amount_text" at 0 ;
                 * "details" at 1
                 */
                0 -> {

                    amountText = amountTextAdapter.c(reader)

                    amountText ?: throw rg2.m("amount_text" , "amount_text" , reader)
                }

                1 -> {

                    details = detailsAdapter.c(reader)

                    // Only null is rejected, so a non-null empty list passes both this check and
                    // the one after the loop.
                    details ?: throw rg2.m("details" , "details" , reader)
                }
            }
        }

        reader.e()

        return when{
            (amountText != null)
                    && (details != null) ->
                GetRentJsonResponse.HistoryItems.Cost(
                    amountText = amountText,
                    details = details,
                )

            else -> {

                // Example: {"details":[]} leaves amountText null, so the throw names
                // "amount_text". When both members are missing, "amount_text" is also the one
                // named, as the first field.
                when{

                    (amountText == null)
                            && (details == null) ->
                        throw rg2.g("amount_text" , "amount_text" , reader)

                    (amountText == null) ->
                        throw rg2.g("amount_text" , "amount_text" , reader)

                    (details == null) ->
                        throw rg2.g("details" , "details" , reader)

                    else -> throw rg2.g("amount_text" , "amount_text" , reader)
                }
            }
        }
    }

    /**
     * Null is refused rather than written as JSON null. The non-null branch writes amount_text
     * before details, regardless of the order in which they were read.
     */
    override fun n(writer: nN0, value_: GetRentJsonResponse.HistoryItems.Cost?) {

        when( value_ ) {
            null -> throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

            else -> {

                writer.b()

                writer.k("amount_text")
                amountTextAdapter.n( writer, value_.amountText )

                writer.k("details")
                detailsAdapter.n( writer, value_.details )

                writer.f()
            }
        }
    }
}
