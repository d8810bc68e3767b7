/*
 * Serializes the date-based time unit polymorphically by handing every serializer lookup, and the
 * descriptor, to a sealed-class serializer that is built on first use. That inner serializer knows
 * two subclasses, day-based and month-based, and pairs each with its own serializer.
 */
package io.appmetrica.analytics.impl

import kotlin.reflect.KClass

internal object DateTimeUnitSerializer :
    AbstractPolymorphicSerializer<DateTimeUnit.DateBased>() {
    /**
     * PUBLICATION mode lets racing threads each build the serializer, but only one built instance
     * is kept and then seen by all of them.
     */
    val impl by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit.DateBased",
            DateTimeUnit.DateBased::class,
            arrayOf(
                DateTimeUnit.DayBased::class,
                DateTimeUnit.MonthBased::class
            ),
            arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
        )
    }

    override fun findPolymorphicSerializerOrNull(
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<DateTimeUnit.DateBased>? =
        impl.findPolymorphicSerializerOrNull(decoder, klassName)

    override fun findPolymorphicSerializerOrNull(
        encoder: Encoder,
        value: DateTimeUnit.DateBased
    ): SerializationStrategy<DateTimeUnit.DateBased>? =
        impl.findPolymorphicSerializerOrNull(encoder, value)

    override val baseClass: KClass<DateTimeUnit.DateBased>
        get() = DateTimeUnit.DateBased::class

    override val descriptor: SerialDescriptor
        get() = impl.descriptor
}
