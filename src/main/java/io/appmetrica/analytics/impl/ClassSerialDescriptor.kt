/*
 * Describes a serializable class for kotlinx.serialization, copying the element names,
 * descriptors, annotations and optional flags from an ElementRegistry into arrays addressed by
 * element index. Name lookup goes through a name-to-index map, and the name set is also exposed
 * through StringSetProvider. Equality compares the serial name, the type arguments and each
 * element's serial name and kind. The hash code is computed once, on first use.
 */
package io.appmetrica.analytics.impl

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
@PublishedApi
internal class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    private val elementCount: Int,
    typeParameters: List<SerialDescriptor>,
    registry: ElementRegistry
) : SerialDescriptor, StringSetProvider {
    override val annotations: List<Annotation> = registry.annotations

    private val elementNames: HashSet<String> = registry.names.toHashSet()
    private val elementNamesArray: Array<String> = registry.names.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = registry.types.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = registry.annotationLists.toTypedArray()
    private val elementOptional: BooleanArray = registry.defaults.toBooleanArray()

    /**
     * If two elements share a name, toMap keeps the later index.
     */
    private val indexByName = elementNamesArray.withIndex().map { it.value to it.index }.toMap()
    private val typeArguments: Array<SerialDescriptor> = typeParameters.toTypedArray()
    private val hashCodeValue: Int by lazy { MiscHelpers.combinedHashCode(this, typeArguments) }

    override val values: Set<String>
        get() = elementNames

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override val elementsCount: Int
        get() = elementCount

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = indexByName[name] ?: -3

    /**
     * Valid indexes run from 0 up to the array size minus one; an index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getElementName(index: Int): String = elementNamesArray[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeArguments.contentEquals(other.typeArguments)) return false
        // Element names and annotations are not compared, so descriptors that differ only in
        // element names are equal.
        if (elementCount != other.elementsCount) return false
        for (i in 0 until elementCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String {
        // Example: serialName "Point" with elements x and y whose descriptors are named
        // "kotlin.Int" prints "Point(x: kotlin.Int, y: kotlin.Int)".
        return (0 until elementCount).joinToString(", ", "$serialName(", ")") {
            "${elementNamesArray[it]}: ${elementDescriptors[it].serialName}"
        }
    }
}
