/*
 * Supplies a view binding as a read-only delegated property, building it with factory on the first
 * read and caching it in binding. Setting binding back to null makes the next read call factory
 * again.
 */
package io.appmetrica.analytics.impl

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class ViewBindingDelegate<in R : Any, T : ViewBinding>(
    public val onDestroy: (T) -> Unit,
    public val factory: (R) -> T,
) : ReadOnlyProperty<R, T> {
    // Creates the binding on first access and reuses it afterwards
    override operator fun getValue(thisRef: R, property: KProperty<*>): T {
        return binding ?: factory(thisRef).also {
            binding = it
        }
    }

    public var binding: T? = null
}
