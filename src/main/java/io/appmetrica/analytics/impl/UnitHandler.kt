/*
 * Abstract handler whose handle method takes Unit and a HandlerContext and returns nothing.
 */
package io.appmetrica.analytics.impl

abstract class UnitHandler<T, R> {
    abstract fun handle(input: Unit, context: HandlerContext)
}
