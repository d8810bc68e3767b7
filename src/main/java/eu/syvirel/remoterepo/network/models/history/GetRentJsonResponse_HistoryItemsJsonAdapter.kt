/*
 * Converts between a JSON object and GetRentJsonResponse.HistoryItems, using one field adapter per
 * member obtained from the moshi parameter when the adapter is constructed. Reading makes a single
 * pass over the object's keys, storing each value in a nullable local, and builds HistoryItems
 * only after the object is closed. Writing emits the same nine keys in the order of options. Only
 * map_image may end up null; every other member is rejected both when a null is read for it and
 * when its key never appears. Point, Car and the four list types are handled by their own
 * adapters.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Every field adapter is created once in the constructor and reused by each later c and n call on
 * this instance.
 */
public class GetRentJsonResponse_HistoryItemsJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse.HistoryItems>() {
    /**
     * Each name's position here is the index used by the when branches in c, running from 0 for
     * map_image to 8 for toll_road_transactions. Inserting or reordering a name means renumbering
     * those branches, or values land in the wrong fields.
     */
    private val options: UC0.a = UC0.a.a("map_image", "timezone", "start_location", "end_location",
            "car", "cost_details", "receipts", "fines", "toll_road_transactions")

    /**
     * Typed String? because map_image is the one optional member. c stores whatever it reads here
     * without a null check.
     */
    private val mapImageAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "map_image")

    private val timezoneAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "timezone")

    /**
     * One adapter serves both start_location and end_location. "start_location" is only the name
     * given at lookup; c and n use the adapter for end_location as well.
     */
    private val pointAdapter: XB0<GetRentJsonResponse.HistoryItems.Point> =
            moshi.b(GetRentJsonResponse.HistoryItems.Point::class.java, emptySet(), "start_location")

    private val carAdapter: XB0<GetRentJsonResponse.HistoryItems.Car> =
            moshi.b(GetRentJsonResponse.HistoryItems.Car::class.java, emptySet(), "car")

    /**
     * The four list adapters follow one pattern: each is requested with a List type built from its
     * element class.
     */
    private val costDetailsAdapter: XB0<List<GetRentJsonResponse.HistoryItems.CostDetailItem>> =
            moshi.b(TL1.d(List::class.java,
            GetRentJsonResponse.HistoryItems.CostDetailItem::class.java), emptySet(), "cost_details")

    private val receiptsAdapter: XB0<List<GetRentJsonResponse.HistoryItems.Receipt>> =
            moshi.b(TL1.d(List::class.java,
            GetRentJsonResponse.HistoryItems.Receipt::class.java), emptySet(), "receipts")

    private val finesAdapter: XB0<List<GetRentJsonResponse.HistoryItems.Fine>> =
            moshi.b(TL1.d(List::class.java,
            GetRentJsonResponse.HistoryItems.Fine::class.java), emptySet(), "fines")

    private val tollRoadTransactionsAdapter: XB0<List<GetRentJsonResponse.HistoryItems.TollRoad>> =
            moshi.b(TL1.d(List::class.java,
            GetRentJsonResponse.HistoryItems.TollRoad::class.java), emptySet(), "toll_road_transactions")

    /**
     * Every local starts as null. After the loop, null therefore means the key was never seen,
     * because a key that was present with a null value has already thrown inside the loop. A
     * repeated key overwrites the earlier value. Example: {"car":null} throws at index 4 through
     * iQ1.m. {} gets past the loop, and then the constructor call throws through iQ1.g for
     * timezone, the first required argument.
     */
    public override fun c(reader: UC0): GetRentJsonResponse.HistoryItems {
        reader.beginObject()
        var mapImageValue: String? = null
        var timezoneValue: String? = null
        var startLocationValue: GetRentJsonResponse.HistoryItems.Point? = null
        var endLocationValue: GetRentJsonResponse.HistoryItems.Point? = null
        var carValue: GetRentJsonResponse.HistoryItems.Car? = null
        var costDetailsValue: List<GetRentJsonResponse.HistoryItems.CostDetailItem>? = null
        var receiptsValue: List<GetRentJsonResponse.HistoryItems.Receipt>? = null
        var finesValue: List<GetRentJsonResponse.HistoryItems.Fine>? = null
        var tollRoadTransactionsValue: List<GetRentJsonResponse.HistoryItems.TollRoad>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // No null check: an explicit null and a missing key both leave map_image null in
                // the result.
                0 -> mapImageValue = mapImageAdapter.c(reader)
                1 -> {
                    timezoneValue = timezoneAdapter.c(reader)
                    // A null read for a present required key is rejected here through iQ1.m,
                    // rather than at the end of the object.
                    if (timezoneValue == null) {
                        throw
                                iQ1.m("timezone", "timezone", reader)
                    }
                }
                2 -> {
                    startLocationValue = pointAdapter.c(reader)
                    if (startLocationValue == null) {
                        throw iQ1.m("start_location", "start_location", reader)
                    }
                }
                3 -> {
                    // Index 3 reuses pointAdapter, so start and end points are parsed in the same
                    // way.
                    endLocationValue = pointAdapter.c(reader)
                    if (endLocationValue == null) {
                        throw iQ1.m("end_location", "end_location", reader)
                    }
                }
                4 -> {
                    carValue = carAdapter.c(reader)
                    if (carValue == null) {
                        throw iQ1.m("car", "car", reader)
                    }
                }
                5 -> {
                    costDetailsValue = costDetailsAdapter.c(reader)
                    if (costDetailsValue == null) {
                        throw iQ1.m("cost_details",
                                "cost_details", reader)
                    }
                }
                6 -> {
                    receiptsValue = receiptsAdapter.c(reader)
                    if (receiptsValue == null) {
                        throw iQ1.m("receipts",
                                "receipts", reader)
                    }
                }
                7 -> {
                    finesValue = finesAdapter.c(reader)
                    if (finesValue == null) {
                        throw iQ1.m("fines", "fines", reader)
                    }
                }
                8 -> {
                    tollRoadTransactionsValue = tollRoadTransactionsAdapter.c(reader)
                    if (tollRoadTransactionsValue == null) {
                        throw iQ1.m("toll_road_transactions",
                                "toll_road_transactions", reader)
                    }
                }
                -1 -> {
                    // The -1 branch handles any name outside options. Its value is skipped after
                    // F0, so extra fields in the response do not fail the read.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before building. The arguments are evaluated left to right, so the
        // first missing required key in constructor order is the one reported.
        reader.endObject()
        return GetRentJsonResponse.HistoryItems(
            mapImageValue,
            (timezoneValue ?: throw iQ1.g("timezone", "timezone", reader)),
            (startLocationValue ?: throw iQ1.g("start_location",
                    "start_location", reader)),
            (endLocationValue ?: throw iQ1.g("end_location", "end_location",
                    reader)),
            (carValue ?: throw iQ1.g("car", "car", reader)),
            (costDetailsValue ?: throw iQ1.g("cost_details", "cost_details",
                    reader)),
            (receiptsValue ?: throw iQ1.g("receipts", "receipts", reader)),
            (finesValue ?: throw iQ1.g("fines", "fines", reader)),
            (tollRoadTransactionsValue ?: throw iQ1.g("toll_road_transactions",
                    "toll_road_transactions", reader)),
        )
    }

    /**
     * A null HistoryItems is refused with NullPointerException. Per the message, a caller holding
     * a possibly null value has to wrap the adapter first.
     */
    public override fun n(writer: qD0, value: GetRentJsonResponse.HistoryItems?):
            Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. map_image is passed to its adapter even
        // when it is null.
        writer.c()
        writer.t("map_image")
        mapImageAdapter.n(writer, value.mapImageValue)
        writer.t("timezone")
        timezoneAdapter.n(writer, value.timezoneValue)
        writer.t("start_location")
        pointAdapter.n(writer, value.startLocationValue)
        writer.t("end_location")
        pointAdapter.n(writer, value.endLocationValue)
        writer.t("car")
        carAdapter.n(writer, value.carValue)
        writer.t("cost_details")
        costDetailsAdapter.n(writer, value.costDetailsValue)
        writer.t("receipts")
        receiptsAdapter.n(writer, value.receiptsValue)
        writer.t("fines")
        finesAdapter.n(writer, value.finesValue)
        writer.t("toll_road_transactions")
        tollRoadTransactionsAdapter.n(writer, value.tollRoadTransactionsValue)
        writer.h()
    }

    /**
     * 54 equals the character count of the label string that follows.
     */
    public override fun toString(): String = Mq.h(
        54, "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems)")
}
