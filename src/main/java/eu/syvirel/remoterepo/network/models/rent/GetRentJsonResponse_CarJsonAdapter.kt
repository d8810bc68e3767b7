/*
 * Converts car records between JSON objects and Car values, in both directions. The constructor
 * gets one child adapter per distinct property type from moshi, and c and n route every property
 * through those shared adapters. c reads keys in any order into local variables and builds Car
 * only after the object closes, so required properties are checked once every key has been seen. n
 * emits all twenty keys in the fixed order of options.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Car
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_CarJsonAdapter(
    moshi: HT0
) : XB0<Car>() {
    /**
     * Each name's position here is its branch number in c: "id" is 0 and "map_badge" is 19.
     * Inserting or reordering a name without renumbering the when branches would store values in
     * the wrong variables.
     */
    private val options = UC0.a.a(
        "id", "model_id", "model_name", "model_type", "plate_number",
        "angle", "no_refill_distance", "no_refill_label_color", "no_refill_label_clickable",
        "fuel_percentage", "latitude", "longitude", "icons", "filters", "hardware",
        "badge_text", "car_about_id", "business_area", "engine_type", "map_badge"
    )
    /**
     * Used for both id and model_id, which are required, so a null read through it stops reading
     * with an exception instead of producing a null id.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "id")
    /**
     * Shared by all eight nullable text properties, from model_name to engine_type, so a null or
     * missing value just leaves that field null.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "model_name")
    /**
     * javaObjectType gives the boxed java.lang.Float, so angle can hold null, while the required
     * numbers below use the primitive class.
     */
    private val nullableFloatAdapter: XB0<Float?> = moshi.b(Float::class.javaObjectType, emptySet(), "angle")
    private val nullableDoubleAdapter: XB0<Double?> = moshi.b(Double::class.javaObjectType, emptySet(), "no_refill_distance")
    /**
     * Boolean::class.java is the primitive boolean class, matching no_refill_label_clickable being
     * required.
     */
    private val booleanAdapter: XB0<Boolean> = moshi.b(Boolean::class.java, emptySet(), "no_refill_label_clickable")
    /**
     * Double::class.java is the primitive double class, used for latitude and longitude, which
     * must be present and non-null.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.java, emptySet(), "latitude")
    private val nullableCarIconsAdapter: XB0<Car.CarIcons?> = moshi.b(Car.CarIcons::class.java, emptySet(), "icons")
    private val nullableListOfStringAdapter: XB0<List<String>?> = moshi.b(TL1.d(List::class.java, String::class.java), emptySet(), "filters")
    private val nullableCarHardwareAdapter: XB0<Car.CarHardware?> = moshi.b(Car.CarHardware::class.java, emptySet(), "hardware")
    /**
     * Unlike the other nested objects, map_badge is required, so this adapter's type is non-null.
     */
    private val mapBadgeAdapter: XB0<Car.MapBadge> = moshi.b(Car.MapBadge::class.java, emptySet(), "map_badge")

    /**
     * Every local starts as null so a key that never appeared can be told apart from one that was
     * read. A repeated key simply overwrites the earlier value, so the last occurrence wins.
     */
    override fun c(reader: UC0): Car {
        reader.beginObject()
        var id: String? = null
        var modelId: String? = null
        var modelName: String? = null
        var modelType: String? = null
        var plateNumber: String? = null
        var angle: Float? = null
        var noRefillDistance: Double? = null
        var noRefillLabelColor: String? = null
        var noRefillLabelClickable: Boolean? = null
        var fuelPercentage: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var icons: Car.CarIcons? = null
        var filters: List<String>? = null
        var hardware: Car.CarHardware? = null
        var badgeText: String? = null
        var carAboutId: String? = null
        var businessArea: String? = null
        var engineType: String? = null
        var mapBadge: Car.MapBadge? = null

        while (reader.f()) {
            when (reader.B0(options)) {
                // Required keys are checked in two stages: a JSON null is rejected here as soon as
                // it is read, and a missing key is rejected when Car is built below. For example,
                // {"id": null} fails on this line, while an object without "id" fails only after
                // endObject.
                0 -> id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                1 -> modelId = stringAdapter.c(reader) ?: throw iQ1.m("model_id", "model_id", reader)
                2 -> modelName = nullableStringAdapter.c(reader)
                3 -> modelType = nullableStringAdapter.c(reader)
                4 -> plateNumber = nullableStringAdapter.c(reader)
                5 -> angle = nullableFloatAdapter.c(reader)
                6 -> noRefillDistance = nullableDoubleAdapter.c(reader)
                7 -> noRefillLabelColor = nullableStringAdapter.c(reader)
                // A missing or null no_refill_label_clickable is not defaulted to false; either
                // case ends reading with an exception.
                8 -> noRefillLabelClickable = booleanAdapter.c(reader) ?: throw iQ1.m("no_refill_label_clickable", "no_refill_label_clickable", reader)
                9 -> fuelPercentage = nullableDoubleAdapter.c(reader)
                // A car without latitude or longitude cannot be read at all, while fuel_percentage
                // and no_refill_distance may be null.
                10 -> latitude = doubleAdapter.c(reader) ?: throw iQ1.m("latitude", "latitude", reader)
                11 -> longitude = doubleAdapter.c(reader) ?: throw iQ1.m("longitude", "longitude", reader)
                12 -> icons = nullableCarIconsAdapter.c(reader)
                13 -> filters = nullableListOfStringAdapter.c(reader)
                14 -> hardware = nullableCarHardwareAdapter.c(reader)
                15 -> badgeText = nullableStringAdapter.c(reader)
                16 -> carAboutId = nullableStringAdapter.c(reader)
                17 -> businessArea = nullableStringAdapter.c(reader)
                18 -> engineType = nullableStringAdapter.c(reader)
                19 -> mapBadge = mapBadgeAdapter.c(reader) ?: throw iQ1.m("map_badge", "map_badge", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nullable properties pass through as read and stay null when absent. The six required
        // ones throw the exception built by iQ1.g with their JSON name if they are still null.
        return Car(
            id = id ?: throw iQ1.g("id", "id", reader),
            modelId = modelId ?: throw iQ1.g("model_id", "model_id", reader),
            modelName = modelName,
            modelType = modelType,
            plateNumber = plateNumber,
            angle = angle,
            noRefillDistance = noRefillDistance,
            noRefillLabelColor = noRefillLabelColor,
            noRefillLabelClickable = noRefillLabelClickable ?: throw iQ1.g("no_refill_label_clickable", "no_refill_label_clickable", reader),
            fuelPercentage = fuelPercentage,
            latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
            longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader),
            icons = icons,
            filters = filters,
            hardware = hardware,
            badgeText = badgeText,
            carAboutId = carAboutId,
            businessArea = businessArea,
            engineType = engineType,
            mapBadge = mapBadge ?: throw iQ1.g("map_badge", "map_badge", reader)
        )
    }

    /**
     * Every property goes out in the order of options, and each nullable one is handed to its
     * nullable adapter even when its value is null.
     */
    override fun n(writer: qD0, value: Car?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        // Each key string given to t matches an entry of options, so reading and writing use the
        // same JSON names.
        writer.t("id")
        stringAdapter.n(writer, value.id)
        writer.t("model_id")
        stringAdapter.n(writer, value.modelId)
        writer.t("model_name")
        nullableStringAdapter.n(writer, value.modelName)
        writer.t("model_type")
        nullableStringAdapter.n(writer, value.modelType)
        writer.t("plate_number")
        nullableStringAdapter.n(writer, value.plateNumber)
        writer.t("angle")
        nullableFloatAdapter.n(writer, value.angle)
        writer.t("no_refill_distance")
        nullableDoubleAdapter.n(writer, value.noRefillDistance)
        writer.t("no_refill_label_color")
        nullableStringAdapter.n(writer, value.noRefillLabelColor)
        writer.t("no_refill_label_clickable")
        booleanAdapter.n(writer, value.noRefillLabelClickable)
        writer.t("fuel_percentage")
        nullableDoubleAdapter.n(writer, value.fuelPercentage)
        writer.t("latitude")
        doubleAdapter.n(writer, value.latitude)
        writer.t("longitude")
        doubleAdapter.n(writer, value.longitude)
        writer.t("icons")
        nullableCarIconsAdapter.n(writer, value.icons)
        writer.t("filters")
        nullableListOfStringAdapter.n(writer, value.filters)
        writer.t("hardware")
        nullableCarHardwareAdapter.n(writer, value.hardware)
        writer.t("badge_text")
        nullableStringAdapter.n(writer, value.badgeText)
        writer.t("car_about_id")
        nullableStringAdapter.n(writer, value.carAboutId)
        writer.t("business_area")
        nullableStringAdapter.n(writer, value.businessArea)
        writer.t("engine_type")
        nullableStringAdapter.n(writer, value.engineType)
        writer.t("map_badge")
        mapBadgeAdapter.n(writer, value.mapBadge)
        writer.h()
    }

    override fun toString(): String = Mq.h(45, "GeneratedJsonAdapter(GetRentJsonResponse.Car)")
}
