/*
 * Serializes the TimeSpan hierarchy. Serializer lookup in both directions, and the descriptor, all
 * go to one SealedSerializer built on first use. That serializer pairs the three subclasses with
 * their serializers by position in two parallel arrays.
 */
package io.appmetrica.analytics.impl

public object TimeSpanSerializer : BaseSerializer<TimeSpan>() {
    override val baseClass: TypeDescriptor<TimeSpan> = TimeSpan::class

    /**
     * PUBLICATION mode may let concurrent first callers each build an instance, but every caller
     * then sees the first one stored. The two arrays must stay the same length and order.
     */
    private val sealedSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SealedSerializer(
            "kotlinx.datetime.DateTimeUnit",
            TimeSpan::class,
            arrayOf(
                TimeSpan.DayBasedValue::class,
                TimeSpan.MonthBasedValue::class,
                TimeSpan.NanosecondsValue::class
            ),
            arrayOf(
                DayBasedSerializer,
                MonthBasedSerializer,
                NanosecondsSerializer
            )
        )
    }

    override fun findDeserializer(decoder: BinaryReader, className: String?): PayloadDeserializer<TimeSpan>? {
        return sealedSerializer.findDeserializer(decoder, className)
    }

    override fun findSerializer(encoder: ValueWriter, value: TimeSpan?): TypedSerializer<TimeSpan>? {
        return sealedSerializer.findSerializer(encoder, value)
    }

    override val descriptor: SerialDescriptor
        get() = sealedSerializer.descriptor
}
