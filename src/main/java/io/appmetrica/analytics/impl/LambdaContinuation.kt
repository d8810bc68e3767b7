/*
 * Base for suspend lambdas that act both as a continuation and as a function with a fixed arity.
 * toString tells the two roles apart by whether a completion exists.
 */
package io.appmetrica.analytics.impl

abstract class LambdaContinuation(
    arity: Int,
    completion: Continuation<Any?>?
) : InterceptingContinuation(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override val arity = arity

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
