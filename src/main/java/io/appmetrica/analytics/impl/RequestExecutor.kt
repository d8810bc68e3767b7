/*
 * Handler for the singleton LoadRentRequest that yields a GeozoneGroupEntity; execute is a
 * shortcut that passes that request.
 */
package io.appmetrica.analytics.impl

internal interface RequestExecutor : SuspendRequestHandler<RequestExecutor.LoadRentRequest, GeozoneGroupEntity> {
    suspend fun execute(): GeozoneGroupEntity {
        return handle(LoadRentRequest)
    }

    object LoadRentRequest : ListenerHolder.Companion
}
