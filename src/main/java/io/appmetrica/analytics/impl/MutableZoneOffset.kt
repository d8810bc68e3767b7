/*
 * Holds a zone offset built from optional parts (sign, hours, minutes, seconds), any of which may
 * be null, and converts it to a ZoneOffsetValue on demand. The parts are read and written through
 * the NumericSettingsState accessors: isEnabled maps to the sign, count to hours, minimum to
 * minutes and maximum to seconds. copy, equals, hashCode and toString all work on these four
 * fields.
 */
package io.appmetrica.analytics.impl

import java.time.DateTimeException
import java.time.ZoneOffset

class MutableZoneOffset(
    private var negative: Boolean?,
    private var hours: Int?,
    private var minutes: Int?,
    private var seconds: Int?,
) : NumericSettingsState, Copyable {
    constructor() : this(null, null, null, null)

    /**
     * The sign is applied to each present part, and then the largest present unit decides how the
     * parts are combined. ZoneOffset checks the range and sign rules, and any DateTimeException is
     * rethrown as IllegalArgumentException.
     */
    fun toZoneOffset(): ZoneOffsetValue {
        // A null sign counts as positive. Example: negative=true, hours=5, minutes=30 gives -5 and
        // -30, which ZoneOffset accepts because both parts have the same sign.
        val negativeActual = negative ?: false
        val hoursActual = hours?.times(if (negativeActual) -1 else 1)
        val minutesActual = minutes?.times(if (negativeActual) -1 else 1)
        val secondsActual = seconds?.times(if (negativeActual) -1 else 1)
        try {
            return when {
                hoursActual != null -> {
                    ZoneOffsetValue(
                        ZoneOffset.ofHoursMinutesSeconds(
                            hoursActual,
                            minutesActual ?: 0,
                            secondsActual ?: 0,
                        )
                    )
                }

                // With no hours, the minutes are split. Example: 90 gives (1, 30), and -90 gives
                // (-1, -30), because Kotlin's / and % keep the sign.
                minutesActual != null -> {
                    ZoneOffsetValue(
                        ZoneOffset.ofHoursMinutesSeconds(
                            minutesActual / 60,
                            minutesActual % 60,
                            secondsActual ?: 0,
                        )
                    )
                }

                else -> {
                    // With neither hours nor minutes, the seconds alone form the offset; all parts
                    // null gives an offset of zero.
                    ZoneOffsetValue(
                        ZoneOffset.ofTotalSeconds(
                            secondsActual ?: 0,
                        )
                    )
                }
            }
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    }

    override fun isEnabled(): Boolean? = negative

    override fun setEnabled(isEnabled: Boolean?) {
        negative = isEnabled
    }

    override fun getCount(): Int? = hours

    override fun setCount(count: Int?) {
        hours = count
    }

    override fun getMinimum(): Int? = minutes

    override fun setMinimum(minimum: Int?) {
        minutes = minimum
    }

    override fun getMaximum(): Int? = seconds

    override fun setMaximum(maximum: Int?) {
        seconds = maximum
    }

    override fun copy(): MutableZoneOffset = MutableZoneOffset(negative, hours, minutes, seconds)

    override fun equals(other: Any?): Boolean =
        other is MutableZoneOffset &&
            negative == other.negative &&
            hours == other.hours &&
            minutes == other.minutes &&
            seconds == other.seconds

    /**
     * Summing the four hashes keeps equal objects on equal hashes; objects whose values are
     * swapped between fields share a hash.
     */
    override fun hashCode(): Int =
        (negative?.hashCode() ?: 0) +
            (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) +
            (seconds?.hashCode() ?: 0)

    /**
     * Example: negative=false, hours=5, minutes=null, seconds=0 prints +5:??:0. A null sign prints
     * a space, and numbers are not zero-padded.
     */
    override fun toString(): String =
        "${when (negative) {
            true -> "-"
            false -> "+"
            null -> " "
        }}${hours ?: "??"}:${minutes ?: "??"}:${seconds ?: "??"}"
}
