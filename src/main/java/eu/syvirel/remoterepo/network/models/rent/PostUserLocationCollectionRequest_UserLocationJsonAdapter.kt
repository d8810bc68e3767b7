/*
 * Reads and writes one UserLocation as a JSON object of seven keys. The loop stores each known
 * key's value in a nullable local, so an absent key can still be detected after the object ends,
 * and unknown keys are skipped. latitude, longitude, altitude, accuracy and rent_id are required.
 * A null value for one of them throws at once through iQ1.m, and a missing key throws after
 * endObject through iQ1.g. provider and time stay null when absent. Writing hands all seven keys
 * to the writer in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0

internal class PostUserLocationCollectionRequest_UserLocationJsonAdapter(
    moshi: HT0
) : XB0<PostUserLocationCollectionRequest.UserLocation>() {

    /**
     * The position of each name here matches the number of its when case in c, so reordering or
     * inserting a name means renumbering those cases.
     */
    private val options: UC0.a =
        UC0.a.a(
            "latitude",
            "longitude",
            "altitude",
            "accuracy",
            "provider",
            "time",
            "rent_id",
        )

    /**
     * doubleAdapter is shared by all four double fields, not only latitude.
     */
    private val doubleAdapter: XB0<Double> =
        moshi.b(Double::class.java, L90.a, "latitude")

    private val stringAdapter: XB0<String?> =
        moshi.b(String::class.java, L90.a, "provider")

    /**
     * Built with the same LocalDateTimeFormattable format that annotates UserLocation.time, so the
     * two must stay in step.
     */
    private val timeAdapter: XB0<kJ0?> =
        moshi.b(
            kJ0::class.java,
            setOf(LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddTHHmmssSSSZ)),
            "time"
        )

    private val longAdapter: XB0<Long> =
        moshi.b(Long::class.java, L90.a, "rent_id")

    override fun c(reader: UC0): PostUserLocationCollectionRequest.UserLocation {

        // The numbers are held as nullable boxes so that null can mean the key never arrived.
        var latitude: Double? = null
        var longitude: Double? = null
        var altitude: Double? = null
        var accuracy: Double? = null
        var rentId: Long? = null

        var provider: String? = null
        var time: kJ0? = null

        reader.beginObject()
        while (reader.f()) {
            // A repeated key overwrites the earlier value, so two latitude entries of 1.0 then 2.0
            // leave latitude at 2.0.
            when (reader.B0(options)) {
                0 -> {
                    latitude = doubleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "latitude",
                            "latitude",
                            reader
                        )
                }
                1 -> {
                    longitude = doubleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "longitude",
                            "longitude",
                            reader
                        )
                }
                2 -> {
                    altitude = doubleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "altitude",
                            "altitude",
                            reader,
                        )
                }
                3 -> {
                    accuracy = doubleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "accuracy",
                            "accuracy",
                            reader,
                        )
                }
                // provider and time are optional, so whatever their adapters return is kept as it
                // is.
                4 -> provider = stringAdapter.c(reader)
                5 -> time = timeAdapter.c(reader)
                6 -> {
                    rentId = longAdapter.c(reader)
                        ?: throw iQ1.m(
                            "rent_id",
                            "rent_id",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order: latitude, longitude, altitude, accuracy,
        // rent_id. An object holding only latitude and rent_id therefore fails naming longitude.
        return PostUserLocationCollectionRequest.UserLocation(
            latitude = latitude
                ?: throw iQ1.g(
                    "latitude",
                    "latitude",
                    reader,
                ),
            longitude = longitude
                ?: throw iQ1.g(
                    "longitude",
                    "longitude",
                    reader,
                ),
            altitude = altitude
                ?: throw iQ1.g(
                    "altitude",
                    "altitude",
                    reader,
                ),
            accuracy = accuracy
                ?: throw iQ1.g(
                    "accuracy",
                    "accuracy",
                    reader,
                ),
            rent_id = rentId
                ?: throw iQ1.g(
                    "rent_id",
                    "rent_id",
                    reader
                ),
            provider = provider,
            time = time
        )
    }

    /**
     * A null argument throws NullPointerException. Otherwise the keys go out in the same order as
     * options, and provider and time are included even when null.
     */
    override fun n(
        writer: qD0,
        value_: PostUserLocationCollectionRequest.UserLocation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.t("latitude")
        doubleAdapter.n(writer, value_.latitude)

        writer.t("longitude")
        doubleAdapter.n(writer, value_.longitude)

        writer.t("altitude")
        doubleAdapter.n(writer, value_.altitude)

        writer.t("accuracy")
        doubleAdapter.n(writer, value_.accuracy)

        writer.t("provider")
        stringAdapter.n(writer, value_.provider)

        writer.t("time")
        timeAdapter.n(writer, value_.time)

        writer.t("rent_id")
        longAdapter.n(writer, value_.rent_id)

        writer.h()
    }

    override fun toString(): String =
        Mq.h(68, "GeneratedJsonAdapter(PostUserLocationCollectionRequest.UserLocation)")
}
