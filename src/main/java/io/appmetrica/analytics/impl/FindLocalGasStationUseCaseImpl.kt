/*
 * Asks the repository for gas station info at the request's latitude and longitude, and turns any
 * thrown exception into a null result.
 */
package io.appmetrica.analytics.impl

public class FindLocalGasStationUseCaseImpl(
    private val repo: GeozoneRepository3,
) : GasStationUseCase {
    override suspend fun invoke(request: GasStationUseCase.Request): GasStationInfo? =
        try {
            repo.getGeozoneForGasStation(request.latitude(), request.longitude())
        } catch (e: Throwable) {
            null
        }
}
