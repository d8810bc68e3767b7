/*
 * Forwards every mapping query to the wrapped mapping, but wraps each mapped argument for captured
 * types and always reports that contravariant types are approximated.
 */
package io.appmetrica.analytics.impl

class TypeDelegate(val delegate: TypeMapping) : TypeMapping() {
    override fun approximatesCapturedTypes(): Boolean = delegate.approximatesCapturedTypes()

    override fun approximatesContravariantTypes(): Boolean = true

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun filterItems(items: ItemSet): ItemSet = delegate.filterItems(items)


    /**
     * The type's declaration is passed as a TypeParameterRef, or as null if it is not one. A null
     * result from the delegate is returned unchanged.
     */
    override fun get(type: TypeRef): TypeArgument? = delegate.get(type)?.let {
        val declaration = type.typeHead().declaration()
        ConnectionSettings.wrapCaptured(
            it,
            declaration as? TypeParameterRef
        )
    }

    override fun prepareTopLevelType(type: TypeRef, variance: Variance): TypeRef =
        delegate.prepareTopLevelType(type, variance)
}
