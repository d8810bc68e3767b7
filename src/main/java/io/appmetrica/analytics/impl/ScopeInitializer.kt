/*
 * One-argument function object that first prepares a scope through the shared initializer and then
 * applies ScopeConfiguration to it.
 */
package io.appmetrica.analytics.impl

class ScopeInitializer(arity: Int) : ArityLambda(arity), Function1<TagContainer.Scope, Unit> {
    override fun invoke(scope: TagContainer.Scope) {
        TagContainer.Scope.initializer.prepare(scope)
        scope.applyFunction(ScopeConfiguration.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = ScopeInitializer(1)
    }
}
