/*
 * Star projection with OUT variance whose type is the parameter's defaultType, computed on first
 * access. PUBLICATION mode may compute it more than once but keeps one result. refine returns
 * itself.
 */
package io.appmetrica.analytics.impl

class LazyTypeProjection(
    val typeParameter: TypeParameter
) : TypeProjectionBase() {

    override val projectionKind: Variance
        get() = Variance.OUT_VARIANCE

    override fun refine(sf: TypeSystemContext): TypeArgument = this

    override val isStarProjection: Boolean
        get() = true

    val lazyType: Lazy<KotlinType> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        typeParameter.defaultType
    }

    override val type: KotlinType
        get() = lazyType.value
}
