/*
 * Wraps a simple type to represent `T & Any`, a type known not to be null, and decides in
 * makeDefinitelyNotNull when such a wrapper may be built. The factory accepts only types tied to
 * inference: type variables, type parameters, captured types or stub types. It then checks
 * nullability and wraps the non-null lower bound, or returns null. The wrapper always reports
 * itself as not marked nullable. Every operation that replaces or refines the inner type builds a
 * new wrapper that keeps the same nullable flag.
 */
package io.appmetrica.analytics.impl

class DefinitelyNotNullType(
    val original: BaseSimpleType,
    val nullable: Boolean,
) : DelegatingType2(), StateSource, TypeHandle {

    override fun getDelegate(): BaseSimpleType = original

    /**
     * Ready only when the wrapped type's constructor is a type variable or is declared by a type
     * parameter.
     */
    override fun isReady(): Boolean {
        return original.getConstructor() is TypeVariableConstructor ||
                original.getConstructor().declarationDescriptor is TypeParameter
    }

    override fun isMarkedNullable(): Boolean = false

    override fun makeNullableAsSpecified(nullable: Boolean): BaseSimpleType {
        // Asking for the nullable form drops the wrapper and returns the inner type made nullable;
        // asking for the non-null form keeps this wrapper.
        return if (nullable) original.makeNullableAsSpecified(true) else this
    }

    override fun withDelegate(delegate: BaseSimpleType): DelegatingType2 = DefinitelyNotNullType(delegate, nullable)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): BaseSimpleType {
        return DefinitelyNotNullType(original.refine(kotlinTypeRefiner), nullable)
    }

    override fun createFlow(replacement: KotlinType): SimpleTypeBase {
        return TypeNullability.makeDefinitelyNotNullOrNotNull(replacement.unwrap(), nullable)
    }

    override fun toString() = "$original & Any"

    companion object {
        fun makeDefinitelyNotNull(another: SimpleTypeBase, nullable: Boolean): DefinitelyNotNullType? {
            // An already wrapped type is returned as it is, so wrappers never nest.
            if (another is DefinitelyNotNullType) return another

            val containsTypeVariableImportantForInference = another.getConstructor() is TypeVariableConstructor ||
                    another.getConstructor().declarationDescriptor is TypeParameter ||
                    another is CapturedType ||
                    another is StubType

            if (!containsTypeVariableImportantForInference) return null

            // Stub types are wrapped only if TypeUtils reports them nullable; an uninitialized
            // type parameter is always wrapped. A type parameter with the nullable flag set
            // follows TypeUtils. Any other case uses the negated canReach result on the lower
            // bound.
            val type = if (another is StubType) {
                TypeUtils.isNullableType(another)
            } else {
                val declarationDescriptor = another.getConstructor().declarationDescriptor
                val isZeroConstructorLocalClass =
                    declarationDescriptor is TypeParameterImpl && !declarationDescriptor.isInitialized
                if (isZeroConstructorLocalClass) {
                    true
                } else if (nullable && another.getConstructor().declarationDescriptor is TypeParameter) {
                    TypeUtils.isNullableType(another)
                } else {
                    !NavigationReachability.canReach(
                        TypeCheckerStateFactory.create(false, null, null, 24),
                        ScaleCalculator.lowerIfFlexible(another),
                        SubtypeCheckerState.SupertypesPolicy.LowerIfFlexible,
                    )
                }
            }

            if (type) {
                // Only the lower bound is wrapped, so for a type with two bounds the assertion
                // expects both bounds to share one constructor.
                if (another is DelegatingType) {
                    assert(another.lowerBound.getConstructor() == another.upperBound.getConstructor())
                }
                return DefinitelyNotNullType(
                    ScaleCalculator.lowerIfFlexible(another).makeNullableAsSpecified(false),
                    nullable,
                )
            }
            return null
        }
    }
}
