/*
 * Reads and writes PostRentAsyncRequest as a JSON object with car_id, offer_uuid and corporate_id.
 * The two required strings can fail in two places. A null value throws inside the loop through
 * iQ1.m, and a key that never appears throws after endObject through iQ1.g. corporate_id may be
 * null or missing. Writing always hands all three keys to the writer, including corporate_id when
 * it is null.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class PostRentAsyncRequestJsonAdapter(
    moshi: HT0
) : XB0<PostRentAsyncRequest>() {

    private val options: UC0.a =
        UC0.a.a("car_id", "offer_uuid", "corporate_id")

    /**
     * carIdAdapter also reads and writes offer_uuid, so any change to it affects both required
     * fields.
     */
    private val carIdAdapter: XB0<String?> =
        moshi.b(String::class.java, L90.a, "car_id")

    private val corporateIdAdapter: XB0<String?> =
        moshi.b(String::class.java, L90.a, "corporate_id")

    /**
     * Example: {"car_id":"7","offer_uuid":"u","x":1} skips x and returns
     * PostRentAsyncRequest("7","u",null). {"offer_uuid":"u"} gets through the loop and then throws
     * for car_id.
     */
    override fun c(reader: UC0): PostRentAsyncRequest {
        var carIdValue: String? = null
        var offerUuidValue: String? = null
        var corporateIdValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(this.options)) {
                0 -> {
                    carIdValue = carIdAdapter.c(reader)
                        ?: throw iQ1.m(
                            "car_id",
                            "car_id",
                            reader
                        )
                }
                1 -> {
                    offerUuidValue = carIdAdapter.c(reader)
                        ?: throw iQ1.m(
                            "offer_uuid",
                            "offer_uuid",
                            reader
                        )
                }
                // corporate_id keeps whatever corporateIdAdapter returns, null included, and is
                // not checked later.
                2 -> corporateIdValue = corporateIdAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when both required values are
        // missing the error names car_id.
        return PostRentAsyncRequest(
            car_id = carIdValue ?: throw iQ1.g(
                "car_id",
                "car_id",
                reader
            ),
            offer_uuid = offerUuidValue ?: throw iQ1.g(
                "offer_uuid",
                "offer_uuid",
                reader
            ),
            corporate_id = corporateIdValue
        )
    }

    override fun n(writer: qD0, value_: PostRentAsyncRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("car_id")
        carIdAdapter.n(writer, value_.car_id)
        writer.t("offer_uuid")
        carIdAdapter.n(writer, value_.offer_uuid)
        writer.t("corporate_id")
        corporateIdAdapter.n(writer, value_.corporate_id)
        writer.h()
    }

    override fun toString(): String = Mq.h(42, "GeneratedJsonAdapter(PostRentAsyncRequest)")
}
