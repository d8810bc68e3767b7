package io.appmetrica.analytics.impl

/**
 * Adds nothing to StateEvent.
 */
class StateChangedEvent(name: String, state: Boolean):
    StateEvent(name, state)
