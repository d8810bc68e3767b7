/*
 * Implements WildcardType with at most one upper and one lower bound. A null upper bound stands
 * for Object, and STAR is the unbounded wildcard.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl : WildcardType, Type {

    companion object {
        @JvmField
        val STAR: WildcardTypeImpl = WildcardTypeImpl(null, null)
    }

    @JvmField
    val upperBound: Type?
    @JvmField
    val lowerBound: Type?

    constructor(upperBound: Type?, lowerBound: Type?)  {
        this.upperBound = upperBound
        this.lowerBound = lowerBound
    }

    /**
     * Compares through the bound arrays, so this equals any WildcardType with the same bounds. A
     * null upper bound equals an explicit Object one, and hashCode uses the same arrays to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WildcardType) return false
        return upperBounds.contentEquals(other.upperBounds)
            && lowerBounds.contentEquals(other.lowerBounds)
    }

    override fun getLowerBounds(): Array<Type> {
        val bound = lowerBound ?: return emptyArray()
        return arrayOf(bound)
    }

    /**
     * A lower bound takes precedence and prints as "? super ...". An upper bound of Object,
     * whether explicit or null, prints as plain "?".
     */
    override fun getTypeName(): String {
        lowerBound?.let {
            return "? super " + it.typeToString()
        }
        upperBound?.let {
            if (it != Any::class.java) {
                return "? extends " + it.typeToString()
            }
        }
        return "?"
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
