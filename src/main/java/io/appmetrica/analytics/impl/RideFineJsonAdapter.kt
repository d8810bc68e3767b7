/*
 * Plugs a fine adapter into Moshi: reading takes the whole object as a map, picks the data adapter
 * by "type" and wraps the decoded data in the matching fine class, while writing emits "type" from
 * the fine's own type name and then "data" through the same adapter. The two data adapters are
 * looked up once per create call and shared by both directions.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse.HistoryItems
import java.lang.reflect.Type

/**
 * A past ride's fine in JSON: its "type" (internal_fine or external_fine) and its "data", read and
 * written with the data's own adapter.
 */
object RideFineJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any other type, or a request with qualifier annotations, gets null, so Moshi moves on to
        // its other factories.
        if (type != HistoryItems.Fine::class.java || annotations.isNotEmpty()) return null
        val internal = moshi.adapter(HistoryItems.InternalFine.InternalFineData::class.java)
        val external = moshi.adapter(HistoryItems.ExternalFine.ExternalFineData::class.java)
        return object : JsonAdapter<HistoryItems.Fine>() {
            override fun fromJson(reader: JsonReader): HistoryItems.Fine {
                // The object is read whole first, so "type" may come after "data". A missing or
                // non-string type fails the cast, and an unknown name makes valueOf throw.
                val fine = reader.readJsonValue() as Map<*, *>
                return when (HistoryItems.FineType.valueOf(fine["type"] as String)) {
                    // A missing or null "data" makes the !! throw.
                    HistoryItems.FineType.internal_fine -> HistoryItems.InternalFine(internal.fromJsonValue(fine["data"])!!)
                    HistoryItems.FineType.external_fine -> HistoryItems.ExternalFine(external.fromJsonValue(fine["data"])!!)
                }
            }

            // nullSafe() writes JSON null for a null fine, so value is not null here.
            override fun toJson(writer: JsonWriter, value: HistoryItems.Fine?) {
                writer.beginObject().name("type").value(value!!.type.name).name("data")
                when (value) {
                    is HistoryItems.InternalFine -> internal.toJson(writer, value.data)
                    is HistoryItems.ExternalFine -> external.toJson(writer, value.data)
                }
                writer.endObject()
            }
        }.nullSafe()
    }
}
