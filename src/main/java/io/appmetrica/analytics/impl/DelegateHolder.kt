package io.appmetrica.analytics.impl

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty as wR1
import kotlin.reflect.KProperty as ME0

class DelegateHolder<R, T : ViewBinding>(val value: T) : wR1<R, T> {
    /**
     * Returns the same value whatever thisRef or property.
     */
    override fun getValue(thisRef: R, property: ME0<*>): T = value
}
