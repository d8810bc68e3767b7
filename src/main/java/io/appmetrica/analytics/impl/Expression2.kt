/*
 * Sealed expression that resolves to a serializer, given a list of argument serializers.
 * ConstantExpression ignores the arguments and returns its fixed value, with equality and hash
 * based on that value. ThrowingExpression always throws NullPointerException.
 */
package io.appmetrica.analytics.impl

import kotlinx.serialization.KSerializer as Deserializer

internal sealed class Expression2 {

    abstract fun resolve(arguments: List<Deserializer<*>>): Deserializer<*>

    class ConstantExpression(val value: Deserializer<*>) : Expression2() {
        override fun resolve(arguments: List<Deserializer<*>>): Deserializer<*> {
            return value
        }

        override fun equals(other: Any?): Boolean {
            return other is ConstantExpression && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class ThrowingExpression : Expression2() {
        override fun resolve(arguments: List<Deserializer<*>>): Deserializer<*> {
            throw NullPointerException()
        }
    }
}
