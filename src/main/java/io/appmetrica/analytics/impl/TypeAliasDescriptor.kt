/*
 * Adapts a type-alias owner into a type constructor. Supertypes come from the underlying type's
 * constructor, parameters come from the alias, and built-ins come from Descriptors.
 */
package io.appmetrica.analytics.impl

class TypeAliasDescriptor(val typeAliasDescriptor: Owner) : TypeConstructor {
    /**
     * The cast to TypeAliasImpl throws if the owner has any other implementation.
     */
    override val supertypes: Collection<KotlinType>
        get() = (typeAliasDescriptor as TypeAliasImpl).underlyingType.constructor.supertypes

    override fun getContainingDeclaration(): ClassifierDescriptor = typeAliasDescriptor

    override val isDenotable: Boolean
        get() = true

    override val parameters: List<TypeParameter>
        get() = typeAliasDescriptor.typeParameters

    override val defaultType: BuiltIns
        get() = Descriptors.getBuiltIns(typeAliasDescriptor)

    override fun toString(): String = "[typealias ${typeAliasDescriptor.name.asString()}]"
}
