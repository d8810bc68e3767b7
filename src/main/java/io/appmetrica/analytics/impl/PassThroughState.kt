/*
 * A delegating type that always reports itself as not marked and wraps each new delegate in the
 * same kind.
 */
package io.appmetrica.analytics.impl

public class PassThroughState(
    delegate: BaseType,
) : DelegatingTypeImpl(delegate) {

    override val isMarked: Boolean
        get() = false

    override fun withDelegate(delegate: BaseType): DelegatingType =
        PassThroughState(delegate)

}
