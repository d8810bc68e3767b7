/*
 * Describes a primitive schema entry by name and kind alone. It has zero elements, is neither
 * nullable nor inline, and carries no annotations, and every per-element query throws
 * IllegalStateException.
 */
package io.appmetrica.analytics.impl

class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveValueKind
) : DataSchema {

    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false

    /**
     * With zero elements, callers that loop from 0 to elementsCount never reach the throwing
     * accessors below, but any direct index or name lookup fails.
     */
    override val elementsCount: Int get() = 0

    override fun getElementName(index: Int): String =
        throw IllegalStateException("Primitive descriptor does not have elements")

    override fun getElementIndex(name: String): Int =
        throw IllegalStateException("Primitive descriptor does not have elements")

    override fun getElementAnnotations(index: Int): List<Annotation> =
        throw IllegalStateException("Primitive descriptor does not have elements")

    override fun isElementOptional(index: Int): Boolean =
        throw IllegalStateException("Primitive descriptor does not have elements")

    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementDescriptor(index: Int): DataSchema =
        throw IllegalStateException("Primitive descriptor does not have elements")

    /**
     * Prints only serialName, so descriptors of different kinds that share a name print
     * identically.
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
