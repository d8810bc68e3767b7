/*
 * Maps one notification object to GetNotificationsResponse.Notification and back, with separate
 * adapters for the long id, the nullable name and the list of nested Type objects. Reading tracks
 * present keys in a three-bit mask. When all three keys appear it calls the primary constructor;
 * otherwise the reflected default-argument constructor cached in constructorRef fills in the
 * missing ones. Writing emits id, name and types in that order.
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

class GetNotificationsResponse_NotificationJsonAdapter(moshi: HT0) : XB0<GetNotificationsResponse.Notification>() {

    /**
     * Index 0 is id, 1 is name and 2 is types, matching mask bits 1, 2 and 4 cleared below.
     */
    private val options: UC0.a = UC0.a.a("id", "name", "types")

    /**
     * Uses the primitive long type, so a JSON null cannot produce an id and is rejected in the
     * read loop.
     */
    private val longAdapter: XB0<Long> = moshi.b(Long::class.javaPrimitiveType!!, L90.a, "id")
    private val stringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "name")
    private val listOfTypeAdapter: XB0<List<GetNotificationsResponse.Notification.Type>?> =
        moshi.b(
            TL1.d(List::class.java, GetNotificationsResponse.Notification.Type::class.java),
            L90.a,
            "types",
        )

    @Volatile
    private var constructorRef: Constructor<GetNotificationsResponse.Notification>? = null

    override fun c(reader: UC0): GetNotificationsResponse.Notification {
        var mask = -1
        // 0L matches the declared default. It has effect only when id was actually read, because
        // otherwise the set mask bit makes the constructor use the default.
        var id: Long = 0L
        var name: String? = null
        var types: List<GetNotificationsResponse.Notification.Type>? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // Unlike name and types, a null id throws immediately instead of falling back
                    // to the default 0.
                    id = longAdapter.c(reader)
                        ?: throw iQ1.m("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.c(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    types = listOfTypeAdapter.c(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys appeared. Example: if only
        // id and types are present, mask is -1 & ~1 & ~4 = -6, so bit 2 stays set and name gets
        // its default null.
        if (mask == -8) {
            return GetNotificationsResponse.Notification(id, name, types)
        }

        // Absent properties take their defaults through the synthetic default-argument constructor
        val constructorCached = constructorRef
            ?: GetNotificationsResponse.Notification::class.java
                .getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    iQ1.c,
                )
                .also { constructorRef = it }

        // Argument order must match the parameter types passed to getDeclaredConstructor. Mask
        // fills the int parameter and null fills the final one.
        return constructorCached.newInstance(id, name, types, mask, null)
    }

    override fun n(writer: qD0, value_: GetNotificationsResponse.Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        longAdapter.n(writer, value_.id)
        writer.t("name")
        stringAdapter.n(writer, value_.name)
        writer.t("types")
        listOfTypeAdapter.n(writer, value_.types)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(59, "GeneratedJsonAdapter(GetNotificationsResponse.Notification)")
    }
}
