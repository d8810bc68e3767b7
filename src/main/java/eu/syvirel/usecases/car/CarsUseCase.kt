package eu.syvirel.usecases.car

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import kotlinx.coroutines.rx3.rxSingle
import search.SearchCriteria
import usecase.QueryUseCase

/** The cars on the map (as [cars] lists them) that the chosen filters let through. */
class CarsUseCase(private val cars: suspend () -> List<GetCarsJsonResponse.Car>) :
    QueryUseCase<CarsUseCase.Query, List<GetCarsJsonResponse.Car>> {

    data class Query(val criteria: SearchCriteria)

    override fun invoke(params: Query) = rxSingle {
        cars().filter { car ->
            (params.criteria.models.isEmpty() || car.modelId in params.criteria.models) &&
                car.filters.orEmpty().containsAll(params.criteria.options)
        }
    }
}
