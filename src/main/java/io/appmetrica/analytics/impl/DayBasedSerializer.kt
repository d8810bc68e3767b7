/*
 * Encodes TimeSpan.DayBased as a structure holding one Int element, days, at index 0, and rebuilds
 * it from that structure when decoding.
 */
package io.appmetrica.analytics.impl

internal object DayBasedSerializer : KSerializer<TimeSpan.DayBased> {
    override val descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.DayBased") {
            element<Int>("days")
        }
    }

    override fun serialize(encoder: Encoder3, value: TimeSpan.DayBased) {
        val e = encoder.beginStructure(descriptor)
        e.encodeIntElement(0, value.days, descriptor)
        e.endStructure()
    }

    override fun deserialize(decoder: ValueReader2): TimeSpan.DayBased {
        val composite = decoder.beginStructure(descriptor)
        var days: Int? = null
        while (true) {
            // Reads elements until the decoder returns -1; any index other than 0 or -1 is
            // rejected through throwUnknownIndex.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> days = composite.decodeIntElement(descriptor, 0)
                else -> throwUnknownIndex(index)
            }
        }
        composite.endStructure(descriptor)
        // If the structure never supplied days, decoding fails with DecodingException naming the
        // field and the serial name.
        return TimeSpan.DayBased(days ?: throw DecodingException("days", descriptor.serialName))
    }
}
