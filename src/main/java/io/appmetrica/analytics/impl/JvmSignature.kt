/*
 * Turns a constructor, a method, a property reference or a whole class's declared methods into a
 * JVM-style signature string through describe. Both property forms compute their string once at
 * construction, and the class form sorts its methods by name before joining them.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Constructor
import java.lang.reflect.Method

internal sealed class JvmSignature {

    abstract fun describe(): String

    class ConstructorSignature(val constructor: Constructor<*>) : JvmSignature() {
        override fun describe(): String {
            // Each parameter's jvmDescriptor is appended with no separator between <init>( and )V;
            // a constructor with no parameters gives <init>()V.
            return constructor.parameterTypes.joinToString("", prefix = "<init>(", postfix = ")V") { it.jvmDescriptor() }
        }
    }

    class MethodSignature(val method: Method) : JvmSignature() {
        override fun describe(): String {
            return method.jvmSignature()
        }
    }

    class PropertySignature(val property: MemberSignature.MethodRef) : JvmSignature() {

        private val signature = property.asString()

        override fun describe(): String = signature
    }

    class PropertyAccessorSignature(val property: MemberSignature.MethodRef) : JvmSignature() {

        val signature = property.asString()

        override fun describe(): String = signature
    }

    class DeclaredMethodsSignature(clazz: Class<*>) : JvmSignature() {

        /**
         * Sorting by name fixes the order only for distinct names; overloads keep the relative
         * order declaredMethods returned them in, which the JVM does not specify.
         */
        val methods: List<Method> =
            clazz.declaredMethods.apply { sortWith(MethodNameComparator()) }.asList()

        override fun describe(): String {
            // All method signatures are concatenated inside one <init>(...)V wrapper; a class with
            // no declared methods gives <init>()V.
            return methods.joinToString("", prefix = "<init>(", postfix = ")V") { it.jvmSignature() }
        }

        @Suppress("NestedClasses")
        private class MethodNameComparator : Comparator<Method> {
            override fun compare(o1: Method, o2: Method): Int {
                return compareValues(o1.name, o2.name)
            }
        }
    }
}
