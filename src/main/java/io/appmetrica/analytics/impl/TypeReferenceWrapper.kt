/*
 * Presents a TypeName as a TypeElement that has no annotations, members or subtypes. Identity
 * rests entirely on the wrapped type.
 */
package io.appmetrica.analytics.impl

public class TypeReferenceWrapper(
    @JvmField val wrappedType: TypeName
) : AbstractAdapter(), TypeElement {

    @Override
    override fun getWrappedType(): TypeName {
        return this.wrappedType
    }

    /**
     * Two wrappers are equal exactly when their wrapped types are equal. This matches hashCode
     * below, so wrappers behave consistently as keys in hash-based collections.
     */
    @Override
    override fun equals(other: Any?): Boolean {
        return other is TypeReferenceWrapper && wrappedType == other.wrappedType
    }

    /**
     * Always returns null, whatever name is asked for, since the wrapper carries no annotations.
     */
    @Override
    override fun findAnnotation(name: TypeName): AnnotationElement? {
        return null
    }

    @Override
    override fun getAnnotations(): Collection<AnnotationElement> {
        return EmptyLists
    }

    @Override
    override fun hashCode(): Int {
        return wrappedType.hashCode()
    }

    @Override
    override fun getMembers(): EmptyLists {
        return EmptyLists
    }

    @Override
    override fun toString(): String {
        // Gives the fully qualified class name, then ": ", then the wrapped type's own toString.
        return "${TypeReferenceWrapper::class.java.name}: $wrappedType"
    }

    @Override
    override fun getSubTypes(): EmptyLists {
        return EmptyLists
    }
}
