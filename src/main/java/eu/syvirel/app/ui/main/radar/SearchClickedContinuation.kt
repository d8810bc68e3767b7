/*
 * Creates a radar search from the stored preferences and reports the outcome through the view
 * model. It fetches isochrones around the center and turns the contour for the chosen minutes into
 * a feature. It then works out the car models, posts the radar and links it to the current search
 * radar id. Busy and searching flags and the success result are posted as LiveData values. Every
 * exception is caught, logged and tracked, and then sent as an event chosen by its type.
 */
package eu.syvirel.app.ui.main.radar

import io.appmetrica.analytics.impl.ApiException
import io.appmetrica.analytics.impl.DateTimeValue
import io.appmetrica.analytics.impl.Feature
import io.appmetrica.analytics.impl.ForbiddenException
import io.appmetrica.analytics.impl.Geometry
import io.appmetrica.analytics.impl.IsochroneContract
import io.appmetrica.analytics.impl.IsochroneRequestSource
import io.appmetrica.analytics.impl.LinkRadarContract
import io.appmetrica.analytics.impl.NetworkException
import io.appmetrica.analytics.impl.NoInternetException
import io.appmetrica.analytics.impl.NotFoundException
import io.appmetrica.analytics.impl.Position
import io.appmetrica.analytics.impl.PostRadarContract
import io.appmetrica.analytics.impl.RadarOptionsContract
import io.appmetrica.analytics.impl.RadarSettingsCreateButtonClicked
import io.appmetrica.analytics.impl.ServerUnavailableException
import io.appmetrica.analytics.impl.UnauthorizedException
import io.appmetrica.analytics.impl.ValidationException
import timber.log.Timber

private class SearchClickedContinuation(
    private val viewModel: RadarViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun run() {
        return invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        val radarId = viewModel.searchRadarId
        // Without a search radar id, nothing is tracked, posted or flagged busy.
        radarId ?: return
        val prefs = viewModel.preferences
        val contourMin = prefs.contourMinutes
        // contourMin and center are read once here and used both in the snapshot and directly
        // below, so the request stays consistent across the suspending calls that follow.
        val center = prefs.center
        // Snapshot of the preferences used for the whole request
        val options = SelectedRadarPreferences(
            contourMin, prefs.autoReserve, prefs.ll, prefs.selectedDuration,
            prefs.corpContext, center, prefs.radius, prefs.startTime
        )
        viewModel.isBusy.postValue(true)
        // The analytics event records whether the geozone state was LOADED at the moment of the
        // click.
        val radarLoaded = viewModel.geozoneState == RadarViewModel.LoadState.LOADED
        val radarModel = RadarSettingsCreateButtonClicked(radarLoaded)
        viewModel.analytics.track(radarModel)
        try {
            val isochrones = viewModel.isochroneContract.execute(
                IsochroneContract.Request(center, IsochroneRequestSource.RADAR)
            )
            // getValue throws if the isochrone map has no entry for contourMin; that exception
            // falls into the catch's last branch and becomes UnknownError. Each point becomes a
            // Position with longitude before latitude.
            val coords = isochrones.getValue(contourMin).points.map { point ->
                Position(point.longitude, point.latitude)
            }
            // The coordinate list is the only element of the outer list passed to Geometry.
            val geometry = Geometry(listOf(coords))
            val feature = Feature(geometry)
            // Without selected car models, fall back to the models of the top-level group
            val models = options.corpContext.modelSelection.carModels.ifEmpty {
                val account = viewModel.accountRepository.currentAccount()
                val optionsRequest = if (account == null) {
                    RadarOptionsContract.Request()
                } else {
                    RadarOptionsContract.Request(account.profile.id)
                }
                val radarOptions = viewModel.radarOptionsUseCase.execute(optionsRequest)
                radarOptions.groups.firstOrNull { it.parentId == null }?.models?.map { it.name }
                    ?: emptyList()
            }
            val lat = center.latitude
            val lng = center.longitude
            // A start time is sent only when the preferences hold a specific date time; otherwise
            // startTimeModel is null.
            val startTimeModel = options.getSpecificDateTime()?.let { DateTimeValue(it) }
            val request = PostRadarContract.Request(
                options.autoReserve, options.corpContext.corporateId, feature, startTimeModel,
                models, lat, lng, options.selectedDuration
            )
            // The last search is saved before the radar is posted, so it is kept even if posting
            // or linking fails.
            viewModel.saveLastSearch(options, contourMin, forceRefresh)
            val radar = viewModel.postRadarContract.execute(request)
            viewModel.linkRadarUseCase.execute(LinkRadarContract.Request(radarId, radar.id))
            // The pending job is cancelled only after the radar is both created and linked.
            viewModel.pendingJob?.cancel(null)
            viewModel.analytics.trackEvent("radar_stg_radar_creation_succ")
            viewModel.isBusy.postValue(false)
            // isSearching is true only for a search starting now; a chosen start time leaves it
            // false, and a failure always does.
            val isNow = options.getSpecificDateTime() == null
            viewModel.isSearching.postValue(isNow)
            val success = RadarViewModel.ResultEvent.Success(radar)
            viewModel.resultEvents.postValue(success)
        } catch (e: Exception) {
            Timber.e(e)
            viewModel.analytics.trackEvent("radar_stg_radar_creation_err")
            viewModel.isBusy.postValue(false)
            viewModel.isSearching.postValue(false)
            // No internet, server unavailable and network failures send NetworkError; unauthorized
            // goes to handleUnauthorized; validation, forbidden and not-found send ApiError
            // carrying the exception; anything else goes to errorChannel as UnknownError.
            when (e) {
                is NoInternetException, is ServerUnavailableException, is NetworkException ->
                    viewModel.eventChannel.send(RadarViewModel.Event.NetworkError)
                is UnauthorizedException -> viewModel.handleUnauthorized()
                is ValidationException, is ForbiddenException, is NotFoundException ->
                    viewModel.eventChannel.send(RadarViewModel.Event.ApiError(e as ApiException))
                else -> viewModel.errorChannel.send(RadarViewModel.CommonEvent.UnknownError)
            }
        }
    }
}
