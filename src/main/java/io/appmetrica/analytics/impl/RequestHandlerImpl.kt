/*
 * Handles a mode-status request by passing its mode to the StatusUpdater and returning that call's
 * Casco result unchanged.
 */
package io.appmetrica.analytics.impl

import org.jetbrains.annotations.NotNull

class RequestHandlerImpl(@NotNull updateConnectorModeStatusRepoImpl: StatusUpdater) :
    ModeStatusRepository {
    private final val repo: StatusUpdater

    init {
        this.repo = updateConnectorModeStatusRepoImpl
    }

    override suspend fun handle(@NotNull request: ModeStatusRepository.Params): Casco {
        return repo.updateStatus(request.getMode())
    }
}
