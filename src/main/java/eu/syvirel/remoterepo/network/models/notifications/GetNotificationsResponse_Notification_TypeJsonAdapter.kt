/*
 * Converts a notification Type object, with nullable name and localized_name strings, to and from
 * JSON. One string adapter serves both fields. Presence is tracked in a two-bit mask, so absent
 * keys fall back to the data class defaults through a reflected constructor cached in
 * constructorRef. The key localized_name is read into the local localizedName and written back
 * from the property of the same name.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetNotificationsResponse_Notification_TypeJsonAdapter(moshi: HT0) : XB0<GetNotificationsResponse.Notification.Type>() {

    /**
     * Indices 0 and 1 correspond to mask bits 1 and 2.
     */
    private val options: UC0.a = UC0.a.a("name", "localized_name")

    private val stringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "name")

    @Volatile
    private var constructorRef: Constructor<GetNotificationsResponse.Notification.Type>? = null

    override fun c(reader: UC0): GetNotificationsResponse.Notification.Type {
        var mask = -1
        var name: String? = null
        var localizedName: String? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // A JSON null is accepted here and still counts as present, so it clears the
                    // bit.
                    name = stringAdapter.c(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    localizedName = stringAdapter.c(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with the low two bits cleared, so both keys appeared. Example: if only name is
        // present, mask is -2, bit 2 stays set and localized_name takes its default null.
        if (mask == -4) {
            return GetNotificationsResponse.Notification.Type(name, localizedName)
        }

        // Absent properties take their defaults through the synthetic default-argument constructor
        val constructorCached = constructorRef
            ?: GetNotificationsResponse.Notification.Type::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, iQ1.c)
                .also { constructorRef = it }

        // Mask fills the int parameter so that its set bits select the defaults.
        return constructorCached.newInstance(name, localizedName, mask, null)
    }

    override fun n(writer: qD0, value_: GetNotificationsResponse.Notification.Type?) {
        // Null input is rejected, so callers must wrap this adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, value_.name)
        writer.t("localized_name")
        stringAdapter.n(writer, value_.localized_name)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(64, "GeneratedJsonAdapter(GetNotificationsResponse.Notification.Type)")
    }
}
