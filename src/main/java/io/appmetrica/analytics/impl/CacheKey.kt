/*
 * Combines four nullable parts into one key whose equality and hash both depend on all four parts.
 */
package io.appmetrica.analytics.impl

internal class CacheKey(
    val primaryKey: io.appmetrica.analytics.impl.ValueWrapper?,
    val secondaryKey: io.appmetrica.analytics.impl.ImageSize?,
    val tertiaryKey: io.appmetrica.analytics.impl.Starter.Factory?,
    val flag: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        // secondaryKey is compared by reference, so two distinct ImageSize objects never match,
        // even if they are equal; the other parts use equals.
        return primaryKey == other.primaryKey && secondaryKey === other.secondaryKey &&
            tertiaryKey == other.tertiaryKey && flag == other.flag
    }

    // Each part is weighted by a power of 31.
    override fun hashCode(): Int {
        // A null part adds 0, so an all-null key hashes to 0. Int overflow in the products wraps
        // silently.
        var result = (primaryKey?.hashCode() ?: 0) * 31
        result = (result + (secondaryKey?.hashCode() ?: 0)) * 28629151
        result = (result + (tertiaryKey?.hashCode() ?: 0)) * 29791
        return (result + (flag?.hashCode() ?: 0)) * 923521
    }
}
