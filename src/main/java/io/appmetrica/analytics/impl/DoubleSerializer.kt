/*
 * A kotlinx.serialization serializer for Double that reads and writes the value unchanged, as a
 * primitive double.
 */
package io.appmetrica.analytics.impl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object DoubleSerializer : KSerializer<Double> {
    /**
     * The descriptor marks the type as a primitive double named kotlin.Double, so formats encode
     * it as a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveDescriptorImpl("kotlin.Double", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()

    override fun serialize(encoder: Encoder, value: Double): Unit = encoder.encodeDouble(value)
}
