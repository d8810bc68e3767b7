/*
 * Base for serializable lambdas of fixed arity; toString uses ReflectionSupport's renderer.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

abstract class LambdaBase<R>(
    override val arity: Int) : ArityFunction<R>, Serializable {

    override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
