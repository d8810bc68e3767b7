/*
 * Describes a primary function descriptor that is never inline or external, with value parameters
 * taken from a function class's type parameters. Factory.create builds the first instance.
 * createCopy rebuilds one for a new owner and keeps needAddReceiverParameter. substitute runs the
 * base substitution, renames value parameters after names carried in their types, then substitutes
 * again with the renamed list.
 */
package io.appmetrica.analytics.impl

class InnerConstructorDescriptor(
    containingDeclaration: DeclarationDescriptor,
    original: InnerConstructorDescriptor?,
    kind: CallableMember.Kind,
    needAddReceiverParameter: Boolean
) :
    SimpleFunctionDescriptorBase(
        containingDeclaration,
        original,
        ItemSet.ItemSetHolder.EmptyItemSet,
        NameConstants.functionName,
        kind,
        AnnotationHolder.NONE
    ) {

    override val isHidden: Boolean
        get() = false

    /**
     * Every instance, copies included, is primary and starts with unstable parameter names.
     */
    init {
        isPrimary = true
        this.needAddReceiverParameter = needAddReceiverParameter
        hasStableParameterNames = false
    }

    /**
     * Ignores the passed annotations, name and source: a copy always gets the empty item set, the
     * fixed function name and no annotations.
     */
    override fun createCopy(
        annotations: ItemSet,
        kind: CallableMember.Kind,
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        newName: Name?,
        source: AnnotationHolder
    ): BaseFunctionDescriptor =
        InnerConstructorDescriptor(newOwner, original as InnerConstructorDescriptor?, kind, needAddReceiverParameter)

    /**
     * Returns null when the base substitution fails, and returns its result unchanged when no
     * parameter type carries a name or all names already match.
     */
    override fun substitute(configuration: BaseFunctionDescriptor.CopyConfiguration): BaseFunctionDescriptor? {
        val substitutedSupperConstructor =
            super.substitute(configuration) as InnerConstructorDescriptor? ?: return null

        if (substitutedSupperConstructor.valueParameters()
                .none { FunctionTypes.extractParameterName(it.type) != null }
        ) return substitutedSupperConstructor
        val updatedParameterTypes =
            substitutedSupperConstructor.valueParameters().map { FunctionTypes.extractParameterName(it.type) }

        val parametersCountDifference =
            substitutedSupperConstructor.valueParameters().size - updatedParameterTypes.size

        // Holds only when each parameter's name equals the name taken from its type; a parameter
        // whose type carries no name never matches.
        val isTypeParametersCorrect: Boolean =
            parametersCountDifference == 0
                    && updatedParameterTypes
                .zip(substitutedSupperConstructor.valueParameters()).all { it.first == it.second.name }

        if (isTypeParametersCorrect) {
            return substitutedSupperConstructor
        }

        // Parameters whose type carries a name get renamed to it; the rest keep their own name
        val explanations =
            substitutedSupperConstructor.valueParameters()
                .map { parameter ->
                    var name = parameter.name
                    // Take parameters a and b where only a's type carries the name x: the
                    // extracted list is [x, null], so the renamed parameters are x and b, each at
                    // its old index.
                    val parameterIndex = parameter.index()
                    val newIndex = parameterIndex - parametersCountDifference
                    if (newIndex >= 0) {
                        val newName = updatedParameterTypes[newIndex]
                        if (newName != null) {
                            name = newName
                        }
                    }
                    parameter.withContainingDeclaration(substitutedSupperConstructor, name, parameterIndex)
                }

        // Substitutes a second time through a copy builder that carries the renamed parameters in
        // place of the first result's.
        return super.substitute(
            substitutedSupperConstructor.newCopyBuilder(TypeConstructor.EMPTY).apply {
                // Names stay marked synthesized while any parameter type lacks a name, as with b
                // in the example above.
                hasSynthesizedParameterNames = updatedParameterTypes.any { it == null }
                newValueParameters = explanations
                original = substitutedSupperConstructor.originalDescriptor()
            }
        )
    }

    override val isInline get() = false

    override val isExternal get() = false

    companion object Factory {
        /**
         * Requires at least one type parameter, because the last one becomes the return type.
         * Leading in-variance type parameters become value parameters until the first one that is
         * not in-variance; for example, in T, in E, in P1, out R gives instance, receiver and p1,
         * returning R.
         */
        fun create(functionClass: FunctionClassDescriptor, needAddReceiverParameter: Boolean): InnerConstructorDescriptor {
            val typeParameters = functionClass.declaredTypeParameters
            val constructorDescriptor = InnerConstructorDescriptor(
                functionClass,
                null,
                CallableMember.Kind.DECLARATION,
                needAddReceiverParameter
            )
            val receiverParameter = functionClass.receiverParameter()
            val extensionReceiverParameter = null

            val syntheticRefinedTypeParameters = typeParameters.takeWhile {
                it.variance() == Variance.IN_VARIANCE
            }

            constructorDescriptor.initialize(
                extensionReceiverParameter,
                receiverParameter,
                emptyList(),
                emptyList(),
                syntheticRefinedTypeParameters.mapIndexed { index, type ->
                    val name = type.name.asString().let { typeName ->
                        when (typeName) {
                            "T" -> "instance"
                            "E" -> "receiver"
                            else -> typeName.lowercase()
                        }
                    }
                    // Adds one value parameter per kept type parameter, at that type parameter's
                    // position and typed with its default type.
                    FunctionDescriptorCopy(
                        constructorDescriptor,
                        null,
                        index,
                        ItemSet.ItemSetHolder.EmptyItemSet,
                        Name.identifier(name),
                        type.defaultType(),
                        false,
                        false,
                        false,
                        null,
                        AnnotationHolder.NONE
                    )

                },
                typeParameters.last().defaultType(),
                Modality.ABSTRACT,
                Visibilities.PUBLIC
            )

            constructorDescriptor.hasSynthesizedParameterNames = true
            return constructorDescriptor
        }
    }
}
