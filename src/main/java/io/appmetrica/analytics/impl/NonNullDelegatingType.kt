/*
 * Wraps a simple type so that it is treated as non-null, and turns any given type into its
 * non-nullable form. Changing attributes or the delegate rebuilds the wrapper around the new
 * delegate. Asking for a nullable form drops the wrapper and takes the delegate's nullable
 * version. create unwraps its input, forces nullable types and type parameters to non-null, and
 * wraps only the type parameters in this class.
 */
package io.appmetrica.analytics.impl

class NonNullDelegatingType(override val delegate: BaseSimpleType) : DelegatingType2(), StateSource {
    override fun replaceAttributesAsType(newAttributes: ItemArrayMap): BaseType {
        return NonNullDelegatingType(delegate.replaceAttributes(newAttributes))
    }

    override val isError: Boolean
        get() = false

    /**
     * Passing true hands back the delegate's nullable form without the wrapper, so a wrapped type
     * never ends up nullable; passing false keeps this wrapper unchanged.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): BaseSimpleType {
        if (newNullability) {
            return delegate.makeNullableAsSpecified(true)
        }
        return this
    }

    override fun replaceAttributes(newAttributes: ItemArrayMap): BaseSimpleType {
        return NonNullDelegatingType(delegate.replaceAttributes(newAttributes))
    }

    override fun withDelegate(delegate: BaseSimpleType): DelegatingType2 {
        return NonNullDelegatingType(delegate)
    }

    override val isReady: Boolean
        get() = true

    // Makes the unwrapped type non-nullable; type parameters are additionally wrapped so they stay non-null.
    override fun create(type: AbstractType): BaseType {
        val unwrapped = type.unwrap()
        // A type that is neither a type parameter nor nullable is already non-null, so it is
        // returned unwrapped as is.
        if (!TypeChecks.isTypeParameter(unwrapped) && !TypeChecks.isNullableType(unwrapped)) {
            return unwrapped
        }
        val result: BaseType
        if (unwrapped is BaseSimpleType) {
            val notNullable = unwrapped.makeNullableAsSpecified(false)
            result = if (TypeChecks.isTypeParameter(unwrapped)) NonNullDelegatingType(notNullable) else notNullable
        } else {
            if (unwrapped !is BaseFlexibleType) {
                // Only simple and flexible types are handled; any other unwrapped kind throws.
                throw UnmatchedBranchException(0)
            }
            val lower = unwrapped.lowerBound
            val notNullLower = lower.makeNullableAsSpecified(false)
            val newLower = if (TypeChecks.isTypeParameter(lower)) NonNullDelegatingType(notNullLower) else notNullLower
            val upper = unwrapped.upperBound
            val notNullUpper = upper.makeNullableAsSpecified(false)
            // Each bound of a flexible type is made non-null on its own, and the original type's
            // enhancement is attached again to the rebuilt flexible type.
            result = TypeEnhancements.withEnhancement(
                FlexibleTypeFactory.flexibleType(
                    newLower,
                    if (TypeChecks.isTypeParameter(upper)) NonNullDelegatingType(notNullUpper) else notNullUpper
                ),
                TypeEnhancements.enhancementOf(unwrapped)
            )
        }
        return result
    }
}
