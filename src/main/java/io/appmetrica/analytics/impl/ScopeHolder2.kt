/*
 * Holds a member scope for one owner module. scopeLazy is created on MemoizationStorage around a
 * LazyReflectionValue that is given this holder.
 */
package io.appmetrica.analytics.impl

class ScopeHolder2<T : MemberScope>(
    @JvmField val moduleDescriptor: OwnerDescriptor,
    storage: MemoizationStorage,
    @JvmField val scopeFactory: (TypeSystemContext) -> T,
    @JvmField val ownerScope: TypeSystemContext,
) {
    @JvmField
    val scopeLazy: LazyValue = MemoizationStorage.StoredLazyValue<Any>(storage, LazyReflectionValue(8, this))

    @Suppress("UNCHECKED_CAST")
    fun getScope(kotlinTypeRefiner: TypeSystemContext): T {
        val flag = ModuleAccess.flag
        OwnerModules.moduleOf(moduleDescriptor)
        val property = delegatedProperties[0]
        return scopeLazy.invoke() as T
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<DelegatedProperty<*>> = arrayOf(
            ReflectionBridge.factory.registerProperty(
                PropertyRefImpl(
                    ScopeHolder2::class.java,
                    "scopeForOwnerModule",
                    "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;",
                    0
                )
            )
        )
    }
}
