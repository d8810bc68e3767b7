/*
 * Wraps a Byte so that ordering and text treat it as unsigned 0 to 255, while equality and hashing
 * use the raw byte. For example, byte -1 sorts above 1 and prints as 255.
 */
package io.appmetrica.analytics.impl

class UnsignedByte (val value: Byte) : Comparable<UnsignedByte> {
    override fun compareTo(other: UnsignedByte): Int {
        return value.toUByte().compareTo(other.value.toUByte())
    }

	override fun equals(other: Any?): Boolean {
        return (other is UnsignedByte) && (this.value == other.value)
    }

 	override fun hashCode(): Int {
        return value.hashCode()
    }
    override fun toString() = value.toUByte().toString()

	companion object
}
