/*
 * Converts between JSON objects with event_name, event_params and url and
 * GetUserJsonResponse.Features.MenuMoreItem.ActionParams values. None of the three keys is
 * required, and a decoded null is stored without any check. c records in a bit mask which keys
 * appeared. When all three were seen, it calls the primary constructor; otherwise it calls a
 * constructor found by reflection that also receives the mask, which is cached in constructorRef
 * for later calls. n writes all three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_Features_MenuMoreItem_ActionParamsJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.Features.MenuMoreItem.ActionParams>() {
    private val options: UC0.a = UC0.a.a("event_name", "event_params", "url")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "event_name")

    /**
     * The key and value types are both String, built through TL1.d as a parameterized Map type.
     */
    private val mapAdapter: XB0<Map<String, String>> = moshi.b(TL1.d(Map::class.java, String::class.java, String::class.java), kotlin.collections.emptySet(), "event_params")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<GetUserJsonResponse.Features.MenuMoreItem.ActionParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.Features.MenuMoreItem.ActionParams" + ')'

    override fun c(reader: UC0): GetUserJsonResponse.Features.MenuMoreItem.ActionParams {
        var eventNameText: String? = null
        var eventParamsMap: Map<String, String>? = null
        var urlLink: String? = null
        // Each property read clears its bit; when all three are present the mask is -8
        var mask0: Int = -1
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    eventNameText = stringAdapter.c(reader)
                    mask0 = mask0 and (1u).inv().toInt()
                }
                1 -> {
                    eventParamsMap = mapAdapter.c(reader)
                    mask0 = mask0 and (2u).inv().toInt()
                }
                2 -> {
                    urlLink = stringAdapter.c(reader)
                    mask0 = mask0 and (4u).inv().toInt()
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only event_name and url gives -1 and ~1 and ~4 = -6 (0xFFFFFFFA).
        // That differs from 0xFFFFFFF8, so the reflective path runs with bit 2 still set.
        return if (mask0 == 0xfffffff8.toInt()) {
            GetUserJsonResponse.Features.MenuMoreItem.ActionParams(
                eventNameText = eventNameText,
                eventParamsMap = eventParamsMap,
                urlLink = urlLink
            )
        } else {
            // The lookup needs this exact parameter list: the three property types, a primitive
            // int for the mask, and the class held in iQ1.c. The first successful lookup is stored
            // in constructorRef.
            val localConstructor: java.lang.reflect.Constructor<GetUserJsonResponse.Features.MenuMoreItem.ActionParams> = this.constructorRef ?:
                GetUserJsonResponse.Features.MenuMoreItem.ActionParams::class.java.getDeclaredConstructor(String::class.java, Map::class.java, String::class.java,
                    Int::class.javaPrimitiveType, iQ1.c).also { this.constructorRef = it }
            // The mask passed here keeps set bits for the keys that were never read, and null
            // fills the last parameter.
            localConstructor.newInstance(eventNameText, eventParamsMap, urlLink, mask0, null)
        }
    }

    /**
     * A null value throws NullPointerException. Otherwise each key is written and its value is
     * handed to the matching nested adapter as it stands.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.Features.MenuMoreItem.ActionParams?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("event_name")
        stringAdapter.n(writer, `value`.eventNameText)
        writer.t("event_params")
        mapAdapter.n(writer, `value`.eventParamsMap)
        writer.t("url")
        stringAdapter.n(writer, `value`.urlLink)
        writer.h()
    }
}
