/*
 * Builds and recognizes placeholder error types, scopes and descriptors. createFormattedType makes
 * an ErrorType from the kind and format parameters and uses it as the constructor of a
 * FormattedErrorType. That type has no type arguments and a non-throwing scope whose format
 * parameter is the constructor's string form.
 */
package io.appmetrica.analytics.impl

object ErrorUtils {
    @JvmField
    val errorModule: ErrorModule = ErrorModule.instance

    @JvmField
    val errorClass = ErrorClassDescriptor(DescriptorName.fromString("<Error class: %s>".format("unknown class")))

    @JvmStatic
    fun createFormattedType(
        kind: ErrorTypeKind,
        vararg formatParams: String,
    ): FormattedErrorType = createFormattedErrorType(kind, emptyList(), createErrorType(kind, *formatParams), *formatParams)

    @JvmStatic
    fun createErrorType(
        kind: ErrorTypeKind,
        vararg formatParams: String,
    ): ErrorType = ErrorType(kind, *formatParams)

    @JvmStatic
    fun createFormattedErrorType(
        kind: ErrorTypeKind,
        arguments: List<TypeProjection>,
        constructor: TypeConstructor,
        vararg formatParams: String,
    ): FormattedErrorType =
        FormattedErrorType(
            constructor,
            createErrorScope(ScopeParent.ERROR_TYPE_SCOPE, false, constructor.toString()),
            kind,
            arguments,
            false,
            *formatParams,
        )

    @JvmStatic
    fun createErrorScope(
        parent: ScopeParent,
        throwExceptions: Boolean,
        vararg formatParams: String,
    ): MemberScopeBase =
        if (throwExceptions) {
            ThrowingScope(parent, *formatParams)
        } else {
            MemberScopeBase(parent, *formatParams)
        }

    /**
     * A descriptor counts as an error if it is an error class, is declared directly inside one, or
     * is the shared error module; null never counts.
     */
    @JvmStatic
    fun isError(descriptor: DeclarationDescriptor?) =
        descriptor != null && (
            descriptor is ErrorClassDescriptor ||
                descriptor.containingDeclaration is ErrorClassDescriptor ||
                descriptor === errorModule
        )

    /**
     * Shared error types, built once when the object initializes.
     */
    @JvmField
    val cyclicSupertypesType = createFormattedType(ErrorTypeKind.CYCLIC_SUPERTYPES)

    @JvmField
    val errorPropertyType = createFormattedType(ErrorTypeKind.ERROR_PROPERTY_TYPE)

    @JvmField
    val markers: Set<PropertyDescriptor> = setOf(DelegatingPropertyDescriptor())
}
