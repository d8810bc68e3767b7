/*
 * A loader interface whose invoke loads snapshots with the single DefaultAction, so callers pass
 * no action.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

interface StateSource3 :
    EntityLoader<
        StateSource3.DefaultAction,
        StateSnapshot> {

    operator fun invoke(): Flow<StateSnapshot> = load(DefaultAction)

    object DefaultAction : ListenerHolder.Action
}
