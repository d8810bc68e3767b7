/*
 * Treats an ordered list of format elements as one format: each element builds its own unit format
 * or serializer and the results are combined in list order. Equality and hashing depend only on
 * the element list.
 */
package io.appmetrica.analytics.impl

internal open class ConcatenatedFormatStructure<T>(
    val formats: ArrayList<FormatElement>
): FormatStructure<T> {
    override fun createUnitFormat(): UnitFormat<T> {
        return formats.map { it.createUnitFormat() }.concatenate()
    }

    override fun createFormat(): TextSerializer<T> {
        val m = formats.map { it.createFormat() }
        // A lone serializer is returned as is, without a composite wrapper.
        return if (m.size == 1) m.single() else CompositeTextSerializer(m)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConcatenatedFormatStructure<*> || this.formats != other.formats) {
            return false
        }
        else {
            return true
        }
    }

    override fun hashCode(): Int {
        return formats.hashCode()
    }

    override fun toString(): String {
        return "ConcatenatedFormatStructure(" + formats.joinToString(", ") + ")"
    }
}
