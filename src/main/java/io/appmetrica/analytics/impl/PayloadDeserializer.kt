/*
 * Reads a T from a ValueReader2, with its shape given by descriptor.
 */
package io.appmetrica.analytics.impl

interface PayloadDeserializer<T> {
    fun deserialize(valueHolder: ValueReader2): T

    val descriptor: DataSchema
}
