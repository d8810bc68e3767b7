/*
 * Supplies car lists near a location, either once or as a polled stream. fetchCars chooses between
 * the cache and the API. once and update push lists into carsState, which is merged into the
 * polled stream.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class PollerCarsRepoImpl(
    private val carsApi: CarApi,
    private val carsCache: ItemStore,
    private val carMapper: CarMapper
): CarsRepository {

      override var cachedFlow: CachedFlow<List<CarEntity>>? =
        null

    override var carsState: CarsState<List<CarEntity>> = CarsState()

    var cacheKey: String? =
        null

    override fun observeCars(timer: IntervalTimer): ObservableSource<List<CarEntity>> {

        // Callers must pass a CarsPollParams; any other IntervalTimer throws ClassCastException.
        val params = timer as CarsPollParams

        val flow = cachedFlow
        // A stream is reused only when the key matches; a new key replaces both cachedFlow and
        // cacheKey.
        if (flow != null && cacheKey == params.getCacheKey()) {
            return FlowConverter.toSource(flow)
        }

        // One shared polling stream is built and cached per cache key
        val ticks = CachedFlow.interval(
            params.getInitialDelay(),
            params.getPeriod(),
            TimeUnit.SECONDS,
            SchedulerPool.DEFAULT
        )
        // Every tick forces a network fetch and blocks the tick's thread until it finishes.
        val polled = MappedFlow(ticks) { _: Long ->
            runBlocking { fetchCars(params.getLatitude(), params.getLongitude(), true) }
        }.mergeWith(carsState)
        // Empty lists are dropped, so subscribers to this stream never receive an empty list.
        val nonEmpty = FilteredFlow(polled) { cars: List<CarEntity> -> cars.isNotEmpty() }
        val shared = RetryingFlow(nonEmpty, RetryHandler(RetryDelay(params.getPeriod().toInt())))
            .replay()
            .refCount()
        cachedFlow = shared
        cacheKey = params.getCacheKey()
        return FlowConverter.toSource(shared)
    }

     override suspend fun once(
            params: CarsPollParams,
            forceRefresh: Boolean
    ): List<CarEntity> {
        val items = fetchCars(params.getLatitude(), params.getLongitude(), forceRefresh)
        carsState.emit(items)
        return items
    }

    override fun update(o: Any?) {

        val list = o as List<CarEntity>

        carsState.emit(list)

    }

     suspend fun fetchCars(
        lat: Double,
        lon: Double,
        force: Boolean
    ): List<CarEntity> {
        val cached = carsCache.getItems()
        // With force=false and three cached cars, the call returns them without a request; with
        // force=true or an empty cache, it calls the API and overwrites the cache.
        if (!force && cached.isNotEmpty()) return cached

        val response: GetCarsJsonResponse = carsApi.getCarsSuspended(lat, lon)
        val entities = carMapper.mapAll(response.getListValue())
        carsCache.setItems(entities)

        return entities
    }


}
