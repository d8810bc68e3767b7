/*
 * Holds a channel operation's outcome as one untyped value: the element itself, or a Failed
 * marker, with Closed also carrying the closing cause. Equality, hashing and printing go through
 * that value.
 */
package io.appmetrica.analytics.impl

public class ChannelResult<out T>(
    @JvmField public val value: Any?) {

    public open class Failed {
        override fun toString(): String = "Failed"
    }

    public class Closed(
        @JvmField
        public val cause: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        /**
         * Shared Failed instance, so plain failures need no new allocation.
         */
        @JvmField
        public val failed: Failed = Failed()

    }

    /**
     * Only Closed prints on its own; a plain Failed value prints as "Value(Failed)".
     */
    public override fun toString(): String =
        when (value) {
            is Closed -> value.toString()
            else -> "Value($value)"
        }

    public override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value
    public override fun hashCode(): Int = value.hashCode()

}
