package carsearch

/**
 * Finds the deep link of the car that carries a plate number. The plate search view model holds
 * it through a provider and calls no member of it yet.
 */
interface GetCarDeeplinkByPlateNumberUseCase
