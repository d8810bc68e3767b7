/*
 * Converts a wrapped zone offset into a mutable sign-and-components form and back again. The
 * nested Subscriber builds offset formats by adding hour, minute and second field structures to
 * its sink.
 */
package io.appmetrica.analytics.impl

import kotlin.math.abs

public class ZoneOffsetSerializer(private val channel: ValueChannel<NumericSettingsState>) :
    Parser() {
    override fun getChannel() = channel

    override fun defaultValue() = LazyDefaults.emptySettings

    override fun encode(o: Any?): Copyable? {
        val zoneOffsetWrapper = o as ZoneOffsetWrapper
        val zoneOffset = MutableZoneOffset(null, null, null, null)
        // For example, totalSeconds -19800 gives negative true and an absolute value of 19800.
        // That yields hours 5, minutes 19800/60%60 = 30, and seconds 0.
        zoneOffsetWrapper.offset.totalSeconds.let {
            zoneOffset.negative = it < 0
            val num = abs(it)
            val hours = num / 3600
            zoneOffset.hours = hours
            zoneOffset.minutes = num / 60 % 60
            zoneOffset.seconds = num % 60
        }
        return zoneOffset
    }

    override fun decode(zx: Copyable?) =
        (zx as MutableZoneOffset).toZoneOffset()

    public class Subscriber(private val channel: Sink<NumericSettingsState>) : FormatBuilder, FormatBuilders.WithOffset {

        override fun sink() = channel

        // Only the hours field is wrapped in SignedStructure, so the sign is attached to the
        // hours.
        override fun appendOffsetHours() =
            emit(SignedStructure(BasicStructure(OffsetHoursField())))

        override fun appendOffsetMinutes() =
            emit(BasicStructure(OffsetMinutesField()))

        override fun appendOffsetSeconds() =
            emit(BasicStructure(OffsetSecondsField()))

        // The copy starts with a new, empty sink rather than sharing this builder's sink.
        override fun createEmpty(): FormatBuilder = Subscriber(
            Sink<NumericSettingsState>()
        )

        fun emit(pi: FormatStructure<in NumericSettingsState>) = channel.add(pi)
    }
}
