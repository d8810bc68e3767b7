/*
 * Presents an existing type parameter under a different owner with a shifted index. Every other
 * property and the visitor call are forwarded to the wrapped delegate.
 */
package io.appmetrica.analytics.impl

class InnerTypeParameterCopy(
    val delegate: TypeParameter,
    override val containingDeclaration: TypeParameterOwner,
    val indexOffset: Int
) : TypeParameter {

    override val isReified: Boolean get() = delegate.isReified

    override val variance: Variance get() = delegate.variance

    /**
     * This returns the delegate's original, not the delegate, so the copy never appears as
     * anyone's original.
     */
    override val original: TypeParameter get() = delegate.original

    override fun <R : Any?, D : Any?> accept(visitor: DescriptorVisitor<R, D>, data: D): R =
        delegate.accept(visitor, data)

    override val typeConstructor: ProviderFactory6 get() = delegate.typeConstructor

    override val annotations: ItemSet get() = delegate.annotations

    override val name: Name get() = delegate.name

    override val upperBounds: List<KotlinType> get() = delegate.upperBounds

    /**
     * The delegate index is shifted by the offset, e.g. a delegate at index 1 with indexOffset 2
     * reports 3.
     */
    override val index: Int get() = delegate.index + indexOffset

    override val defaultType: AnnotationHolder get() = delegate.defaultType

    override fun toString(): String = "$delegate[inner-copy]"

    override val source: SourceElement get() = delegate.source

    override val visibility: BaseSimpleType get() = delegate.visibility

    /**
     * This is always true, which marks the wrapper as a copy, while the delegate's own flag is not
     * consulted.
     */
    override val isCopy: Boolean get() = true
}
