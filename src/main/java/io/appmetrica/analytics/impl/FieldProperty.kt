/*
 * Exposes a ValueMutator as a BidirectionalMapper: forward may return null, while backward throws
 * IllegalStateException when the field is unset.
 */
package io.appmetrica.analytics.impl

internal class FieldProperty<T, V>(private val accessor: ValueMutator<T, V>) : BidirectionalMapper<T, V> {

    override fun forward(owner: T): V? = accessor.get(owner)
    override fun backward(owner: T): V = checkNotNull(accessor.get(owner)) { "Field ${accessor.name} is not set" }
    /**
     * Writes newValue only into an empty field. Returns null when it stored the value or the field
     * already equals it, and otherwise returns the conflicting existing value unchanged.
     */
    override fun setIfAbsent(owner: T, newValue: V): V? {
        val value = accessor.get(owner)
        when (value) {
            null -> accessor.set(owner, newValue)
            newValue -> {}
            else -> return value
        }
        return null
    }

}
