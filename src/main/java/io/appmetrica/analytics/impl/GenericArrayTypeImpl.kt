/*
 * Describes an array of a generic component type, named as typeToString of the component plus
 * "[]". Equality and hashing use only the component, so it equals any GenericArrayType with an
 * equal component.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(@JvmField val componentType: Type) : GenericArrayType, Type {

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        return typeToString(componentType) + "[]"
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && componentType == other.genericComponentType
    }
}
