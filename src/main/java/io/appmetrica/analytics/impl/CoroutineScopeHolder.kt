/*
 * Bundles a context, a dispatcher and a lazy initial value, and builds one ScopeStore from itself
 * at construction.
 */
package io.appmetrica.analytics.impl

class CoroutineScopeHolder(
    val context: ScreenDependencies,
    val dispatcher: HandlerFactory,
    private val initialState: Lazy2<Annotations>,
) {
    /**
     * ScopeStore receives this holder before store is assigned, so reading store from inside its
     * constructor sees null.
     */
    val store = ScopeStore(this, dispatcher)
}
