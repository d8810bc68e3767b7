/*
 * A flexible type whose bounds come from the given FlexibleType and whose member scope is the
 * supplied delegate. It always renders as "dynamic".
 */
package io.appmetrica.analytics.impl

class DynamicType(flexibleType: FlexibleType, @JvmField val delegate: ItemArrayMap) :
    DelegatingType(flexibleType.lowerBound, flexibleType.upperBound) {

    override fun replaceAttributes(newAnnotations: ItemArrayMap): UnwrappedType =
        DynamicType(upperBound.constructor.flexibleType(), newAnnotations)
    override fun getMemberScope(): ItemArrayMap = delegate
    override fun isError(): Boolean = false
    override fun refine(typeRefiner: TypeRefiner): BaseType = this
    /**
     * Nullability changes and refinement return the same instance, so the type keeps its bounds
     * and delegate.
     */
    override fun withNullability(nullable: Boolean): UnwrappedType = this
    override fun refineUnwrapped(typeRefiner: TypeRefiner): UnwrappedType = this
    override fun getDelegateType(): BoundType = upperBound
    override fun renderType(lowerRendered: DescriptorRenderer, upperRendered: DescriptorRenderer): String = "dynamic"
}
