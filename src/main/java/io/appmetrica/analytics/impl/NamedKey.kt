/*
 * A key of a name and a source with value equality. It equals only an object of exactly the
 * NamedKey class whose name and source both match. Its hash is 31 times the name hash plus the
 * source hash.
 */
package io.appmetrica.analytics.impl

class NamedKey(
    val name: String,
    val source: StateSource
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o?.javaClass != NamedKey::class.java) {
            return false
        }
        val namedKey: NamedKey = o as NamedKey
        return if (name != namedKey.name) {
            false
        } else source == namedKey.source
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + source.hashCode()
    }
}
