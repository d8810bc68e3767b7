/*
 * Bundles how a Java type is used with its flexibility, raw and annotation-parameter flags,
 * visited type parameters and a default type. Equality and hashing both ignore
 * visitedTypeParameters, so two values that differ only there compare equal and hash alike.
 */
package io.appmetrica.analytics.impl

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: TypeFlexibility,
    val isRaw: Boolean,
    val isForAnnotationParameter: Boolean,
    val visitedTypeParameters: Set<TypeParameter>?,
    val defaultType: BaseSimpleType?
) {
    /**
     * Shorter form that fixes flexibility at INFLEXIBLE and defaultType at null.
     */
    constructor(
        howThisTypeIsUsed: TypeUsage,
        isRaw: Boolean = false,
        isForAnnotationParameter: Boolean = false,
        visitedTypeParameters: Set<TypeParameter>? = null
    ) : this(
        howThisTypeIsUsed, TypeFlexibility.INFLEXIBLE, isRaw, isForAnnotationParameter, visitedTypeParameters, null
    )

    fun withFlexibility(flexibility: TypeFlexibility) = copy(flexibility = flexibility)

    // visitedTypeParameters does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == this.defaultType &&
            other.howThisTypeIsUsed == this.howThisTypeIsUsed &&
            other.flexibility == this.flexibility &&
            other.isRaw == this.isRaw &&
            other.isForAnnotationParameter == this.isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Because of +=, each step sets result to 32 times itself plus the field's hash; with a
        // null defaultType the start is 0, so after this line result equals the usage hash.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
