package io.appmetrica.analytics.impl

class LocationFlow(
    private val carRepository: CarRepository,
) : CenterRequestContract {

    override suspend fun findNearest(
        request: CenterRequestContract.Request2,
    ): LatLngPath? {
        // Every call fetches the car list again; nothing is cached between requests.
        val cars = carRepository.getCars()
        val nearestCar = nearestCar(cars, request.centerValue)
        // The path starts at the nearest car and ends at the requested center; null when no car is
        // found.
        return nearestCar?.latLng?.pathTo(request.centerValue)
    }

    private fun nearestCar(cars: List<CarEntity>, startingPoint: LatLng): CarEntity? {
        // The car closest to the starting point, or null when there are no cars
        return cars.minByOrNull {
            startingPoint distanceTo it.latLng
        }
    }
}
