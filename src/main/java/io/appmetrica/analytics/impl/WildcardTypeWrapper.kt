/*
 * Adapts a reflection WildcardType to the ReflectedType model so its single relevant bound can be
 * inspected. getState reduces the wildcard to one bound and wraps it through wrapType. wrapType
 * chooses among primitive, array, wildcard or general wrappers, recursing for nested wildcards.
 * Annotations are always an empty collection.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeWrapper(@JvmField val wildcardType: WildcardType) : ReflectedType(), StateHolder {
    @JvmField
    val annotationList: Collection<ItemsSource2> = emptyList()

    override val javaType: Type
        get() = wildcardType

    /**
     * Per Java reflection, both "?" and "? super X" report Object as their upper bound, so they
     * return false. "? extends Number" returns true.
     */
    override fun isEnabled(): Boolean {
        val upperBounds: Array<Type> = wildcardType.upperBounds
        return upperBounds.firstOrNull() != Any::class.java
    }


    override fun getState(): ReflectedType? {
        val upperBounds: Array<Type> = wildcardType.upperBounds
        val lowerBounds: Array<Type> = wildcardType.lowerBounds

        // Wildcards with more than one bound in either direction are rejected with
        // UnsupportedOperationException.
        if (upperBounds.size > 1 || lowerBounds.size > 1) {
            throw UnsupportedOperationException(
                "Wildcard types with many bounds are not yet supported: $wildcardType"
            )
        }

        // A lower bound takes precedence over the upper bound. For example, "? super Integer"
        // yields Integer, "? extends Number" yields Number, and "?" yields null.
        return when {
            lowerBounds.size == 1 -> wrapType(lowerBounds.single())
            upperBounds.size == 1 && upperBounds.single() != Any::class.java ->
                wrapType(
                    upperBounds.single()
                )
            else -> null
        }
    }

    override fun getAnnotations(): Collection<ItemsSource2> {
        return annotationList
    }

    /**
     * Primitives are tested first, then generic or class arrays, then nested wildcards. Every
     * remaining type gets the general wrapper.
     */
    private fun wrapType(type: Type): ReflectedType {
        return if (type is Class<*> && type.isPrimitive) {
            ClassReflectionType(type)
        } else {
            if (type is GenericArrayType ||
                type is Class<*> &&
                (type as Class<*>).isArray()
            ) {
                ArrayTypeAdapter(type)
            } else {
                if (type is WildcardType) {
                    WildcardTypeWrapper(type)
                } else {
                    ReflectJavaTypeImpl(type)
                }
            }
        }
    }
}
