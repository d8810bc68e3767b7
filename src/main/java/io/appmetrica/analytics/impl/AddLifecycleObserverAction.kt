/*
 * Acts as a callback taking a lifecycle owner. When the owner is non-null and no pair in
 * navigation.g has the fragment's tag as its first element, it adds a factory-built observer to
 * the fragment's view lifecycle.
 */
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.a
import kotlin.jvm.functions.Function1

class AddLifecycleObserverAction(
    val navigation: a,
    val fragment: Fragment,
    val observer: ObserverFactory,
) : Function1<LifecycleOwner?, Unit> {
    override fun invoke(viewLifecycleOwner: LifecycleOwner?) {
        val isBackStackConnectedToFragment =
            navigation.g.any { it.first == fragment.tag }
        if (viewLifecycleOwner != null && !isBackStackConnectedToFragment) {
            with(fragment.viewLifecycleOwner.lifecycle) {
                // The observer is not added while that lifecycle is INITIALIZED or DESTROYED.
                if (currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    addObserver(navigation.i.invoke(observer))
                }
            }
        }
    }
}
