/*
 * Represents a captured type argument as a type constructor that exposes only supertypes, taken
 * lazily from an optional provider, and has no parameters or containing declaration. Identity is
 * keyed on parentType: a captured type and any copy built with it as parent compare equal and hash
 * alike.
 */
package io.appmetrica.analytics.impl

class CapturedType
(
    @JvmField val projection: TypeArgument,
    @JvmField var supertypesProvider: (() -> List<SimpleTypeBase>)? = null,
    @JvmField val parentType: CapturedType? = null,
    @JvmField val typeParameter: TypeParameter? = null) : TypeProjectionHolder
{

    // PUBLICATION mode lets concurrent first readers each run the provider, but all of them see
    // the first stored result. supertypesProvider is read only on that first access, so assigning
    // it later has no effect, and a null provider yields an empty supertype list.
    @JvmField
    val lazyParameters: Lazy<List<SimpleTypeBase>?> = lazy(LazyThreadSafetyMode.PUBLICATION) { supertypesProvider?.invoke() };

    override fun getSupertypes(): Collection<SimpleTypeBase> {
        val value = this.lazyParameters.value;
        return value ?: emptyList();
    }

    override fun getContainingDeclaration(): ClassifierDeclaration? {
        return null;
    }

    override fun isDenotable(): Boolean {
        return false;
    }

    override fun getParameters(): List<TypeParameter> {
        return emptyList();
    }

    override fun getProjection(): TypeArgument {
        return this.projection;
    }

    override fun getBuiltIns(): TypeBuiltIns {
        return this.projection.type.getTypeConstructor().getBuiltIns();
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true;
        }
        if (obj?.javaClass != CapturedType::class.java) {
            return false;
        }
        // Each side is reduced to its parentType, or to itself when that is null, and the two are
        // compared by reference. For example, a root A and a B built with parentType A are equal,
        // while two distinct roots are never equal.
        if ((this.parentType ?: this) !== ((obj as CapturedType).parentType ?: obj)) {
            return false;
        }

        return true;
    }

    override fun hashCode(): Int {
        val parentType = this.parentType;
        if (parentType != null) {
            // Mirrors equals: B with parent A returns A's hash, which is A's inherited hash, so
            // equal objects hash alike.
            return parentType.hashCode();
        }

        return super.hashCode();
    }

    override fun toString(): String {
        return "CapturedType(${this.projection})";
    }
}
