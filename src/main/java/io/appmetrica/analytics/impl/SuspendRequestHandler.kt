/*
 * A ListenerHolder that suspends to turn one Request into an Entity.
 */
package io.appmetrica.analytics.impl

import org.jetbrains.annotations.NotNull

interface SuspendRequestHandler<Request : ListenerHolder.Params, Entity> : ListenerHolder {
    suspend fun handle(@NotNull request: Request): Entity
}
