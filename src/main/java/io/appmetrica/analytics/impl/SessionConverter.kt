/*
 * Converts session records to and from Android ContentValues rows, storing the session description
 * as serialized nano-protobuf bytes. The generic toModel and fromModel entry points cast their
 * argument and delegate to the typed methods, so an argument of the wrong type throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.content.ContentValues
import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.protobuf.nano.MessageNano

public class SessionConverter(@JvmField val sessionMapper: SessionMapper = SessionMapper()) : Converter {

    override fun toModel(of: Any?): SessionRecord = fromContentValues(of as ContentValues)

    override fun fromModel(from: Any?): ContentValues = toContentValues(from as SessionRecord)

    fun toContentValues(model: SessionRecord): ContentValues = with(model) {
        ContentValues().apply {
            // A null id, type or request-parameters value is left out of the row rather than
            // stored as null. The description is always written.
            id?.let { put("id", it.toLong()) }
            type?.let { put("type", it.value) }
            reportRequestParameters?.let { put("report_request_parameters", it) }
            put(
                "session_description",
                MessageNano.toByteArray(sessionMapper.sessionDescriptionStorageMapping.fromModel(sessionDescription))
            )
        }
    }

    fun fromContentValues(contentValues: ContentValues): SessionRecord =
        contentValues.run {
            SessionRecord(
                id = getAsLong("id"),
                type = getAsInteger("type")?.let {
                    when (it) {
                        0 -> SessionType.FOREGROUND
                        1 -> SessionType.BACKGROUND
                        else -> SessionType.FOREGROUND
                    }
                },
                reportRequestParameters = getAsString("report_request_parameters"),
                sessionDescription = sessionMapper.parseSessionDescription(
                    getAsByteArray(
                        "session_description"
                    )
                ),
            )
        }
}
