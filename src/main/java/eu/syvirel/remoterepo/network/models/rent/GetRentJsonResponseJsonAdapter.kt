/*
 * Converts GetRentJsonResponse to and from a JSON object of 22 keys, using one child adapter per
 * value type, all obtained from moshi when this adapter is constructed. c walks the object once
 * and sends each key, by its position in options, into a local variable. Only after endObject does
 * it check the required fields and build the model. Seven keys (id, status, visible_status,
 * total_cost, reserve_info, car, geo_information) must be present and non-null; the other fifteen
 * may be absent or null and then stay null. n writes all 22 keys back in options order, so the
 * options list, the when branches in c and the write sequence in n must stay aligned.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse>() {
    /**
     * Positions are the branch numbers in c, from id at 0 to car_review_after_rent at 21. Adding
     * or moving a name means renumbering every later branch, and n must be edited separately
     * because it names keys directly.
     */
    private val options: UC0.a = UC0.a.a(
        "id",
        "active_refill_id",
        "status",
        "visible_status",
        "status_process_id",
        "is_remote_engine_start_process_running",
        "is_refill_available",
        "free_until",
        "total_cost",
        "price_information",
        "reserve_info",
        "car",
        "geo_information",
        "rent_details",
        "taximeter",
        "insurance",
        "liveness",
        "car_location_correction",
        "location_issue",
        "finish_destination",
        "refill_payment",
        "car_review_after_rent",
    )

    /**
     * Shared by id and status, both required, so a null from it is turned into a throw at each
     * call site.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "id",
    )

    /**
     * Requested with the same String class as stringAdapter but typed nullable. It serves
     * active_refill_id and status_process_id, whose nulls are stored as they are.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(
        String::class.java,
        L90.a,
        "active_refill_id",
    )

    private val visibleStatusAdapter: XB0<GetRentJsonResponse.VisibleStatus> = moshi.b(
        GetRentJsonResponse.VisibleStatus::class.java,
        L90.a,
        "visible_status",
    )

    /**
     * javaObjectType requests the boxed Boolean class rather than the primitive, matching the
     * nullable Boolean? type; both boolean keys share this adapter.
     */
    private val booleanAdapter: XB0<Boolean?> = moshi.b(
        Boolean::class.javaObjectType,
        L90.a,
        "is_remote_engine_start_process_running",
    )

    /**
     * This is the only adapter requested with a set other than L90.a. That set carries a
     * DateTimeComponentsFormattable annotation with format yyyyMMddTHHmmssZ, so the lookup for
     * free_until differs from a bare N00 request.
     */
    private val dateTimeAdapter: XB0<N00?> = moshi.b(
        N00::class.java,
        setOf(DateTimeComponentsFormattable(DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)),
        "free_until",
    )

    private val measurementAdapter: XB0<GetRentJsonResponse.Measurement> = moshi.b(
        GetRentJsonResponse.Measurement::class.java,
        L90.a,
        "total_cost",
    )

    /**
     * Requests a List type parameterized by String through TL1.d. The field type allows both a
     * null list and null elements, and price_information is stored without a null check.
     */
    private val stringListAdapter: XB0<List<String?>?> = moshi.b(
        TL1.d(
            List::class.java,
            String::class.java,
        ),
        L90.a,
        "price_information",
    )

    private val reserveInfoAdapter: XB0<GetRentJsonResponse.ReserveInfo> = moshi.b(
        GetRentJsonResponse.ReserveInfo::class.java,
        L90.a,
        "reserve_info",
    )

    private val carAdapter: XB0<GetRentJsonResponse.Car> = moshi.b(
        GetRentJsonResponse.Car::class.java,
        L90.a,
        "car",
    )

    private val geoInformationAdapter: XB0<GetRentJsonResponse.GeoInformation> = moshi.b(
        GetRentJsonResponse.GeoInformation::class.java,
        L90.a,
        "geo_information",
    )

    /**
     * This adapter and the eight after it are typed nullable, and their keys are optional in c,
     * unlike reserve_info, car and geo_information above.
     */
    private val rentDetailsAdapter: XB0<GetRentJsonResponse.RentDetails?> = moshi.b(
        GetRentJsonResponse.RentDetails::class.java,
        L90.a,
        "rent_details",
    )

    private val taximeterAdapter: XB0<GetRentJsonResponse.Taximeter?> = moshi.b(
        GetRentJsonResponse.Taximeter::class.java,
        L90.a,
        "taximeter",
    )

    private val insuranceAdapter: XB0<GetRentJsonResponse.Insurance?> = moshi.b(
        GetRentJsonResponse.Insurance::class.java,
        L90.a,
        "insurance",
    )

    private val livenessAdapter: XB0<GetRentJsonResponse.Liveness?> = moshi.b(
        GetRentJsonResponse.Liveness::class.java,
        L90.a,
        "liveness",
    )

    private val locationCorrectionAdapter: XB0<GetRentJsonResponse.LocationCorrection?> = moshi.b(
        GetRentJsonResponse.LocationCorrection::class.java,
        L90.a,
        "car_location_correction",
    )

    private val locationIssueAdapter: XB0<GetRentJsonResponse.LocationIssue?> = moshi.b(
        GetRentJsonResponse.LocationIssue::class.java,
        L90.a,
        "location_issue",
    )

    private val finishDestinationAdapter: XB0<GetRentJsonResponse.FinishDestination?> = moshi.b(
        GetRentJsonResponse.FinishDestination::class.java,
        L90.a,
        "finish_destination",
    )

    private val refillPaymentAdapter: XB0<GetRentJsonResponse.RefillPayment?> = moshi.b(
        GetRentJsonResponse.RefillPayment::class.java,
        L90.a,
        "refill_payment",
    )

    private val carReviewAfterRentAdapter: XB0<GetRentJsonResponse.CarReviewAfterRent?> = moshi.b(
        GetRentJsonResponse.CarReviewAfterRent::class.java,
        L90.a,
        "car_review_after_rent",
    )

    /**
     * Locals start null, so after the loop a null means the key was absent or, for optional keys,
     * given as null. Required keys cannot reach null by the second route because their branches
     * throw.
     */
    override fun c(reader: UC0): GetRentJsonResponse {
        var id: String? = null
        var activeRefillId: String? = null
        var status: String? = null
        var visibleStatus: GetRentJsonResponse.VisibleStatus? = null
        var statusProcessId: String? = null
        var remoteEngineProcessRunning: Boolean? = null
        var refillAvailable: Boolean? = null
        var freeUntil: N00? = null
        var totalCost: GetRentJsonResponse.Measurement? = null
        var priceInformation: List<String?>? = null
        var reserveInfo: GetRentJsonResponse.ReserveInfo? = null
        var car: GetRentJsonResponse.Car? = null
        var geoInformation: GetRentJsonResponse.GeoInformation? = null
        var rentDetails: GetRentJsonResponse.RentDetails? = null
        var taximeter: GetRentJsonResponse.Taximeter? = null
        var insurance: GetRentJsonResponse.Insurance? = null
        var liveness: GetRentJsonResponse.Liveness? = null
        var carLocationCorrection: GetRentJsonResponse.LocationCorrection? = null
        var locationIssue: GetRentJsonResponse.LocationIssue? = null
        var finishDestination: GetRentJsonResponse.FinishDestination? = null
        var refillPayment: GetRentJsonResponse.RefillPayment? = null
        var carReviewAfterRent: GetRentJsonResponse.CarReviewAfterRent? = null
        reader.beginObject()
        while (reader.f()) {
            // A -1 result ends in skipValue, so any unmatched value is consumed and dropped.
            // Because every branch assigns, a key seen twice keeps its last value:
            // {"taximeter":{...},"taximeter":null} leaves taximeter null.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // Required keys fail in two ways: an explicit null throws here through iQ1.m as
                // soon as it is read, while an absent key is caught only after endObject through
                // iQ1.g. For example, {"id":null} fails at this branch and {} fails at
                // construction.
                0 -> id = stringAdapter.c(reader) ?: throw iQ1.m(
                    "id",
                    "id",
                    reader,
                )
                1 -> {
                    // Optional: a null or absent active_refill_id both end as null with no error.
                    activeRefillId = nullableStringAdapter.c(reader)
                }
                2 -> status = stringAdapter.c(reader) ?: throw iQ1.m(
                    "status",
                    "status",
                    reader,
                )
                3 -> visibleStatus = visibleStatusAdapter.c(reader) ?: throw iQ1.m(
                    "visible_status",
                    "visible_status",
                    reader,
                )
                4 -> {
                    statusProcessId = nullableStringAdapter.c(reader)
                }
                5 -> {
                    // The local is named remoteEngineProcessRunning but feeds the
                    // remoteEngineStartProcessRunning parameter below.
                    remoteEngineProcessRunning = booleanAdapter.c(reader)
                }
                6 -> {
                    refillAvailable = booleanAdapter.c(reader)
                }
                7 -> {
                    freeUntil = dateTimeAdapter.c(reader)
                }
                8 -> totalCost = measurementAdapter.c(reader) ?: throw iQ1.m(
                    "total_cost",
                    "total_cost",
                    reader,
                )
                // Unlike the other optional keys this branch has no braces, but it behaves the
                // same way: null is stored without throwing.
                9 -> priceInformation = stringListAdapter.c(reader)
                10 -> reserveInfo = reserveInfoAdapter.c(reader) ?: throw iQ1.m(
                    "reserve_info",
                    "reserve_info",
                    reader,
                )
                11 -> car = carAdapter.c(reader) ?: throw iQ1.m(
                    "car",
                    "car",
                    reader,
                )
                12 -> geoInformation = geoInformationAdapter.c(reader) ?: throw iQ1.m(
                    "geo_information",
                    "geo_information",
                    reader,
                )
                13 -> {
                    rentDetails = rentDetailsAdapter.c(reader)
                }
                14 -> {
                    taximeter = taximeterAdapter.c(reader)
                }
                15 -> {
                    insurance = insuranceAdapter.c(reader)
                }
                16 -> {
                    liveness = livenessAdapter.c(reader)
                }
                17 -> {
                    carLocationCorrection = locationCorrectionAdapter.c(reader)
                }
                18 -> {
                    locationIssue = locationIssueAdapter.c(reader)
                }
                19 -> {
                    finishDestination = finishDestinationAdapter.c(reader)
                }
                20 -> {
                    refillPayment = refillPaymentAdapter.c(reader)
                }
                21 -> {
                    carReviewAfterRent = carReviewAfterRentAdapter.c(reader)
                }
            }
        }
        // endObject runs before any required check, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // The seven required fields are unwrapped with ?: throw in argument order, so when several
        // are missing, id is reported first, then status, and so on; optional fields pass straight
        // through.
        return GetRentJsonResponse(
            id = id ?: throw iQ1.g("id", "id", reader),
            activeRefillId = activeRefillId,
            status = status ?: throw iQ1.g("status", "status", reader),
            visibleStatus = visibleStatus ?: throw iQ1.g("visible_status", "visible_status", reader),
            statusProcessId = statusProcessId,
            remoteEngineStartProcessRunning = remoteEngineProcessRunning,
            isRefillAvailable = refillAvailable,
            freeUntil = freeUntil,
            totalCost = totalCost ?: throw iQ1.g("total_cost", "total_cost", reader),
            priceInformation = priceInformation,
            reserveInfo = reserveInfo ?: throw iQ1.g("reserve_info", "reserve_info", reader),
            car = car ?: throw iQ1.g("car", "car", reader),
            geoInformation = geoInformation ?: throw iQ1.g("geo_information", "geo_information", reader),
            rentDetails = rentDetails,
            taximeter = taximeter,
            insurance = insurance,
            liveness = liveness,
            carLocationCorrection = carLocationCorrection,
            locationIssue = locationIssue,
            finishDestination = finishDestination,
            refillPayment = refillPayment,
            carReviewAfterRent = carReviewAfterRent,
        )
    }

    override fun n(writer: qD0, value: GetRentJsonResponse?) {
        // Null is rejected outright, and the message points callers to wrapping the adapter
        // instead of passing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, required or not, in options order. Optional fields go to their
        // adapters even when null, so how a null appears in the output is left to each child
        // adapter.
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value.id)
        writer.t("active_refill_id")
        nullableStringAdapter.n(writer, value.activeRefillId)
        writer.t("status")
        stringAdapter.n(writer, value.status)
        writer.t("visible_status")
        visibleStatusAdapter.n(writer, value.visibleStatus)
        writer.t("status_process_id")
        nullableStringAdapter.n(writer, value.statusProcessId)
        writer.t("is_remote_engine_start_process_running")
        booleanAdapter.n(writer, value.remoteEngineStartProcessRunning)
        writer.t("is_refill_available")
        booleanAdapter.n(writer, value.isRefillAvailable)
        writer.t("free_until")
        dateTimeAdapter.n(writer, value.freeUntil)
        writer.t("total_cost")
        measurementAdapter.n(writer, value.totalCost)
        writer.t("price_information")
        stringListAdapter.n(writer, value.priceInformation)
        writer.t("reserve_info")
        reserveInfoAdapter.n(writer, value.reserveInfo)
        writer.t("car")
        carAdapter.n(writer, value.car)
        writer.t("geo_information")
        geoInformationAdapter.n(writer, value.geoInformation)
        writer.t("rent_details")
        rentDetailsAdapter.n(writer, value.rentDetails)
        writer.t("taximeter")
        taximeterAdapter.n(writer, value.taximeter)
        writer.t("insurance")
        insuranceAdapter.n(writer, value.insurance)
        writer.t("liveness")
        livenessAdapter.n(writer, value.liveness)
        writer.t("car_location_correction")
        locationCorrectionAdapter.n(writer, value.carLocationCorrection)
        writer.t("location_issue")
        locationIssueAdapter.n(writer, value.locationIssue)
        writer.t("finish_destination")
        finishDestinationAdapter.n(writer, value.finishDestination)
        writer.t("refill_payment")
        refillPaymentAdapter.n(writer, value.refillPayment)
        writer.t("car_review_after_rent")
        carReviewAfterRentAdapter.n(writer, value.carReviewAfterRent)
        writer.h()
    }

    override fun toString(): String = Mq.h(41, "GeneratedJsonAdapter(GetRentJsonResponse)")
}
