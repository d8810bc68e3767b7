/*
 * Wraps a java.lang.reflect.Type as a ReflectedType and picks a classifier wrapper at
 * construction. Plain classes and parameterized types map to a ClassWrapper of the raw class, and
 * type variables map to TypeVariableWrapper. Any other Type, such as a wildcard or a generic
 * array, makes construction fail.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

internal class ReflectJavaTypeImpl(@JvmField val javaType: Type) : ReflectedType(), ItemInfo {
    @JvmField
    val classifier: AbstractAdapter = when (javaType) {
        is Class<*> -> {
            ClassWrapper(javaType)
        }

        is TypeVariable<*> -> {
            TypeVariableWrapper(javaType)
        }

        is ParameterizedType -> {
            ClassWrapper(javaType.rawType as Class<*>)
        }

        else -> error("Not a classifier type (${javaType.javaClass}): $javaType")
    }

    override fun getItems(): List<ReflectedType> {
        // Each argument is wrapped by kind, and the list is rebuilt on every call. Primitives
        // become ClassReflectionType, arrays and generic arrays become ArrayTypeAdapter, wildcards
        // become WildcardTypeWrapper, and the rest recurse into this class, so List<String> yields
        // one ReflectJavaTypeImpl for String.
        return javaType.typeArguments.map {
            when {
                it is Class<*> && it.isPrimitive -> ClassReflectionType(it)
                it is GenericArrayType || (it is Class<*> && it.isArray) -> ArrayTypeAdapter(it)
                it is WildcardType -> WildcardTypeWrapper(it)
                else -> ReflectJavaTypeImpl(it)
            }
        }
    }

    override fun getAnnotations(): Collection<ItemsSource2> = emptyList()

    override fun findAnnotation(fqName: ClassId2): ItemsSource2? = null

    override fun getParent(): ClassifierRef = classifier as ClassifierRef

    override fun javaType(): Type = javaType

    override fun getTitle(): String = javaType.toString()

    override fun getSubtitle(): String {
        throw UnsupportedOperationException("Type not found: $javaType")
    }

    override fun isEnabled(): Boolean {
        // True only for a raw Class that declares type parameters, such as List's class used
        // without arguments; a ParameterizedType returns false.
        val clazz = javaType as? Class<*>
        return clazz != null && clazz.typeParameters.isNotEmpty()
    }
}
