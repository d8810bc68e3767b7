/*
 * Stands for an error type that reports no supertypes, no parameters and no nullability, and
 * prints its formatted message; the message is built once in the constructor, so too few args for
 * kind.format throw there.
 */
package io.appmetrica.analytics.impl

class ErrorType(
    val kind: ErrorKind,
    vararg val args: String
) : ErrorUnwrappedType {
    val message = "[Error type: ${String.format(kind.format, *args)}]"

    override fun getSupertypes(): Collection<KotlinType> = emptyList()

    override fun getDeclarationDescriptor(): ClassifierDescriptor = ErrorUtils.errorClassDescriptor

    override fun isMarkedNullable(): Boolean = false

    override fun getParameters(): List<TypeParameter> = emptyList()

    override fun getMemberScope(): MemberScope = DefaultMemberScope.instance

    override fun toString(): String = message
}
