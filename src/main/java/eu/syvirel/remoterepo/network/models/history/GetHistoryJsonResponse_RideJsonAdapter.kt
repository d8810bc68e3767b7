/*
 * Converts between the JSON object for one rental in the history list and Ride, including its
 * nested car object and chips list. Reading in c collects eight keys into local variables, skips
 * any others, and after endObject throws if any of the six required fields is still null; the two
 * optional string keys may be missing or null. Values go through five adapters fetched from moshi
 * in the constructor: the required strings share stringAdapter and the optional strings share
 * nullableStringAdapter. Writing in n emits all eight keys in options order, including optional
 * ones whose value is null.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride
import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride.Car
import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride.Chip
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable.Format
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.util.Collections

class GetHistoryJsonResponse_RideJsonAdapter(
    moshi: HT0,
) : XB0<Ride>() {
    /**
     * Each index in this list is the number of a branch in c, so inserting a key in the middle
     * means renumbering every later branch.
     */
    private val options = UC0.a.a(
        "rent_id",
        "map_image",
        "start_date",
        "timezone",
        "total_cost_text",
        "car",
        "chips",
        "mts_premium_label",
    )

    /**
     * Used for rent_id, timezone and total_cost_text; the last argument names only rent_id even
     * though three fields share this adapter.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "rent_id",
    )

    /**
     * Built from the same String class as stringAdapter but typed String?, and used only for the
     * two optional fields, whose null results are kept.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "map_image",
    )

    /**
     * The only lookup with a qualifier: passing DateTimeComponentsFormattable with
     * Format.yyyyMMddTHHmmssZ instead of emptySet() makes the format part of what selects the N00
     * adapter, both for reading and for writing start_date.
     */
    private val startDateAdapter: XB0<N00> = moshi.b(
        N00::class.java,
        Collections.singleton(
            DateTimeComponentsFormattable(Format.yyyyMMddTHHmmssZ),
        ),
        "start_date",
    )

    private val carAdapter: XB0<Car> = moshi.b(
        Car::class.java,
        emptySet(),
        "car",
    )

    private val chipsAdapter: XB0<List<Chip>> = moshi.b(
        TL1.d(
            List::class.java,
            Chip::class.java,
        ),
        emptySet(),
        "chips",
    )

    /**
     * Every local starts as null and is set only when its key appears; if a key repeats in the
     * object, the later value overwrites the earlier one.
     */
    override fun c(reader: UC0): Ride {
        var rentId: String? = null
        var mapImage: String? = null
        var startDate: N00? = null
        var timezone: String? = null
        var totalCostText: String? = null
        var car: Car? = null
        var chips: List<Chip>? = null
        var mtsPremiumLabel: String? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    rentId = stringAdapter.c(reader)
                    // An explicit null for a required field fails here, inside the loop, before
                    // any later keys are read.
                    if (rentId == null) {
                        throw iQ1.m("rent_id", "rent_id", reader)
                    }
                }

                1 -> {
                    // No check follows, so a missing or null map_image gives a Ride whose
                    // mapImageUrl is null.
                    mapImage = nullableStringAdapter.c(reader)
                }

                2 -> {
                    startDate = startDateAdapter.c(reader)
                    if (startDate == null) {
                        throw iQ1.m("start_date", "start_date", reader)
                    }
                }

                3 -> {
                    timezone = stringAdapter.c(reader)
                    if (timezone == null) {
                        throw iQ1.m("timezone", "timezone", reader)
                    }
                }

                4 -> {
                    totalCostText = stringAdapter.c(reader)
                    if (totalCostText == null) {
                        throw iQ1.m("total_cost_text", "total_cost_text", reader)
                    }
                }

                5 -> {
                    car = carAdapter.c(reader)
                    if (car == null) {
                        throw iQ1.m("car", "car", reader)
                    }
                }

                6 -> {
                    chips = chipsAdapter.c(reader)
                    if (chips == null) {
                        throw iQ1.m("chips", "chips", reader)
                    }
                }

                7 -> {
                    mtsPremiumLabel = nullableStringAdapter.c(reader)
                }

                -1 -> {
                    // Keys outside options, such as a field this model does not declare, are
                    // passed over here without failing the read.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in a fixed order, so an object missing both start_date and
        // car reports start_date first.
        if (rentId == null) {
            throw iQ1.g("rent_id", "rent_id", reader)
        }
        if (startDate == null) {
            throw iQ1.g("start_date", "start_date", reader)
        }
        if (timezone == null) {
            throw iQ1.g("timezone", "timezone", reader)
        }
        if (totalCostText == null) {
            throw iQ1.g("total_cost_text", "total_cost_text", reader)
        }
        if (car == null) {
            throw iQ1.g("car", "car", reader)
        }
        if (chips == null) {
            throw iQ1.g("chips", "chips", reader)
        }

        return Ride(
            rentIdValue = rentId,
            mapImageUrl = mapImage,
            startDateValue = startDate,
            timezoneValue = timezone,
            totalCostTextValue = totalCostText,
            carInfo = car,
            chipList = chips,
            mtsPremiumLabelValue = mtsPremiumLabel,
        )
    }

    override fun n(
        writer: qD0,
        value: Ride?,
    ) {
        if (value == null) {
            // The throw comes before writer.c, so a null Ride leaves the output untouched.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.c()

        writer.t("rent_id")
        stringAdapter.n(writer, value.rentIdValue)

        writer.t("map_image")
        nullableStringAdapter.n(writer, value.mapImageUrl)

        writer.t("start_date")
        startDateAdapter.n(writer, value.startDateValue)

        writer.t("timezone")
        stringAdapter.n(writer, value.timezoneValue)

        writer.t("total_cost_text")
        stringAdapter.n(writer, value.totalCostTextValue)

        writer.t("car")
        carAdapter.n(writer, value.carInfo)

        writer.t("chips")
        chipsAdapter.n(writer, value.chipList)

        // Written even when the value is null, so the output always carries all eight keys.
        writer.t("mts_premium_label")
        nullableStringAdapter.n(writer, value.mtsPremiumLabelValue)

        writer.h()
    }

    override fun toString(): String = Mq.h(49, "GeneratedJsonAdapter(GetHistoryJsonResponse.Ride)")
}
