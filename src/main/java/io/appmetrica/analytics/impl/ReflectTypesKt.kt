/*
 * Converts Kotlin reflection types into java.lang.reflect Types and prints them. toJavaType
 * chooses a class, type-variable, generic-array or parameterized form from the classifier and its
 * arguments. createParameterizedType builds the chain of owner types, and toJavaTypeArgument maps
 * projections to wildcards by recursing through toJavaType.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection

fun Type.asString(): String {
    return when (this) {
        is Class<*> -> if (this.isArray) {
            // The walk stops when the component type is null, so the last element is the innermost
            // class and the count minus one is the dimension. For int[][], the sequence is
            // int[][], int[], int, which gives "int" plus "[]" twice.
            val sequence = generateSequence(this) { it.componentType }
            sequence.last().name + "[]".repeat(sequence.count() - 1)
        } else
            this.name
        else -> this.toString()
    }
}


fun ReflectType.toJavaType(forceWrapper: Boolean): Type {
    when (val e = this.classifier()) {
        is ReflectTypeParameter -> return TypeVariableImpl(e)
        // Any classifier other than a type parameter or a class throws
        // UnsupportedOperationException.
        !is ReflectClass<*> -> throw UnsupportedOperationException("Unsupported type classifier: $this")
        else -> {
            // forceWrapper takes the class from ReflectClassMappings.javaObjectType instead of the
            // holder's target type; argument conversion always passes true.
            val jClass = if (forceWrapper) ReflectClassMappings.javaObjectType(e) else (e as TargetTypeHolder).getTargetType()
            val arguments = this.arguments()
            return when {
                arguments.isEmpty() -> jClass
                jClass.isArray -> {
                    val elementClass = jClass.componentType
                    // Primitive element arrays are returned as the array class with no generic
                    // form.
                    if (elementClass.isPrimitive) {
                        jClass
                    } else {
                        val elementProjection = arguments.firstOrNull()
                            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
                        // A star or in element projection yields the raw array class. Otherwise a
                        // GenericArrayTypeImpl is built only when the element does not convert to
                        // a plain Class.
                        when (elementProjection.variance) {
                            null, TypeVariance.IN -> jClass
                            TypeVariance.INVARIANT, TypeVariance.OUT -> {
                                val elementType = elementProjection.type!!.toJavaType(forceWrapper = false)
                                if (elementType is Class<*>) jClass else GenericArrayTypeImpl(elementType)
                            }
                        }
                    }
                }
                else -> createParameterizedType(jClass, arguments)
            }
        }
    }
}

fun createParameterizedType(jClass: Class<*>, arguments: List<KTypeProjection>): ParameterizedTypeImpl {
    val outerClass = jClass.declaringClass
    return when {
        // A top-level class gets no owner, and a static nested class gets its raw outer class as
        // owner.
        outerClass == null -> ParameterizedTypeImpl(jClass, null, arguments.map { it.toJavaTypeArgument() })
        Modifier.isStatic(jClass.modifiers) -> ParameterizedTypeImpl(jClass, outerClass, arguments.map { it.toJavaTypeArgument() })
        else -> {
            // An inner class takes its own parameters from the front of the arguments and passes
            // the rest to the outer class. For Outer<A>.Inner<B> with arguments [B, A], Inner
            // takes [B] and Outer receives [A].
            val nTypeParameters = jClass.typeParameters.size
            ParameterizedTypeImpl(jClass, createParameterizedType(outerClass, arguments.subList(nTypeParameters, arguments.size)),
                arguments.subList(0, nTypeParameters).map { it.toJavaTypeArgument() })
        }
    }
}

fun KTypeProjection.toJavaTypeArgument(): Type {
    // A null variance marks a star projection and becomes the shared STAR wildcard. In and out
    // wrap the boxed type on opposite sides of a WildcardTypeImpl.
    val fqVariance = variance ?: return WildcardTypeImpl.STAR
    val bType = type
    return when (fqVariance) {
        TypeVariance.INVARIANT -> bType!!.toJavaType(forceWrapper = true)
        TypeVariance.IN -> WildcardTypeImpl(null, bType!!.toJavaType(forceWrapper = true))
        TypeVariance.OUT -> WildcardTypeImpl(bType!!.toJavaType(forceWrapper = true), null)
    }
}
