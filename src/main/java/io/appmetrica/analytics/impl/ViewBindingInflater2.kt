/*
 * Function object that inflates a view binding for a stored binding class, using the binder it
 * gets from ViewBindingRegistry.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBindingInflater2(
    private val bindingClass: Class<*>,
    private val parent: ViewGroup
) : (ViewGroup) -> ViewBinding {
    /**
     * The context comes from the stored parent, while p1 is the container handed to the binder
     * along with true.
     */
    override fun invoke(p1: ViewGroup): ViewBinding {
        return io.appmetrica.analytics.impl.ViewBindingRegistry.binderFor(bindingClass)
            .inflate(LayoutInflater.from(parent.context), p1, true)
    }
}
