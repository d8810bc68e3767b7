/*
 * Kotlin type built from a constructor, its arguments, a nullability flag and a member scope;
 * refinement calls the supplied refiner and falls back to this type when the refiner returns null.
 */
package io.appmetrica.analytics.impl

public class SimpleKotlinType(
    public override val constructor: TypeConstructor,
    public override val arguments: List<TypeArgument>,
    public val nullable: Boolean,
    public override val descriptor: MemberScope,
    public val refiner: (TypeSystemContext) -> BaseSimpleType?,
) : BaseSimpleType() {

    init {
        // Construction fails for a MemberScopeBase scope unless that scope is also a
        // ThrowingScope.
        if (descriptor is MemberScopeBase && descriptor !is ThrowingScope) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: " + descriptor + "\n" + constructor)
        }
    }

    override val attributes: ItemArrayMap
        get() = ItemArrayMap.EMPTY

    public override val isMarkedNullable: Boolean
        get() = nullable

    override fun refine(typeSystemContext: TypeSystemContext): KotlinType {
        return refiner(typeSystemContext) ?: this
    }

    public override fun withAnnotations(typeSystemContext: TypeSystemContext): SimpleTypeBase {
        return refiner(typeSystemContext) ?: this
    }

    public override fun withNullability(newNullability: Boolean): BaseSimpleType {
        // Matching nullability returns this type; otherwise it wraps itself, in NullableWrapper to
        // become nullable or in PassThroughState to become non-null.
        return if (newNullability == nullable) this else (if (newNullability) NullableWrapper(this) else PassThroughState(this))
    }

    public override fun withAttributes(newAttributes: ItemArrayMap): BaseSimpleType {
        // An empty map keeps this type unchanged, since its own attributes are always empty.
        return if (newAttributes.isEmpty()) this else ScopeHolder(this, newAttributes)
    }
}
