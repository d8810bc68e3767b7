/*
 * A delegate for a non-null property that starts unset. Reading before the first write throws
 * IllegalStateException naming the property, and each write replaces the value.
 */
package io.appmetrica.analytics.impl

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullProperty<T : Any>() : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    // The argument is not used; this behaves like the no-argument constructor.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * Prints the current value, or a not-initialized note, without throwing the way getValue does.
     */
    override fun toString(): String = buildString {
        append("NotNullProperty(")
        if (value != null) {
            append("value=$value")
        } else {
            append("value not initialized yet")
        }
        append(')')
    }
}
