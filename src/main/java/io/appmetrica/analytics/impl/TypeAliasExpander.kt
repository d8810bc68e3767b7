/*
 * Expands type aliases into the types they stand for. expandTypeWithAttributes expands an alias's
 * underlying type within a BindingScope that binds the alias's type parameters, then merges
 * attributes and applies nullability. expandTypeProjection handles one argument: it swaps a bound
 * type parameter for its substitution, recurses into nested aliases with a new scope, and
 * otherwise hands the arguments to expandArguments. The methods call one another recursively,
 * raising depth on each nested step.
 */
package io.appmetrica.analytics.impl

import java.util.HashSet

class TypeAliasExpander {

    /**
     * Expands the alias in scope.descriptor. attributes and isMarkedNullable describe the use
     * site, and withAbbreviation decides whether the result keeps the alias.
     */
    fun expandTypeWithAttributes(
        scope: BindingScope,
        attributes: ItemArrayMap,
        isMarkedNullable: Boolean,
        depth: Int,
        withAbbreviation: Boolean
    ): BaseSimpleType {

        val variance = Variance.INVARIANT
        val descriptor = scope.descriptor
        val expandedType = descriptor.expandedType

        // The underlying type is expanded as an invariant argument with no target parameter, at
        // the caller's depth.
        val expanded = expandTypeProjection(TypeArgumentImpl(expandedType, variance), scope, null, depth)
        val simpleType = TypeSubstitution.substitute(expanded.type)
        // An error type is returned as it is, with no attribute merging or nullability applied.
        if (SystemHelper.isError(simpleType)) {

            return simpleType
        }
        expanded.variance
        checkAnnotations(
            simpleType.getAnnotations(),
            ItemSetHolder.value(attributes)?.annotations ?: ItemSet.EmptyItemSet
        )

        var result = TypeUtils.withNullability(
            if (!SystemHelper.isError(simpleType)) {
                TypeSubstitution.expand(simpleType, null, mergeAttributes(simpleType, attributes), 1)
            } else {
                simpleType
            }, isMarkedNullable
        )
        if (withAbbreviation) {
            // Keeps the alias itself as the abbreviation of the expanded type
            result = TypeSubstitutionUtils.combine(
                result, TypeFactoryKt.createSimpleType(
                    Type.shared.defaultValue, attributes, descriptor.typeConstructor,
                    scope.bindings, isMarkedNullable
                )
            )
        }
        return result
    }

