/*
 * Builds simple types. createClassType picks a member scope from the constructor's declaration and
 * passes it to createTypeWithScope. Both that function and createSimpleType wrap the result in
 * ScopeHolder only when annotations are non-empty. intersectTypes returns lower when both bounds
 * are equal and a FlexibleType otherwise.
 */
package io.appmetrica.analytics.impl

fun intersectTypes(lower: BaseSimpleType, upper: BaseSimpleType): SimpleTypeBase =
        if (lower == upper) lower else FlexibleType(lower, upper)


fun createClassType(
        annotations: ItemArrayMap,
        constructor: TypeConstructor,
        arguments: List<TypeArgument>,
        nullable: Boolean,
        sf: TypeSystemContext?
): BaseSimpleType {
    // With no annotations, no arguments and no nullability, the declaration's defaultType is
    // reused when it exists. Otherwise the general path below builds a new type.
    if (annotations.isEmpty() && arguments.isEmpty() && !nullable) {
        constructor.declarationDescriptor?.defaultType?.let { return it }
    }

    // A type parameter uses its default type's scope, a class resolves one below, and a type alias
    // gets an error scope. Any other constructor must be an IntersectionTypeConstructor, whose
    // scope combines its types' scopes, or an IllegalStateException is thrown.
    val memberScope = when (val declarationDescriptor = constructor.declarationDescriptor) {
        is TypeParameter -> declarationDescriptor.defaultType.memberScope
        is ClassDescriptor -> {
            // A null sf falls back to TypeSystemContextBuilder.DEFAULT.
            val typeSystemContext = sf ?: run {
                moduleOf(declarationDescriptor).getCapability(ModuleCapabilities.TYPE_REFINER)
                TypeSystemContextBuilder.DEFAULT
            }
            // A ResultProvider descriptor is asked first, and its default scope is used when it
            // returns null. Without arguments, the default member scope is used. With arguments,
            // the scope is built for a substitution made from the constructor and the arguments.
            val defaultTypeApi = when {
                arguments.isEmpty() -> (declarationDescriptor as? ResultProvider)?.resolveDefault(typeSystemContext)
                        ?: declarationDescriptor.defaultMemberScope()
                else -> {
                    val substitutedTypeApi =
                        TypeConverter.FACTORY.create(constructor, arguments)
                    (declarationDescriptor as? ResultProvider)?.resolve(substitutedTypeApi, typeSystemContext)
                            ?: declarationDescriptor.memberScope(substitutedTypeApi)
                }
            }
            defaultTypeApi
        }
        is TypeAliasDescriptor ->
            ErrorUtils.createErrorScope(
                    ScopeParent.SCOPE_FOR_ABBREVIATION_TYPE, true, declarationDescriptor.name.identifier
            )
        else -> {
            val intersectionConstructor = constructor as? IntersectionTypeConstructor
                    ?: throw IllegalStateException("Unsupported classifier: $declarationDescriptor for constructor: $constructor")

            CompositeScope.Companion.create(
                    "member scope for intersection type",
                    intersectionConstructor.types
            )
        }
    }

    return createTypeWithScope(
        annotations, constructor, arguments, nullable, memberScope,
        TypeRefiner(constructor, arguments, annotations, nullable)
    )
}

fun createSimpleType(
        memberScope: MemberScope,
        annotations: ItemArrayMap,
        constructor: TypeConstructor,
        arguments: List<TypeArgument>,
        nullable: Boolean
): BaseSimpleType {
    // Unlike createTypeWithScope, this function builds its refiner as a SimpleTypeRefiner that
    // also carries the member scope.
    val simpleType =
        SimpleKotlinType(
            constructor, arguments, nullable, memberScope,
            SimpleTypeRefiner(memberScope, annotations, constructor, arguments, nullable)
        )
    return if (annotations.isEmpty()) simpleType else ScopeHolder(simpleType, annotations)
}

fun createTypeWithScope(
    annotations: ItemArrayMap,
    constructor: TypeConstructor,
    arguments: List<TypeArgument>,
    nullable: Boolean,
    memberScope: MemberScope,
    refiner: (TypeSystemContext) -> BaseSimpleType,
): BaseSimpleType {
    val simpleType =
        SimpleKotlinType(
            constructor, arguments, nullable, memberScope, refiner
        )
    return if (annotations.isEmpty()) simpleType else ScopeHolder(simpleType, annotations)
}
