/*
 * Converts GetRentJsonResponse.Car.CarHardware to and from JSON through its single property
 * remote_engine_start_available, which the reader treats as optional. Reading matches each name
 * against options and records in a bit mask whether the key appeared. It then calls either the
 * primary constructor or a reflected default-argument constructor, so an absent key keeps the
 * class default rather than becoming null. Writing emits the one property through the same string
 * adapter that reading uses.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetRentJsonResponse_Car_CarHardwareJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.Car.CarHardware>() {
    @Volatile
    private var constructorRef: Constructor<GetRentJsonResponse.Car.CarHardware>? = null

    public override fun c(reader: UC0): GetRentJsonResponse.Car.CarHardware {
        reader.beginObject()
        var remoteEngineStartAvailableValue: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.f()) {
            // B0 yields the position of the current name in options, so 0 is
            // remote_engine_start_available; -1 is a name not listed there, which is consumed
            // together with its value so unknown keys are ignored. A repeated key overwrites the
            // earlier value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    remoteEngineStartAvailableValue = stringAdapter.c(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning the key was read even if its value was null,
        // so the plain constructor applies.
        if (mask0 == -2) {
            return GetRentJsonResponse.Car.CarHardware(
                remote_engine_start_available = remoteEngineStartAvailableValue
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<GetRentJsonResponse.Car.CarHardware> = this.constructorRef
            ?: GetRentJsonResponse.Car.CarHardware::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, iQ1.c).also { this.constructorRef = it }
        // Here mask0 is still -1, and the set bit 0 tells the Kotlin default-argument constructor
        // to ignore the passed null and use the property's declared default.
        return localConstructor.newInstance(remoteEngineStartAvailableValue, mask0, null)
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.Car.CarHardware?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("remote_engine_start_available")
        stringAdapter.n(writer, value_.remote_engine_start_available)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("remote_engine_start_available")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java,
        emptySet(), "remote_engine_start_available")

    /**
     * Capacity 57 is exact: 21 characters of prefix, 35 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.Car.CarHardware").append(')') }

}
