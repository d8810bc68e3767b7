/*
 * Converts a screen-view point between JSON and its model, a latitude and longitude pair of
 * doubles. Values are read through one adapter for the primitive double type and held in nullable
 * Double locals, so a missing coordinate can be told apart from zero. Both coordinates are
 * required. Writing emits latitude and then longitude.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenView_PointJsonAdapter(
    moshi: HT0
) : XB0<GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point>() {
    private val options: UC0.a = UC0.a.a(
        "latitude",
        "longitude"
    )
    /**
     * java.lang.Double.TYPE is the primitive double class, and the same adapter serves both
     * coordinates.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(
        java.lang.Double.TYPE,
        L90.a,
        "latitude"
    )

    override fun c(reader: UC0): GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point {
        // These locals are boxed Double? rather than double: null means the key has not been seen
        // yet, while 0.0 is a real coordinate.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (true) {
            if (!reader.f()) {
                break
            } else {
                when (reader.B0(options)) {
                    -1 -> {
                        reader.F0()
                        reader.skipValue()
                    }
                    0 -> {
                        // No range check is made, so a latitude of 120.0 passes as long as the
                        // value is not null.
                        latitude = doubleAdapter.c(reader)
                        if (latitude == null) {
                            throw iQ1.m("latitude", "latitude", reader)
                        }
                    }
                    1 -> {
                        longitude = doubleAdapter.c(reader)
                        if (longitude == null) {
                            throw iQ1.m("longitude", "longitude", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"latitude":55.75,"longitude":37.62} builds Point(55.75, 37.62). Without
        // longitude, the second argument throws iQ1.g.
        return GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point(
            latitude ?: throw iQ1.g("latitude", "latitude", reader),
            longitude ?: throw iQ1.g("longitude", "longitude", reader)
        )
    }

    override fun n(writer: qD0, value_: GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("latitude")
        doubleAdapter.n(writer, value_.readLatitude)
        writer.t("longitude")
        doubleAdapter.n(writer, value_.readLongitude)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(85, "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point)")
}
