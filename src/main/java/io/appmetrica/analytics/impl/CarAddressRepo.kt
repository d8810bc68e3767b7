package io.appmetrica.analytics.impl

/**
 * Looks up a car's address through the API.
 */
class CarAddressRepo(
    val api: CarApi,
) : CarAddressRepository {

    /**
     * Exceptions from the API call reach the caller unchanged; nothing is caught here.
     */
    override suspend fun getAddress(
        carId: String,
    ): String = api.getCarAddress(carId).addressValue
}
