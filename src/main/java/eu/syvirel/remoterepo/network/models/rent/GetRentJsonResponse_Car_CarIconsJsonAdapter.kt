/*
 * Converts GetRentJsonResponse.Car.CarIcons, which has three optional string properties, to and
 * from JSON. The reader clears one bit of mask0 for each property it meets and assigns the value
 * it read. If all three were present, it calls the primary constructor. Otherwise it passes the
 * mask to a cached reflected default-argument constructor, so only the missing properties take
 * their declared defaults. Writing always emits all three names in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetRentJsonResponse_Car_CarIconsJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.Car.CarIcons>() {
    @Volatile
    private var constructorRef: Constructor<GetRentJsonResponse.Car.CarIcons>? = null

    public override fun c(reader: UC0): GetRentJsonResponse.Car.CarIcons {
        reader.beginObject()
        var detailedPinUrlValue: String? = null
        var dottedPinUrlValue: String? = null
        var carSideImageUrlValue: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.f()) {
            // Indices follow the order of options: 0 detailed_pin_url, 1 dotted_pin_url, 2
            // car_side_image_url, each clearing its own bit (1, 2, 4); -1 skips an unlisted name
            // and its value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    detailedPinUrlValue = stringAdapter.c(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dottedPinUrlValue = stringAdapter.c(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    carSideImageUrlValue = stringAdapter.c(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 equals the inverse of 7, so bits 0 to 2 are all cleared and every key was present.
        if (mask0 == -8) {
            return GetRentJsonResponse.Car.CarIcons(
                detailed_pin_url = detailedPinUrlValue,
                dotted_pin_url = dottedPinUrlValue,
                car_side_image_url = carSideImageUrlValue
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<GetRentJsonResponse.Car.CarIcons> = this.constructorRef
            ?: GetRentJsonResponse.Car.CarIcons::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                iQ1.c).also { this.constructorRef = it }
        // Example: JSON with only dotted_pin_url leaves mask0 = -1 and the inverse of 2 = -3, so
        // bits 0 and 2 stay set and detailed_pin_url and car_side_image_url take their defaults,
        // while dotted_pin_url gets the value that was read.
        return localConstructor.newInstance(detailedPinUrlValue, dottedPinUrlValue,
            carSideImageUrlValue, mask0, null)
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.Car.CarIcons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("detailed_pin_url")
        stringAdapter.n(writer, value_.detailed_pin_url)
        writer.t("dotted_pin_url")
        stringAdapter.n(writer, value_.dotted_pin_url)
        writer.t("car_side_image_url")
        stringAdapter.n(writer, value_.car_side_image_url)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("detailed_pin_url",
        "dotted_pin_url", "car_side_image_url")

    /**
     * One nullable-typed adapter serves all three properties, so an explicit JSON null is kept as
     * null and still counts as present in the mask.
     */
    private val stringAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(),
        "detailed_pin_url")

    /**
     * 54 = 21 prefix characters + 32 for the class name + 1.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.Car.CarIcons").append(')') }

}
