/*
 * Fetches radar data for a car from RadarApi, maps it with GetRadarResponseMapper and emits it on
 * a ResultSubject. getRadar builds and caches one shared polling stream per radar id. The stream
 * starts from an interval source using the request's elapsed and interval values in seconds and
 * runs FetchCallback on it, and it merges in results pushed through update or fetchAndPublish.
 * Both entry points accept an IntervalTimer but cast it to PollerRadarRequest, so other types
 * throw.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse
import java.util.concurrent.TimeUnit

internal class RadarRepository(
    private val api: RadarApi,
    private val mapper: GetRadarResponseMapper,
): FormatPrefsStore {

    /**
     * cachedResult and cachedKey together identify the built stream; setCache replaces the stream
     * without changing cachedKey.
     */
    private var cachedResult: SharedResult<Radar>? = null
    private var cachedKey: String? = null
    private var resultSubject = ResultSubject<Radar>()

    override fun setCache(bundle: SharedResult<Radar>?) {
        cachedResult = bundle
    }

    override fun addListener(listener: ResultSubject<Radar>) {
        resultSubject = listener
    }

    override fun getState(): ResultSubject<Radar> = resultSubject

    override fun getCache(): SharedResult<Radar>? = cachedResult

    override suspend fun fetchRadar(request: IntervalTimer, flag: Boolean): Radar {
        return fetchAndPublish(request as PollerRadarRequest)
    }

    override fun getRadar(request: IntervalTimer): Ug0 {
        val params = request as PollerRadarRequest
        // The polling stream is rebuilt only when the requested radar changes.
        if (cachedResult == null || cachedKey != params.radarIdString) {
            val activityComponent = SharedResult.interval(
                params.elapsed,
                params.interval,
                TimeUnit.SECONDS,
                Singletons.FIRST
            )
            val retryAction = com.appsflyer.internal.d(
                17,
                FetchCallback(
                    this,
                    params
                )
            )
            // The merged subject is the one set when the stream is built, so addListener must come
            // before getRadar for its subject to feed this stream.
            val otherSource = FlatMappedResult(activityComponent, retryAction).mergeWith(resultSubject)
            val isolateAction = ResultHolder(28)
            val cacheAction = com.appsflyer.internal.f(24, isolateAction)
            cachedResult = FlatSharedResult(
                ErrorPeekOperator(
                    otherSource,
                    cacheAction
                ),
                PagingFlatMapper(Window(params.interval.toInt()))
            ).publish().refCount()
            cachedKey = params.radarIdString
        }
        return cachedResult!!.asFlow()
    }

    /**
     * Anything other than a Radar throws ClassCastException; a Radar is emitted to the current
     * subject.
     */
    override fun update(obj: Any?) {
        val response = obj as Radar
        resultSubject.emit(response)
    }

    suspend fun requestRadar(carId: String): Radar {
        val response = api.getRadarSuspended(
            carId = carId
        )
        return mapper.map(response)
    }

    suspend fun fetchAndPublish(request: PollerRadarRequest): Radar {
        val carId = request.radarIdString
        val response = requestRadar(carId)
        resultSubject.emit(response)
        return response
    }
}
