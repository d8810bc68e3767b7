package io.appmetrica.analytics.impl

/**
 * Adds nothing to StateEvent; the name may be null.
 */
class StateChangedEvent(name: String?, state: Boolean):
    StateEvent(name, state)