    /**
     * Expands one argument. typeParameter is the parameter it fills, if known, and is used to
     * rebuild star projections and resolve variance.
     */
    fun expandTypeProjection(
        argument: TypeArgument,
        scope: BindingScope,
        typeParameter: TypeParameter?,
        depth: Int
    ): TypeArgument {


        // Bounds recursion through nested aliases: each nested step adds one, so passing 100
        // levels throws an AssertionError that names the alias.
        if (depth > 100) {
            throw AssertionError("Too deep recursion while expanding type alias " + scope.descriptor.name)
        }
        // Star projections carry no type and are rebuilt for the target parameter.
        if (argument.isStarProjection) {
            return TypeUtils.starProjection(typeParameter)
        }
        val type = argument.type
        val classifier = type.constructor.declarationDescriptor
        // Only a type parameter bound in this scope has a substitution; any other classifier gives
        // null and takes the branch below.
        val substitution = (classifier as? TypeParameter)?.let { scope.bindingMap[it] }
        if (substitution == null) {
            val unwrapped = argument.type.unwrap()
            if (unwrapped !is BindingScopeType) {

                val simpleType = TypeSubstitution.substitute(unwrapped)
                if (!SystemHelper.isError(simpleType) && TypeUtils.isNothing(
                        simpleType,
                        TypeChecks.unit,
                        null
                    )
                ) {
                    val constructor = simpleType.constructor
                    val innerClassifier = constructor.declarationDescriptor
                    constructor.parameters.size
                    simpleType.arguments.size
                    // A type parameter that is not bound in this scope stays as written.
                    if (innerClassifier is TypeParameter) {
                        return argument
                    }
                    if (innerClassifier is TypeAliasDescriptor) {
                        val alias = innerClassifier

                        // An alias that is already being expanded refers to itself
                        if (scope.containsKey(alias)) {
                            return TypeArgumentImpl(
                                ErrorUtils.createErrorType(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, alias.name.value),
                                Variance.INVARIANT
                            )
                        }


                        // The nested alias's own arguments are expanded first in the current
                        // scope, each against the matching constructor parameter at depth + 1.
                        val expandedArguments = ArrayList(
                            simpleType.arguments.mapIndexed { index, nested ->
                                expandTypeProjection(
                                    nested,
                                    scope,
                                    constructor.parameters[index],
                                    depth + 1
                                )
                            }
                        )
                        // Maps each of the alias's original type parameters to the expanded
                        // argument at the same position.
                        val derivedTypeMap = alias.typeConstructor.parameters
                            .map { parameter -> parameter.original }
                            .zip(expandedArguments)
                            .toMap()


                        // The nested alias body is expanded in a new BindingScope built from the
                        // current scope and this alias, using the use site's attributes and
                        // nullability and no abbreviation.
                        val expandedAlias = expandTypeWithAttributes(
                            BindingScope(scope, alias, expandedArguments, derivedTypeMap),
                            simpleType.getAttributes(),
                            simpleType.isMarkedNullable,
                            depth + 1,
                            false
                        )
                        val withArguments = expandArguments(simpleType, scope, depth)


                        val combined = TypeSubstitutionUtils.combine(expandedAlias, withArguments)


                        return TypeArgumentImpl(combined, argument.variance)
                    }
                    // A class type that is not an alias keeps its constructor and has its
                    // arguments expanded.
                    val expandedType = expandArguments(simpleType, scope, depth)
                    TypeConstructorKt.checkConstructor(expandedType)
                    expandedType.arguments.forEachIndexed { index, expandedArgument ->
                        if (!expandedArgument.isStarProjection && !TypeUtils.isNothing(expandedArgument.type, TypePredicates.nothing, null)) {
                            val originalArgument = simpleType.arguments[index]
                            val parameter = simpleType.constructor.parameters[index]
                        }
                    }
                    return TypeArgumentImpl(expandedType, argument.variance)
                }
            }
            // BindingScopeType values, and types that fail the check above, are returned
            // unchanged.
            return argument
        }
        if (substitution.isStarProjection) {
            return TypeUtils.starProjection(typeParameter)
        }
        val substituted = substitution.type.unwrap()
        // An invariant binding takes the variance written at the use site. For example, binding T
        // to Int where the alias uses out T gives out Int.
        var variance = substitution.variance
        if (argument.variance != variance && argument.variance != Variance.INVARIANT && variance == Variance.INVARIANT) {
            variance = argument.variance
        }
        val parameterVariance = typeParameter?.variance ?: Variance.INVARIANT
        if (parameterVariance != variance && parameterVariance != Variance.INVARIANT && variance == Variance.INVARIANT) {
            variance = Variance.INVARIANT
        }

        checkAnnotations(type.getAnnotations(), substituted.getAnnotations())

        // A BindingScopeType keeps its built-ins and gets merged attributes. Any other type takes
        // the nullability written for the argument and is expanded with merged attributes, unless
        // it is an error type.
        val result = when (substituted) {
            is BindingScopeType -> {
                val mergedAttributes = mergeAttributes(substituted, type.getAttributes())
                val builtIns = substituted.delegate.constructor.builtIns
                BindingScopeType(builtIns, mergedAttributes)
            }

            else -> {
                val simpleType = TypeUtils.withNullability(TypeSubstitution.substitute(substituted), type.isMarkedNullable)
                val attributes = type.getAttributes()
                if (SystemHelper.isError(simpleType)) simpleType else
                    TypeSubstitution.expand(simpleType, null, mergeAttributes(simpleType, attributes), 1)
            }
        }

        return TypeArgumentImpl(result, variance)
    }

    /**
     * Expands each argument of type against its constructor parameter at depth + 1, then rebuilds
     * type with the new arguments.
     */
    fun expandArguments(
        type: BaseSimpleType,
        scope: BindingScope,
        depth: Int
    ): BaseSimpleType {
        val constructor = type.constructor
        val arguments = type.arguments
        val expandedArguments: ArrayList<TypeArgument> = ArrayList(arguments.size)
        arguments.forEachIndexed { index, argument ->
            var expanded = expandTypeProjection(
                argument,
                scope,
                constructor.parameters[index],
                depth + 1
            )
            // Puts back the nullability written on the original argument; for example, an argument
            // written as T? stays nullable whatever T was bound to.
            if (!expanded.isStarProjection) {
                val variance = expanded.variance
                val adjustedType = TypeUtils.replaceNullability(expanded.type, argument.type.isMarkedNullable)
                expanded = TypeArgumentImpl(adjustedType, variance)
            }
            expandedArguments.add(expanded)
        }
        return TypeSubstitution.expand(type, expandedArguments, null, 2)
    }

    fun checkAnnotations(annotations: ItemSet, otherAnnotations: ItemSet) {
        val sources = HashSet<Any?>()
        for (annotation in annotations) {
            sources.add(annotation.source)
        }
        for (annotation in otherAnnotations) {
            sources.contains(annotation.source)
        }
    }

    companion object {
        @JvmStatic
        fun mergeAttributes(type: SimpleTypeBase, attributes: ItemArrayMap): ItemArrayMap {
            if (SystemHelper.isError(type)) return type.getAttributes()
            val typeAttributes = type.getAttributes()
            if (!(attributes.isEmpty() && typeAttributes.isEmpty())) {
                val merged = ArrayList<ItemAttribute>()
                for (id in ItemArrayMap.Factory.idsByKey.values) {
                    val index = id.toInt()
                    val own = attributes.items[index]
                    val other = typeAttributes.items[index]
                    ErrorReporter.add(
                        merged,
                        when (own) {
                            null -> other?.compose(own)
                            else -> own.compose(other)
                        }
                    )
                }
                return ItemArrayMap.Factory.of(merged)
            }
            return attributes
        }
    }
}
