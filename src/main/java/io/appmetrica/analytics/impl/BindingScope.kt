/*
 * Scopes chain through parent, and contains checks this scope's key first, then each ancestor's in
 * turn up to the root.
 */
package io.appmetrica.analytics.impl

class BindingScope(
    val parent: BindingScope?,
    val key: ScopeKey,
    val bindings: List<Binding>,
    val bindingMap: Map<BindingKey, Binding>,
) {
    operator fun contains(key: ScopeKey): Boolean = this.key == key || parent?.contains(key) == true
}
