/*
 * Fetches the remote source's identity value as a result, passing the force-refresh flag through.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.data.model.CBRSDKIdentity

internal suspend fun DataRepositoryImpl.getRequiredIdDocStatus(forceRefresh: Boolean): PlacesViewModel<CBRSDKIdentity> =
    remoteSource().getAsResult(forceRefresh)
