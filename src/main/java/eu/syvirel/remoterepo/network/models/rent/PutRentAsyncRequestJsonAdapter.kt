/*
 * Converts between a JSON object and PutRentAsyncRequest. Reading gathers the three fields into
 * locals and records in mask0 which of the fields with defaults appeared. The object is then built
 * with the plain constructor, or, when a default is still needed, with Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and kept in constructorRef. Writing emits all
 * three names in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

// Generated JSON adapter.
class PutRentAsyncRequestJsonAdapter(
    moshi: HT0
) : XB0<PutRentAsyncRequest>() {
    /**
     * Name positions here match the branch numbers 0, 1 and 2 in the read loop.
     */
    private val options: UC0.a = UC0.a.a("status", "confirm_action_id",
            "wifi_networks")

    private val statusAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "status")

    private val confirmActionIdAdapter: XB0<String?> = moshi.b(String::class.java,
            emptySet(), "confirm_action_id")

    private val wifiNetworksAdapter: XB0<List<PutRentAsyncRequest.WifiNetwork>?> =
            moshi.b(TL1.d(List::class.java,
            PutRentAsyncRequest.WifiNetwork::class.java), emptySet(), "wifi_networks")

    /**
     * Volatile so other threads see the cached constructor; if two threads race, the lookup just
     * runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PutRentAsyncRequest>? = null

    /**
     * Capacity 41 is the exact text length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PutRentAsyncRequest").append(')') }

    override fun c(reader: UC0): PutRentAsyncRequest {
        var status: String? = null
        var confirmActionId: String? = null
        var wifiNetworks: List<PutRentAsyncRequest.WifiNetwork>? = null
        // All bits set means every default applies; bit 0 is status, which has no default and is
        // never cleared.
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
                    status = statusAdapter.c(reader) ?: throw iQ1.m("status",
                            "status", reader)
                }
                1 -> {
                    confirmActionId = confirmActionIdAdapter.c(reader)
                    // Clears bit 1 whenever the name appears, even when the value read is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    wifiNetworks = wifiNetworksAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 1 and 2 are both cleared. Example: a body with just status and
        // wifi_networks leaves mask0 at 0xfffffffb, so the reflective branch fills
        // confirm_action_id with its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PutRentAsyncRequest(
                status = status ?: throw iQ1.g("status", "status", reader),
                confirm_action_id = confirmActionId,
                wifi_networks = wifiNetworks
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PutRentAsyncRequest> = this.constructorRef ?:
                    PutRentAsyncRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    iQ1.c).also { this.constructorRef = it }
            // Set bits in the passed mask mark the parameters for which the constructor applies
            // defaults; a missing status throws before the call.
            return localConstructor.newInstance(
                status ?: throw iQ1.g("status", "status", reader),
                confirmActionId,
                wifiNetworks,
                mask0,
                null
            )
        }
    }

    override fun n(writer: qD0, value_: PutRentAsyncRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("status")
        statusAdapter.n(writer, value_.status)
        writer.t("confirm_action_id")
        confirmActionIdAdapter.n(writer, value_.confirm_action_id)
        writer.t("wifi_networks")
        wifiNetworksAdapter.n(writer, value_.wifi_networks)
        writer.h()
    }
}
