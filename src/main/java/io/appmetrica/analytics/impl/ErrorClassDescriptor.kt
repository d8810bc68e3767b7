/*
 * Represents an error class as an open class in ErrorUtils' error module. The init block creates
 * one internal constructor with no parameters and gives it an error type. It then builds an error
 * scope named after that constructor, and initialize installs that scope and constructor. Later
 * scope and refine requests return a fresh error scope or this same instance.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

class ErrorClassDescriptor(name: Name) : ClassDescriptorImpl(
    ErrorUtils.errorModule, name, Modality.OPEN, ClassKind.CLASS, emptyList(), MemoizationStorage.NO_LOCKS
) {
    init {
        // initialize below takes this one constructor both as the whole constructor set and as the
        // primary constructor.
        val initialValueSearcher = ConstructorDescriptor(
            this, null, ItemSet.ItemSetHolder.EmptyItemSet, true, CallableMember.Kind.DECLARATION, SourceElement.NONE
        )
        initialValueSearcher.initialize(emptyList(), Visibilities.INTERNAL)
        val constructorName = initialValueSearcher.name.identifier
        val scopeForErrorClass =
            ErrorUtils.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, false, constructorName, "")

        initialValueSearcher.errorType = FormattedErrorType(ErrorUtils.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS), scopeForErrorClass, ErrorTypeKind.ERROR_CLASS, emptyList(), false)

        initialize(scopeForErrorClass, Collections.singleton(initialValueSearcher), initialValueSearcher)
    }

    /**
     * Each call builds a new error scope whose text includes the substitution's toString.
     */
    override fun getErrorScope(typeArguments: TypeSubstitution, typeSystemContext: TypeSystemContext): MemberScope = ErrorUtils.createErrorScope(
        ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, false,
        name.identifier, typeArguments.toString())

    override fun getClassifierScope(typeArguments: TypeConstructor): Annotated = this

    override fun toString(): String = name.asString()

    override fun refine(kotlinTypeRefiner: TypeConstructor): ClassDescriptor = this
}
