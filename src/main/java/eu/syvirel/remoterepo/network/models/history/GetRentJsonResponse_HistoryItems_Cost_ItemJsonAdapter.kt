/*
 * Maps GetRentJsonResponse.HistoryItems.Cost.Item to and from JSON objects with two required
 * string members, "left_block_text" and "right_block_text". One string adapter from moshi serves
 * both members. c matches each member by its index in jsonNameOptions and stores the value in the
 * matching local; it throws when either local is null, whether from a null value or a missing key.
 * n writes left, then right, through that same adapter.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

class GetRentJsonResponse_HistoryItems_Cost_ItemJsonAdapter(
    moshi: j61
): LM0<GetRentJsonResponse.HistoryItems.Cost.Item>() {

    private val jsonNameOptions: YM0.a = YM0.a.a("left_block_text" , "right_block_text")

    /**
     * Although this adapter is requested under the name "left_block_text", it is reused for
     * right_block_text in both c and n, so any change to it affects both fields.
     */
    private val blockTextAdapter: LM0<String> = moshi.b(
        String::class.java ,
        uf0.a,
        "left_block_text"
    )

    override fun toString(): String = Mq.h(64, "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.Cost.Item)")

    override fun c(reader: YM0): GetRentJsonResponse.HistoryItems.Cost.Item {

        reader.b()

        // Both stay null until their key is met. The checks after the loop turn any leftover null
        // into a throw naming that key.
        var leftBlockText: String? = null
        var rightBlockText: String? = null

        while( reader.h() ) {

            when( reader.d0( jsonNameOptions ) ) {

                // Unknown key: skip its name and value
                -1 -> {

                    reader.C0()
                    reader.M0()
                }

                /**
                 * [ jsonNameOptions ] :
                 * "left_block_text" at 0 ;
                 * "right_block_text" at 1
                 */
                0 -> {

                    leftBlockText = blockTextAdapter.c(reader)

                    leftBlockText ?: throw rg2.m("left_block_text" , "left_block_text" , reader)
                }

                1 -> {

                    // If a known key's index comes back twice, this reassignment keeps the later
                    // value.
                    rightBlockText = blockTextAdapter.c(reader)

                    rightBlockText ?: throw rg2.m("right_block_text" , "right_block_text" , reader)
                }
            }
        }

        reader.e()

        return when{
            (leftBlockText != null)
                    && (rightBlockText != null) ->
                GetRentJsonResponse.HistoryItems.Cost.Item(
                    leftBlockText = leftBlockText,
                    rightBlockText = rightBlockText,
                )

            else -> {

                // Example: {"right_block_text":"b"} leaves leftBlockText null, and the throw names
                // "left_block_text". {"left_block_text":"a"} reaches the third branch and names
                // "right_block_text".
                when{

                    (leftBlockText == null)
                            && (rightBlockText == null) ->
                        throw rg2.g("left_block_text" , "left_block_text" , reader)

                    (leftBlockText == null) ->
                        throw rg2.g("left_block_text" , "left_block_text" , reader)

                    (rightBlockText == null) ->
                        throw rg2.g("right_block_text" , "right_block_text" , reader)

                    else -> throw rg2.g("left_block_text" , "left_block_text" , reader)
                }
            }
        }
    }

    override fun n(writer: nN0, value_: GetRentJsonResponse.HistoryItems.Cost.Item?) {

        when( value_ ) {
            null -> throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

            else -> {

                writer.b()

                // Left is always written before right, independent of the order in which the keys
                // arrived.
                writer.k("left_block_text")
                blockTextAdapter.n( writer, value_.leftBlockText )

                writer.k("right_block_text")
                blockTextAdapter.n( writer, value_.rightBlockText )

                writer.f()
            }
        }
    }
}
