/*
 * Wraps a java.time LocalDate and takes ordering, equality, hash and string form all from that
 * date. It serializes through LocalDateSerializer and exposes a shared default parsing format.
 */
package io.appmetrica.analytics.impl

import java.time.DateTimeException
import java.time.LocalDate

@Serializable(with = LocalDateSerializer::class)
class SerializableLocalDate : Comparable<SerializableLocalDate> {
    val date: LocalDate

    constructor(date: LocalDate){
        this.date = date
    }

    /**
     * LocalDate.of throws DateTimeException for out-of-range fields, for example month 13 or day
     * 30 in February, and callers receive it wrapped in an IllegalArgumentException.
     */
    constructor(year: Int, month: Int, day: Int) : this(try {
        LocalDate.of(year, month, day)
    } catch (ex: DateTimeException) {
        throw IllegalArgumentException(ex)
    })

    companion object {
        fun serializer(): KSerializer<SerializableLocalDate> = LocalDateSerializer
    }

    object Formats {
        @JvmField
        val DEFAULT: ParsingFormat<SerializableLocalDate> =
            LocalDateFormats.defaultFormat.value as ParsingFormat<SerializableLocalDate>
    }

    override fun compareTo(other: SerializableLocalDate): Int {
        return date.compareTo(other.date)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is SerializableLocalDate) {
            date == other.date
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return date.toString()
    }
}
