package io.appmetrica.analytics.impl

object FlagSetterAction : (BooleanFlag) -> Unit {
    /**
     * Only ever sets enabled to true, so repeated calls leave the same state.
     */
    override fun invoke(state: BooleanFlag) {
        state.enabled = true
    }
}

// Swallows the error it is given.
class IgnoreErrorAction(source: StatusSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
