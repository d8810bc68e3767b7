/*
 * A single shared callback that accepts any StateChange and does nothing.
 */
package io.appmetrica.analytics.impl

internal object UnitCallbackLambda : Function1<StateChange, Unit> {
    override fun invoke(tag: StateChange) {
    }
}
