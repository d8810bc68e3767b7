/*
 * Converts a JSON object to a Car and back. Reading walks the object's names once and sends each
 * value to an adapter field set up from moshi.b in the constructor. The results collect in local
 * nullable variables, and only after the closing brace does it check the six required fields
 * before calling the Car constructor. The nested icons and map_badge objects go through their own
 * adapter fields. Writing emits all twenty keys in the same order as fieldOptions.
 */
package eu.syvirel.remoterepo.network.models.car

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car.CarIcons
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car.MapBadge
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarsJsonResponse_CarJsonAdapter(moshi: HT0) : XB0<Car>() {
    /**
     * Position in this list is the branch number in c: position 0 is id and 19 is map_badge.
     * Inserting or reordering a name here shifts every later branch, so the when in c must change
     * with it.
     */
    private val fieldOptions: UC0.a = UC0.a.a("id", "model_id", "model_name", "model_type", "plate_number", "angle", "no_refill_distance", "no_refill_label_color", "no_refill_label_clickable", "fuel_percentage", "latitude", "longitude", "icons", "options", "filters", "badge_text", "car_about_id", "business_area", "engine_type", "map_badge")
    /**
     * Also used for model_id, so both required string fields share this one adapter.
     */
    private val idAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "model_name")
    /**
     * angle, no_refill_distance and fuel_percentage use boxed Float and Double types and stay
     * optional. latitude and longitude use the primitive double type through coordinateAdapter and
     * are required.
     */
    private val floatAdapter: XB0<Float> = moshi.b(Float::class.javaObjectType, L90.a, "angle")
    private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaObjectType, L90.a, "no_refill_distance")
    private val booleanAdapter: XB0<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, L90.a, "no_refill_label_clickable")
    private val coordinateAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!, L90.a, "latitude")
    private val carIconsAdapter: XB0<CarIcons> = moshi.b(CarIcons::class.java, L90.a, "icons")
    private val stringListAdapter: XB0<List<String>> = moshi.b(TL1.d(List::class.java, String::class.java), L90.a, "options")
    private val mapBadgeAdapter: XB0<MapBadge> = moshi.b(MapBadge::class.java, L90.a, "map_badge")
    override fun c(reader: UC0): Car {
        reader.beginObject()
        // Every local starts null. For a required field, a null after the loop can only mean its
        // key never appeared, because an explicit null for it already throws inside the loop.
        // Optional fields stay null whether they are absent or null.
        var noRefillLabelClickable: Boolean? = null
        var latitude: Double? = null
        var id: String? = null
        var longitude: Double? = null
        var modelId: String? = null
        var modelName: String? = null
        var modelType: String? = null
        var plateNumber: String? = null
        var angle: Float? = null
        var noRefillDistance: Double? = null
        var noRefillLabelColor: String? = null
        var fuelPercentage: Double? = null
        var icons: CarIcons? = null
        var options: List<String>? = null
        var filters: List<String>? = null
        var badgeText: String? = null
        var carAboutId: String? = null
        var businessArea: String? = null
        var engineType: String? = null
        var mapBadge: MapBadge? = null
        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                -1 -> {
                    // A name not in fieldOptions has its value skipped, so the loop goes on with
                    // the next name and unknown keys never fail the parse.
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.c(reader)
                    // A present but null id throws here at once through iQ1.m. This is a different
                    // check from the missing-key check after the loop.
                    if (id == null) {
                        throw iQ1.m("id", "id", reader)
                    }
                }
                1 -> {
                    modelId = idAdapter.c(reader)
                    if (modelId == null) {
                        throw iQ1.m("model_id", "model_id", reader)
                    }
                }
                // For optional strings, a JSON null and an absent key both leave the variable
                // null.
                2 -> modelName = stringAdapter.c(reader)
                3 -> modelType = stringAdapter.c(reader)
                4 -> plateNumber = stringAdapter.c(reader)
                5 -> angle = floatAdapter.c(reader)
                6 -> noRefillDistance = doubleAdapter.c(reader)
                7 -> noRefillLabelColor = stringAdapter.c(reader)
                8 -> {
                    noRefillLabelClickable = booleanAdapter.c(reader)
                    if (noRefillLabelClickable == null) {
                        throw iQ1.m("no_refill_label_clickable", "no_refill_label_clickable", reader)
                    }
                }
                9 -> fuelPercentage = doubleAdapter.c(reader)
                10 -> {
                    latitude = coordinateAdapter.c(reader)
                    if (latitude == null) {
                        throw iQ1.m("latitude", "latitude", reader)
                    }
                }
                11 -> {
                    longitude = coordinateAdapter.c(reader)
                    if (longitude == null) {
                        throw iQ1.m("longitude", "longitude", reader)
                    }
                }
                12 -> icons = carIconsAdapter.c(reader)
                13 -> options = stringListAdapter.c(reader)
                // options and filters share the same list-of-String adapter.
                14 -> filters = stringListAdapter.c(reader)
                15 -> badgeText = stringAdapter.c(reader)
                16 -> carAboutId = stringAdapter.c(reader)
                17 -> businessArea = stringAdapter.c(reader)
                18 -> engineType = stringAdapter.c(reader)
                19 -> {
                    mapBadge = mapBadgeAdapter.c(reader)
                    // map_badge is a required nested object, so a null value stops the parse here.
                    if (mapBadge == null) {
                        throw iQ1.m("map_badge", "map_badge", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in this order: id, model_id, no_refill_label_clickable, latitude,
        // longitude, map_badge. For example, a body holding only id and model_id passes the first
        // two and throws at no_refill_label_clickable.
        if (id == null) {
            throw iQ1.g("id", "id", reader)
        }
        if (modelId == null) {
            throw iQ1.g("model_id", "model_id", reader)
        }
        if (noRefillLabelClickable == null) {
            throw iQ1.g("no_refill_label_clickable", "no_refill_label_clickable", reader)
        }
        // The Boolean and the two coordinates are copied into non-null locals. id, modelId and
        // mapBadge reach Car through smart casts after their checks.
        val noRefillLabelClickableValue: Boolean = noRefillLabelClickable
        if (latitude == null) {
            throw iQ1.g("latitude", "latitude", reader)
        }
        val latitudeValue: Double = latitude
        if (longitude == null) {
            throw iQ1.g("longitude", "longitude", reader)
        }
        val longitudeValue: Double = longitude
        if (mapBadge == null) {
            throw iQ1.g("map_badge", "map_badge", reader)
        }
        // The arguments are positional, so this order must follow any change to Car's parameter
        // list.
        return Car(id, modelId, modelName, modelType, plateNumber, angle, noRefillDistance, noRefillLabelColor, noRefillLabelClickableValue, fuelPercentage, latitudeValue, longitudeValue, icons, options, filters, badgeText, carAboutId, businessArea, engineType, mapBadge)
    }

    override fun n(writer: qD0, value: Car?) {
        // A null Car throws instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // The key names are string literals repeated here, apart from fieldOptions. Renaming a key
        // means changing both places, and optional fields are passed to their adapters even when
        // null.
        writer.t("id")
        idAdapter.n(writer, value.idValue)
        writer.t("model_id")
        idAdapter.n(writer, value.modelId)
        writer.t("model_name")
        stringAdapter.n(writer, value.modelName)
        writer.t("model_type")
        stringAdapter.n(writer, value.modelType)
        writer.t("plate_number")
        stringAdapter.n(writer, value.plateNumber)
        writer.t("angle")
        floatAdapter.n(writer, value.angle)
        writer.t("no_refill_distance")
        doubleAdapter.n(writer, value.noRefillDistance)
        writer.t("no_refill_label_color")
        stringAdapter.n(writer, value.noRefillLabelColor)
        writer.t("no_refill_label_clickable")
        booleanAdapter.n(writer, value.noRefillLabelClickable)
        writer.t("fuel_percentage")
        doubleAdapter.n(writer, value.fuelPercentage)
        writer.t("latitude")
        coordinateAdapter.n(writer, value.latitude)
        writer.t("longitude")
        coordinateAdapter.n(writer, value.longitude)
        writer.t("icons")
        carIconsAdapter.n(writer, value.icons)
        writer.t("options")
        stringListAdapter.n(writer, value.options)
        writer.t("filters")
        stringListAdapter.n(writer, value.filters)
        writer.t("badge_text")
        stringAdapter.n(writer, value.badgeText)
        writer.t("car_about_id")
        stringAdapter.n(writer, value.carAboutId)
        writer.t("business_area")
        stringAdapter.n(writer, value.businessArea)
        writer.t("engine_type")
        stringAdapter.n(writer, value.engineType)
        writer.t("map_badge")
        mapBadgeAdapter.n(writer, value.mapBadge)
        writer.h()
    }

    /**
     * 45 equals the character count of the literal passed with it.
     */
    override fun toString(): String = Mq.h(45, "GeneratedJsonAdapter(GetCarsJsonResponse.Car)")
}
