/*
 * Read-only property delegate that hands back the binding fixed at construction on every read,
 * ignoring both the owning object and the property.
 */
package io.appmetrica.analytics.impl

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DelegateHolder<R, T : ViewBinding>(val value: T) : ReadOnlyProperty<R, T> {
    override fun getValue(thisRef: R, property: KProperty<*>): T = value
}
