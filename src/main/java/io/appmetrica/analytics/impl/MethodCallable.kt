/*
 * Wraps a reflected Method as a non-vararg Callable with no member, in two forms that differ in
 * where the receiver comes from.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

internal sealed class MethodCallable(
    val method: Method,
    override val parameterTypes: List<Type>,
) : Callable {
    override val isVararg: Boolean
        get() = false
    override val member: Member?
        get() = null
    override val returnType: Type = method.returnType

    class StaticMethodCallable(method: Method, parameterTypes: List<Type>): MethodCallable(method, parameterTypes) {
        /**
         * args[0] is passed as the receiver and the rest as arguments; for a static Method,
         * reflection ignores that receiver.
         */
        override fun call(args: Array<out Any?>): Any? {
            validateArgs(args)
            return method.invoke(args[0], *args.copyOfRange(1, args.size))
        }
    }

    class InstanceMethodCallable(method: Method, private val instance: Any?): MethodCallable(method, emptyList()), Invocable {
        /**
         * The receiver is fixed at construction, so every argument goes to the method.
         */
        override fun call(args: Array<out Any?>): Any? {
            validateArgs(args)
            return method.invoke(instance, *args)
        }
    }
}
