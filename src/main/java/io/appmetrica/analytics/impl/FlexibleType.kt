/*
 * A type spanning a lower and an upper BaseSimpleType, where DelegatingType forwards its behaviour
 * to the lower bound through getDelegate. Each transformation changes both bounds in the same way.
 * Refining rebuilds a FlexibleType from the two refined bounds. Nullability and attribute changes
 * pass the two changed bounds to intersectTypes.
 */
package io.appmetrica.analytics.impl

class FlexibleType(lowerBound: BaseSimpleType, upperBound: BaseSimpleType) : DelegatingType(lowerBound, upperBound), StateSource {
    /**
     * Ready only when the lower bound's constructor is declared by a TypeParameter and the upper
     * bound has an equal constructor.
     */
    override fun isReady(): Boolean = lowerBound.constructor.declarationDescriptor is TypeParameter && lowerBound.constructor == upperBound.constructor

    override fun getDelegate(): BaseSimpleType = lowerBound

    /**
     * The casts throw ClassCastException if refine returns anything other than a BaseSimpleType.
     */
    override fun substitute(refiner: TypeSystemContext): KotlinType = FlexibleType(refiner.refine(lowerBound) as BaseSimpleType, refiner.refine(upperBound) as BaseSimpleType)

    override fun withNullability(nullable: Boolean): SimpleTypeBase = intersectTypes(lowerBound.makeNullable(nullable), upperBound.makeNullable(nullable))

    override fun withAttributes(attributes: ItemArrayMap): SimpleTypeBase = intersectTypes(lowerBound.replaceAttributes(attributes), upperBound.replaceAttributes(attributes))

    override fun withAnnotations(refiner: TypeSystemContext): SimpleTypeBase = FlexibleType(refiner.refine(lowerBound) as BaseSimpleType, refiner.refine(upperBound) as BaseSimpleType)

    override fun createFlow(replacement: KotlinType): SimpleTypeBase {
        val flexibleType: SimpleTypeBase = replacement.unwrap()
        // A replacement that is already a DelegatingType is kept as it is, while a plain
        // BaseSimpleType becomes the span from itself to its nullable form.
        val wrapperType = when (flexibleType) {
            is DelegatingType -> flexibleType
            is BaseSimpleType -> intersectTypes(flexibleType, flexibleType.makeNullable(true))
        }
        return wrapEnhancement(wrapperType, enhancementOf(flexibleType))
    }

    override fun renderType(renderer: TypeRenderer, options: TypeRenderer): String {
        val upper = upperBound
        val lower = lowerBound
        // Debug settings print the raw bounds as (lower..upper); otherwise the renderer gets both
        // rendered bounds plus the constructor's parameters.
        return if (options.settings.isDebug()) "(${renderer.render(lower)}..${renderer.render(upper)})" else renderer.renderFlexibleType(renderer.render(lower), renderer.render(upper), constructor.parameters)
    }

    override fun toString(): String = "($lowerBound..$upperBound)"
}
