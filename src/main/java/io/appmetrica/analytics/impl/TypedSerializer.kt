/*
 * Writes values of type T through an Encoder3, with their shape described by a DataSchema.
 */
package io.appmetrica.analytics.impl

interface TypedSerializer<T> {
    fun serialize(encoder: Encoder3, value: T)
    val descriptor: DataSchema
}
