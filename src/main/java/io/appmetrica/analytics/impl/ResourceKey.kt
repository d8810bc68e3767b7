/*
 * Value key whose equals compares all five fields, while hashCode folds the same fields with the
 * multiply-by-31 scheme, so equal keys hash equally.
 */
package io.appmetrica.analytics.impl

internal class ResourceKey(val domain: String, val group: String, val key: String, val qualifier: String?, val extra: KeyExtra) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceKey

        if (domain != other.domain) return false
        if (group != other.group) return false
        if (key != other.key) return false
        if (qualifier != other.qualifier) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + key.hashCode()
        // A null qualifier contributes 0; otherwise the hash of the wrapper's value is used.
        result = 31 * result + (qualifier?.let { HashWrapper(it) }?.value?.hashCode() ?: 0)
        result = 31 * result + extra.hashCode()
        return result
    }
}
