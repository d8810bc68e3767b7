/*
 * Converts CarReviewAfterRent to and from a JSON object with two required nested objects,
 * "prepare" and "photo". c collects both in any order and builds the value after the object
 * closes, and n writes them back in that same order.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.CarReviewAfterRent
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_CarReviewAfterRentJsonAdapter(
    moshi: HT0
) : XB0<CarReviewAfterRent>() {
    /**
     * Positions 0 and 1 here are the branch numbers used in c.
     */
    private val options = UC0.a.a("prepare", "photo")
    private val prepareAdapter: XB0<CarReviewAfterRent.Prepare> = moshi.b(CarReviewAfterRent.Prepare::class.java, emptySet(), "prepare")
    private val photoAdapter: XB0<CarReviewAfterRent.Photo> = moshi.b(CarReviewAfterRent.Photo::class.java, emptySet(), "photo")

    override fun c(reader: UC0): CarReviewAfterRent {
        reader.beginObject()
        var prepare: CarReviewAfterRent.Prepare? = null
        var photo: CarReviewAfterRent.Photo? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // A null nested object is rejected at once, and a missing one is rejected when the
                // value is built, so both keys must be present and non-null.
                0 -> prepare = prepareAdapter.c(reader) ?: throw iQ1.m("prepare", "prepare", reader)
                1 -> photo = photoAdapter.c(reader) ?: throw iQ1.m("photo", "photo", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarReviewAfterRent(
            prepare = prepare ?: throw iQ1.g("prepare", "prepare", reader),
            photo = photo ?: throw iQ1.g("photo", "photo", reader)
        )
    }

    /**
     * Refuses a null value, then writes prepare before photo through the same adapters used for
     * reading.
     */
    override fun n(writer: qD0, value: CarReviewAfterRent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("prepare")
        prepareAdapter.n(writer, value.prepare)
        writer.t("photo")
        photoAdapter.n(writer, value.photo)
        writer.h()
    }

    override fun toString(): String = Mq.h(60, "GeneratedJsonAdapter(GetRentJsonResponse.CarReviewAfterRent)")
}
