/*
 * Converts PostRadarJsonRequest to and from a JSON object with eight snake_case keys, using child
 * adapters for each value type that are obtained from moshi once, at construction. Reading
 * dispatches each key by its position in options. It builds the request only after
 * is_auto_reserve, polygon, latitude, longitude and search_duration have all been seen non-null.
 * Writing emits all eight keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.JsonableData
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81

class PostRadarJsonRequestJsonAdapter(
    moshi: HT0

) : XB0<PostRadarJsonRequest>() {
    private val autoReserveAdapter: XB0<Boolean> = moshi.b(Boolean::class.java, L90.a, "is_auto_reserve")
    private val corporateIdAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "corporate_id")
    /**
     * Requested with a JsonableData qualifier naming s81, so the adapter registered for that
     * qualifier decides the polygon's JSON form.
     */
    private val polygonAdapter: XB0<s81> = moshi.b(s81::class.java, setOf<Annotation>(
        JsonableData(type = s81::class)
    ), "polygon")
    /**
     * Requested with a qualifier for the yyyyMMddHHmmss format, so the start time goes through the
     * adapter registered for that format.
     */
    private val searchStartAtAdapter: XB0<kJ0?> = moshi.b(kJ0::class.java, setOf<Annotation>(
        LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)), "search_start_at")
    private val carModelIdListAdapter: XB0<List<String>?> = moshi.b(TL1.d(List::class.java, String::class.java), L90.a, "car_model_id_list")
    private val latitudeAdapter: XB0<Double> = moshi.b(Double::class.java, L90.a, "latitude")
    private val searchDurationAdapter: XB0<Int> = moshi.b(Int::class.java, L90.a, "search_duration")
    /**
     * The when branches below use each name's position here, from is_auto_reserve at 0 to
     * search_duration at 7, so reordering these names means renumbering the branches.
     */
    private val options: UC0.a = UC0.a.a("is_auto_reserve", "corporate_id", "polygon", "search_start_at", "car_model_id_list", "latitude", "longitude", "search_duration")

    /**
     * All locals start as null so that, after the loop, null means the key never appeared; a
     * repeated key overwrites the earlier value.
     */
    public override fun c(reader: UC0): PostRadarJsonRequest {
        reader.beginObject()
        var autoReserve: Boolean? = null
        var corporateId: String? = null
        var polygon: s81? = null
        var searchStartAt: kJ0? = null
        var carModelIdList: List<String>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var searchDuration: Int? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    // Unknown keys land here; both the name and its value are skipped, so extra
                    // fields do not stop parsing.
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    autoReserve = autoReserveAdapter.c(reader)
                    // An explicit JSON null fails here at once, separately from the post-loop
                    // check for a missing key.
                    if (autoReserve == null) {
                        throw iQ1.m("is_auto_reserve", "is_auto_reserve", reader)
                    }
                }
                // No null check here: corporate_id accepts null, and so do search_start_at and
                // car_model_id_list.
                1 -> {
                    corporateId = corporateIdAdapter.c(reader)
                }
                2 -> {
                    polygon = polygonAdapter.c(reader)
                    if (polygon == null) {
                        throw iQ1.m("polygon", "polygon", reader)
                    }
                }
                3 -> {
                    searchStartAt = searchStartAtAdapter.c(reader)
                }
                4 -> {
                    carModelIdList = carModelIdListAdapter.c(reader)
                }
                5 -> {
                    latitude = latitudeAdapter.c(reader)
                    if (latitude == null) {
                        throw iQ1.m("latitude", "latitude", reader)
                    }
                }
                6 -> {
                    // longitude has no adapter of its own and is read with the same Double adapter
                    // used for latitude.
                    longitude = latitudeAdapter.c(reader)
                    if (longitude == null) {
                        throw iQ1.m("longitude", "longitude", reader)
                    }
                }
                7 -> {
                    searchDuration = searchDurationAdapter.c(reader)
                    if (searchDuration == null) {
                        throw iQ1.m("search_duration", "search_duration", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and catch required keys that were absent from the
        // object; missing optional fields are passed on as null.
        if (autoReserve == null) {
            throw iQ1.g("is_auto_reserve", "is_auto_reserve", reader)
        }
        if (polygon == null) {
            throw iQ1.g("polygon", "polygon", reader)
        }
        if (latitude == null) {
            throw iQ1.g("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw iQ1.g("longitude", "longitude", reader)
        }
        if (searchDuration == null) {
            throw iQ1.g("search_duration", "search_duration", reader)
        }
        // Constructor arguments are positional, so this order must match PostRadarJsonRequest's
        // parameter order.
        return PostRadarJsonRequest(autoReserve, corporateId, polygon, searchStartAt, carModelIdList, latitude, longitude, searchDuration)
    }

    /**
     * A null request is refused rather than written as JSON null; every key is still written, and
     * nullable values are handed to their adapters instead of being dropped.
     */
    public override fun n(writer: qD0, value: PostRadarJsonRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("is_auto_reserve")
        autoReserveAdapter.n(writer, value.isAutoReserveValue)
        writer.t("corporate_id")
        corporateIdAdapter.n(writer, value.corporateIdValue)
        writer.t("polygon")
        polygonAdapter.n(writer, value.polygonValue)
        writer.t("search_start_at")
        searchStartAtAdapter.n(writer, value.searchStartAtValue)
        writer.t("car_model_id_list")
        carModelIdListAdapter.n(writer, value.carModelIdListValue)
        writer.t("latitude")
        latitudeAdapter.n(writer, value.latitudeValue)
        writer.t("longitude")
        latitudeAdapter.n(writer, value.longitudeValue)
        writer.t("search_duration")
        searchDurationAdapter.n(writer, value.searchDurationValue)
        writer.h()
    }

    public override fun toString(): String = Mq.h(42, "GeneratedJsonAdapter(PostRadarJsonRequest)")
}
