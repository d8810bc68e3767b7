/*
 * Fetches a car's address by id as a Single: rxSingle runs the suspend API call on each
 * subscription and emits only its address field.
 */
package eu.syvirel.usecases.car

import io.appmetrica.analytics.impl.CarApi
import kotlinx.coroutines.rx3.rxSingle
import usecase.QueryUseCase

/** The street address where a car stands. */
class GetCarAddressUseCase(private val api: CarApi) : QueryUseCase<GetCarAddressUseCase.Request, String> {
    data class Request(val carId: String)

    override fun invoke(params: Request) = rxSingle { api.getCarAddress(params.carId).address }
}
