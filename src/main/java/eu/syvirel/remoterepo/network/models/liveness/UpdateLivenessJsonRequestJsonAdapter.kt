/*
 * Reads and writes UpdateLivenessJsonRequest, whose status field defaults to verifying. c uses
 * mask0 to record whether status was read. When it was, c builds the object directly; otherwise it
 * calls the class's Kotlin default-argument constructor through reflection, so the default fills
 * in status.
 */
package eu.syvirel.remoterepo.network.models.liveness

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.lang.reflect.Constructor

class UpdateLivenessJsonRequestJsonAdapter(moshi: HT0) :
    XB0<UpdateLivenessJsonRequest>() {
    private val options: UC0.a = UC0.a.a("status")
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "status")
    /**
     * Caches the reflected constructor. Volatile makes a stored value visible to other threads,
     * and at worst two threads each look up the constructor once.
     */
    @Volatile
    private var constructorCache: Constructor<UpdateLivenessJsonRequest>? = null

    override fun c(reader: UC0): UpdateLivenessJsonRequest {
        var status: String? = null
        // All bits start set, meaning every defaulted parameter still needs its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.c(reader)
                    if (status == null) {
                        throw iQ1.m("status", "status", reader)
                    }
                    // clear bit 0: "status" was present, so its default is not needed
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so this holds only when status was read, as for
        // {"status":"done"}. For {} mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateLivenessJsonRequest(status!!)
        }
        var localConstructor: Constructor<UpdateLivenessJsonRequest>? = constructorCache
        if (localConstructor == null) {
            // These are the parameter types of the Kotlin default-argument constructor: the field,
            // the Int mask, and a trailing parameter of type iQ1.c.
            val cs: Array<Class<*>> = arrayOf(
                String::class.java,
                Integer.TYPE,
                iQ1.c
            )
            localConstructor = UpdateLivenessJsonRequest::class.java.getDeclaredConstructor(*cs)
            constructorCache = localConstructor
        }
        // status is still null here and bit 0 of mask0 is set, so the constructor substitutes
        // verifying; the last argument is passed as null.
        return localConstructor.newInstance(
            status,
            mask0,
            null
        )
    }

    override fun n(writer: qD0, value: UpdateLivenessJsonRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("status")
        stringAdapter.n(writer, value.status)
        writer.h()
    }

    override fun toString(): String = Mq.h(
        47,
        "GeneratedJsonAdapter(UpdateLivenessJsonRequest)"
    )
}
