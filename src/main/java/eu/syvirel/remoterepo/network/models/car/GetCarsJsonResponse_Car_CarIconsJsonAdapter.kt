/*
 * Converts a JSON object to CarIcons and back, with all three URL keys optional. Reading records
 * in a bit mask which keys appeared. If all three were seen it calls the three-argument
 * constructor directly. Otherwise it uses a constructor that takes the mask, found by reflection
 * and kept in constructorCache. Writing always emits all three keys.
 */
package eu.syvirel.remoterepo.network.models.car

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car.CarIcons
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.lang.reflect.Constructor

class GetCarsJsonResponse_Car_CarIconsJsonAdapter(moshi: HT0) : XB0<CarIcons>() {
    private val fieldOptions: UC0.a = UC0.a.a("detailed_pin_url", "dotted_pin_url", "car_front_image_url")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "detailed_pin_url")
    /**
     * Set on the first read that lacks a key and reused after that. Volatile means a constructor
     * stored by one thread is visible to others. Two threads racing on the first such read may
     * both look it up, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorCache: Constructor<CarIcons>? = null
    override fun c(reader: UC0): CarIcons {
        reader.beginObject()
        var detailedPinUrl: String? = null
        var dottedPinUrl: String? = null
        var carFrontImageUrl: String? = null
        // Starts with all bits set. Each key seen clears its own bit: bit 0 for detailed_pin_url,
        // bit 1 for dotted_pin_url, bit 2 for car_front_image_url.
        var mask = -1
        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    detailedPinUrl = stringAdapter.c(reader)
                    // A key present with a JSON null still clears its bit, so that null is passed
                    // on rather than treated as absent.
                    mask = mask and 1.inv()
                }
                1 -> {
                    dottedPinUrl = stringAdapter.c(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    carFrontImageUrl = stringAdapter.c(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8. For example, if only dotted_pin_url is present
        // the mask is -1 and 2.inv() = -3, binary ...11101. Bits 0 and 2 stay set for the two
        // absent keys.
        return if (mask == -8) {
            CarIcons(detailedPinUrl, dottedPinUrl, carFrontImageUrl)
        } else {
            // Some fields were absent: use the defaults constructor with the bit mask of missing fields.
            var constructor = constructorCache
            if (constructor == null) {
                constructor = CarIcons::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, iQ1.c))
                constructorCache = constructor
            }
            // The trailing null fills the last parameter, whose type is iQ1.c.
            constructor.newInstance(detailedPinUrl, dottedPinUrl, carFrontImageUrl, mask, null)
        }
    }

    override fun n(writer: qD0, value: CarIcons?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("detailed_pin_url")
        stringAdapter.n(writer, value.detailedPinUrl)
        writer.t("dotted_pin_url")
        stringAdapter.n(writer, value.dottedPinUrl)
        writer.t("car_front_image_url")
        stringAdapter.n(writer, value.carFrontImageUrl)
        writer.h()
    }

    override fun toString(): String = Mq.h(54, "GeneratedJsonAdapter(GetCarsJsonResponse.Car.CarIcons)")
}
