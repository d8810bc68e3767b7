/*
 * Pairs a simple type, the delegate, with a second type stored as annotations, and exposes them
 * through getRequestCollection and getRetryPolicy. Refinement rebuilds the pair with both halves
 * refined by the same context. Nullability and annotation changes go to the delegate and are
 * re-paired through ConnectionSettings.wrapEnhancement, whose result is cast back to
 * BaseSimpleType.
 */
package io.appmetrica.analytics.impl

internal class AnnotatedFlexibleType(
    override val delegate: io.appmetrica.analytics.impl.BaseSimpleType,
    val annotations: io.appmetrica.analytics.impl.KotlinType,
) : io.appmetrica.analytics.impl.DelegatingType2(), io.appmetrica.analytics.impl.ConfigProvider {
    override fun getRequestCollection(): io.appmetrica.analytics.impl.SimpleTypeBase = delegate
    override fun getRetryPolicy(): io.appmetrica.analytics.impl.KotlinType = annotations

    /**
     * Both halves are refined by the same context. The delegate's result is cast back to
     * BaseSimpleType, so a refine that returns another kind of type for it throws
     * ClassCastException.
     */
    override fun refineType(
        context: io.appmetrica.analytics.impl.TypeSystemContext,
    ): io.appmetrica.analytics.impl.AnnotatedFlexibleType = io.appmetrica.analytics.impl.AnnotatedFlexibleType(
        context.refine(delegate) as io.appmetrica.analytics.impl.BaseSimpleType,
        context.refine(annotations),
    )

    /**
     * Like transform below, this only refines and applies no nullability change.
     */
    override fun makeNullableAs(
        context: io.appmetrica.analytics.impl.TypeSystemContext,
    ): io.appmetrica.analytics.impl.SimpleTypeBase = refineType(context)
    override fun transform(context: io.appmetrica.analytics.impl.TypeSystemContext): io.appmetrica.analytics.impl.BaseSimpleType =
        refineType(context)

    /**
     * The same nullability goes to the delegate and to the unwrapped second type, so both halves
     * keep matching nullability.
     */
    override fun makeNullableAsSpecified(nullable: Boolean): io.appmetrica.analytics.impl.BaseSimpleType =
        ConnectionSettings.wrapEnhancement(
            delegate.makeNullableAsSpecified(nullable),
            annotations.unwrap().withNullability(nullable),
        ) as io.appmetrica.analytics.impl.BaseSimpleType
    /**
     * Only the delegate gets the new annotations; the second type is passed on unchanged.
     */
    override fun replaceAnnotations(
        newAnnotations: ItemArrayMap,
    ): io.appmetrica.analytics.impl.BaseSimpleType = ConnectionSettings.wrapEnhancement(
        delegate.replaceAnnotations(newAnnotations),
        annotations,
    ) as io.appmetrica.analytics.impl.BaseSimpleType

    override fun withDelegate(
        newDelegate: io.appmetrica.analytics.impl.BaseSimpleType,
        ): io.appmetrica.analytics.impl.DelegatingType2 =
            io.appmetrica.analytics.impl.AnnotatedFlexibleType(newDelegate, annotations)

    override fun toString(): String = "[@EnhancedForWarnings($annotations)] $delegate"
}
