/*
 * Pairs a name with a byte array and compares by content, so instances with equal names and equal
 * bytes are equal even when the arrays are distinct objects.
 */
package io.appmetrica.analytics.impl

class NamedBytes(@JvmField val name: String, @JvmField val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other?.javaClass != javaClass) return false

        other as NamedBytes

        if (name != other.name) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses contentHashCode so equal contents give equal hashes, matching the contentEquals
        // check in equals.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
