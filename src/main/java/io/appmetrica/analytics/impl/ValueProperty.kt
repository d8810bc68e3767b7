package io.appmetrica.analytics.impl

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A plain stored property with an initial value. */
class ValueProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
