/*
 * Wraps a java.time Instant so that it is compared, hashed and printed by that instant alone, and
 * is serialized through TimestampSerializer.
 */
package io.appmetrica.analytics.impl

import java.time.Instant

@SerializableWith(with = TimestampSerializer::class)
public class Timestamp(public val instant: Instant) : Comparable<Timestamp> {

    override fun compareTo(other: Timestamp): Int = instant.compareTo(other.instant)

    /**
     * Equality agrees with compareTo: two timestamps are equal only when their instants are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is Timestamp && instant == other.instant

    override fun hashCode(): Int = instant.hashCode()

    override fun toString(): String = instant.toString()
    public companion object {
        init {
            // The results of these calls are discarded
            Instant.ofEpochSecond(-3217862419201L, 999999999L)
            Instant.ofEpochSecond(3093527980800L, 0L)
        }

        // minValue and maxValue wrap the Instant extremes, so no Timestamp compares below minValue
        // or above maxValue.
        public val minValue: Timestamp = Timestamp(Instant.MIN)

        /**
         * A [Timestamp] that wraps [Instant.MAX].
         */
        public val maxValue: Timestamp = Timestamp(Instant.MAX)

        public fun serializer(): KSerializer<Timestamp> = TimestampSerializer
    }
}
