/*
 * Serializes a NanosecondsValue as a structure with one long element at index 0 and reads it back
 * the same way. The descriptor is built lazily in publication mode, so concurrent first reads may
 * build it more than once, but all of them see one published value.
 */
package io.appmetrica.analytics.impl

object NanosecondsSerializer : ValueSerializer<TimeUnitValue.NanosecondsValue> {
    override val descriptor: ValueDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DescriptorBuilders.buildClassDescriptor("kotlinx.datetime.TimeBased", arrayOf<ValueDescriptor>(), NanosecondsAttribute)
    }

    override fun deserialize(decoder: ValueDecoder): TimeUnitValue.NanosecondsValue {
        val descriptor = this.descriptor
        val decoder2 = decoder.beginStructure(descriptor)

        var nanosecondsValue = 0L
        var nanosecondsValueExists = false
        // Reads element indices until the decoder returns -1; if index 0 appears twice, the last
        // value wins.
        while (true) {
            val index = decoder2.decodeElementIndex(this.descriptor)
            when (index) {
                0 -> {
                    nanosecondsValue = decoder2.decodeLongElement(this.descriptor, 0)
                    nanosecondsValueExists = true
                }
                -1 -> break
                else -> {
                    // Any index other than 0 or -1 is passed to throwUnknownIndex.
                    ProjectionComputer.throwUnknownIndex(index)
                }
            }
        }

        decoder2.endStructure(descriptor)
        // Checked after endStructure, so a structure without the element fails with a
        // DecodingException naming the nanoseconds field.
        if (!nanosecondsValueExists) throw DecodingException("nanoseconds", this.descriptor.serialName())

        return TimeUnitValue.NanosecondsValue(nanosecondsValue)
    }

    override fun serialize(encoder: ValueEncoder, nanosecondsValue: TimeUnitValue.NanosecondsValue) {
        val encoder3 = encoder.beginStructure(descriptor)
        encoder3.encodeLongElement(descriptor, 0, nanosecondsValue.nanoseconds)
        encoder3.endStructure()
    }
}
