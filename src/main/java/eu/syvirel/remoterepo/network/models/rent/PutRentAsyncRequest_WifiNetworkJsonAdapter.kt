/*
 * Converts between a JSON object and one PutRentAsyncRequest.WifiNetwork. Reading fails when mac
 * is null or absent, while signal_strength and age each clear one bit of mask0 when seen. The mask
 * then picks between the plain constructor and the cached reflective defaults constructor. Writing
 * always emits mac, signal_strength and age in that order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

// Generated JSON adapter.
class PutRentAsyncRequest_WifiNetworkJsonAdapter(
    moshi: HT0
) : XB0<PutRentAsyncRequest.WifiNetwork>() {
    private val options: UC0.a = UC0.a.a("mac", "signal_strength", "age")

    private val macAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "mac")

    /**
     * Uses the boxed Integer type because signal_strength is nullable and a primitive int could
     * not hold null.
     */
    private val signalStrengthAdapter: XB0<Int?> = moshi.b(Int::class.javaObjectType,
            emptySet(), "signal_strength")

    private val ageAdapter: XB0<Long?> = moshi.b(Long::class.javaObjectType,
            emptySet(), "age")

    @Volatile
    private var constructorRef: Constructor<PutRentAsyncRequest.WifiNetwork>? = null

    /**
     * Capacity 53: 21 for the prefix, 31 for the nested class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PutRentAsyncRequest.WifiNetwork").append(')') }

    override fun c(reader: UC0): PutRentAsyncRequest.WifiNetwork {
        var mac: String? = null
        var signalStrength: Int? = null
        var age: Long? = null
        // Bit 1 stands for signal_strength and bit 2 for age; a set bit means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    mac = macAdapter.c(reader) ?: throw iQ1.m("mac", "mac",
                            reader)
                }
                1 -> {
                    signalStrength = signalStrengthAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    age = ageAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an entry with only mac and signal_strength clears bit 1 alone, giving
        // 0xfffffffd, so the reflective path runs and age takes its null default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PutRentAsyncRequest.WifiNetwork(
                mac = mac ?: throw iQ1.g("mac", "mac", reader),
                signal_strength = signalStrength,
                age = age
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PutRentAsyncRequest.WifiNetwork> =
                    this.constructorRef ?:
                    PutRentAsyncRequest.WifiNetwork::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    iQ1.c).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter types: mac, the boxed Int and Long values,
            // the primitive Int mask, then null for the last parameter.
            return localConstructor.newInstance(
                mac ?: throw iQ1.g("mac", "mac", reader),
                signalStrength,
                age,
                mask0,
                null
            )
        }
    }

    override fun n(writer: qD0, value_: PutRentAsyncRequest.WifiNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("mac")
        macAdapter.n(writer, value_.mac)
        writer.t("signal_strength")
        signalStrengthAdapter.n(writer, value_.signal_strength)
        writer.t("age")
        ageAdapter.n(writer, value_.age)
        writer.h()
    }
}
