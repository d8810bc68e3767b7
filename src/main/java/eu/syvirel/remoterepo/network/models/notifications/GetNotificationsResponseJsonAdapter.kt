/*
 * Reads and writes GetNotificationsResponse JSON and hands each list element to a List of
 * Notification adapter. Reading records in mask which keys were seen. If list was present it calls
 * the primary constructor. Otherwise it uses the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetNotificationsResponseJsonAdapter(moshi: HT0) : XB0<GetNotificationsResponse>() {

    private val options: UC0.a = UC0.a.a("list")

    private val listOfNotificationAdapter: XB0<List<GetNotificationsResponse.Notification>?> =
        moshi.b(
            TL1.d(List::class.java, GetNotificationsResponse.Notification::class.java),
            L90.a,
            "list",
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<GetNotificationsResponse>? = null

    override fun c(reader: UC0): GetNotificationsResponse {
        // Mask starts with every bit set, and clearing bit 0 records that list was present.
        // Example: {"list":null} gives -1 and ~1 = -2, while {} leaves -1.
        var mask = -1
        var list: List<GetNotificationsResponse.Notification>? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    list = listOfNotificationAdapter.c(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the only property was supplied, so no defaults are needed and reflection is
        // skipped.
        if (mask == -2) {
            return GetNotificationsResponse(list)
        }

        // Absent properties take their defaults through the synthetic default-argument constructor
        val constructorCached = constructorRef
            ?: GetNotificationsResponse::class.java
                .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, iQ1.c)
                .also { constructorRef = it }

        // Set bits in mask tell the default-argument constructor which parameters take defaults.
        // With mask -1, list takes its default of null.
        return constructorCached.newInstance(list, mask, null)
    }

    override fun n(writer: qD0, value_: GetNotificationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        listOfNotificationAdapter.n(writer, value_.list)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(46, "GeneratedJsonAdapter(GetNotificationsResponse)")
    }
}
