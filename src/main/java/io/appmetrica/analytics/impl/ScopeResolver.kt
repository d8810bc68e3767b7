/*
 * Holds scope-related inputs for resolving analytics events and can look up a class path for a
 * simple type.
 */
package io.appmetrica.analytics.impl

class ScopeResolver(
    val ownerDeclaration: ScopeOwner?,
    val declarationFound: Boolean,
    val scopeHolder: CoroutineScopeHolder,
    val ssf: ScopeStorage,
    val dd: Boolean,
) : ResolverBase<AnalyticsEvent>() {

    val containingDeclaration: ScopeDeclaration
        get() = scopeHolder.context.containingDeclaration

    /**
     * Returns null when the declaration behind the type's constructor is not a ClassDescriptor.
     */
    fun isFindClass(fz: BaseSimpleType): ClassPath? {
       val defaultValue = TypeUtils.DEFAULT
       return (fz.typeConstructor().declaration() as? ClassDescriptor)?.toClassPath()
    }
}
