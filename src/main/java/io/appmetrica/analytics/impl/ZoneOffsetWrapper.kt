/*
 * Wraps a ZoneOffset so that kotlinx.serialization handles it via ZoneOffsetSerializer. toString
 * yields the offset's own text, such as Z for UTC.
 */
package io.appmetrica.analytics.impl

import java.time.ZoneOffset
import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around [ZoneOffset].
 */
@Serializable(with = ZoneOffsetSerializer::class)
data class ZoneOffsetWrapper(val offset: ZoneOffset) {

    companion object {
        val UTC: ZoneOffsetWrapper = ZoneOffsetWrapper(ZoneOffset.UTC)
    }

    override fun toString(): String {
        return offset.toString()
    }
}
