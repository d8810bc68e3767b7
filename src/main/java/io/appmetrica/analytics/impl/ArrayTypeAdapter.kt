/*
 * Wraps a Java array type, given as a generic array type or an array Class, and resolves its
 * element type once into a ReflectedType that destination returns. Nested arrays recurse, so each
 * dimension gets its own adapter.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class ArrayTypeAdapter(
    override val javaType: Type
) : ReflectedType(), ArrayTypeDescriptor {
    /**
     * For String[][] this is an adapter for String[], whose own element wraps String.
     */
    private val elementType: ReflectedType

    init {
        // Both branches test in the same order: primitive class, then nested array, then wildcard,
        // then any other type.
        elementType = if (javaType is GenericArrayType) {
            val componentType = javaType.genericComponentType
            if (componentType is Class<*> && componentType.isPrimitive) {
                ClassReflectionType(componentType)
            } else if (componentType is GenericArrayType || componentType is Class<*> && componentType.isArray) {
                ArrayTypeAdapter(componentType)
            } else if (componentType is WildcardType) {
                WildcardTypeWrapper(componentType)
            } else {
                ReflectJavaTypeImpl(componentType)
            }
        } else if (javaType is Class<*> && javaType.isArray) {
            val componentType: Type = javaType.componentType
            if (componentType is Class<*> && componentType.isPrimitive) {
                ClassReflectionType(componentType)
            } else if (componentType is GenericArrayType || componentType is Class<*> && componentType.isArray) {
                ArrayTypeAdapter(componentType)
            } else if (componentType is WildcardType) {
                WildcardTypeWrapper(componentType)
            } else {
                ReflectJavaTypeImpl(componentType)
            }
        } else {
            // Non-array types are rejected here, so every adapter has an element type.
            throw IllegalArgumentException("Not an array type (" + javaType::class.java + "): $javaType")
        }
    }

    override val annotations: Collection<AnnotationDescriptor> = emptyList()

    override val destination: ReflectedType
        get() = elementType
}
