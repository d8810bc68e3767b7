/*
 * Adapts a ClassDescriptor to AstType and StateSource2, reporting the descriptor's default type as
 * the type and the descriptor itself as the state.
 */
package io.appmetrica.analytics.impl

/**
 * Wraps a class descriptor; two wrappers are equal when their descriptors are.
 */
internal class ClassTypeWrapper(@JvmField val classDescriptor: ClassDescriptor) : AstType, StateSource2 {
    /**
     * Points at the same object as classDescriptor; it is assigned once, at construction.
     */
    @JvmField
    val descriptor: ClassDescriptor = classDescriptor

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun getState(): ClassDescriptor = classDescriptor

    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassTypeWrapper)?.classDescriptor

    /**
     * Hashing uses only the descriptor, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{$type}"
}
