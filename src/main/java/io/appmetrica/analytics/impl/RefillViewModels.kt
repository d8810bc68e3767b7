/*
 * Builds the refill screens' view models on demand. providers maps each view model's class name to
 * a Provider, and each Provider constructs its view model with new API clients and use cases.
 * gasStations is a single lazy object, so jf0 on the choose screen finds the stations that load
 * stored for the rent, across all maps. Only the processing view model uses the context.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationViewModel
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel
import eu.syvirel.usecases.mapservices.FindDistanceToLatLngUseCase
import geolocation.GetCurrentLocationUseCase
import eu.syvirel.remoterepo.network.client.ApiClient
import inapp.InAppEventServices
import javax.inject.Provider

/** The refill screens' view models with their dependencies, keyed by class name for the app component's view-model map. */
object RefillViewModels {
    /** The gas stations loaded for the rent, shared by the refill screens. */
    val gasStations by lazy { GasStationStore(ApiClient.create(GasStationApi::class.java)) }

    /**
     * context defaults to null. Only the processing Provider dereferences it, so a map built
     * without a context fails only when that view model is requested.
     */
    fun providers(handle: SavedStateHandle, prefs: () -> AppPreferences, context: android.content.Context? = null): Map<String, Provider<ViewModel>> = mapOf(
        ChooseGasStationViewModel::class.java.name to Provider {
            // prefs is a function, and it is called each time a view model is built, not once per
            // map.
            ChooseGasStationViewModel(
                jf0(gasStations), iZ(ApiClient.create(RefillApi::class.java)), prefs(), ScreenAnalyticsTracker(),
                InAppEventServices(analytics.AnalyticsTracker()), AccountViewModels.SheetIndents, handle,
            )
        },
        RefillProcessingViewModel::class.java.name to Provider {
            // Throws a NullPointerException here when providers was called without a context.
            val app = context!!
            // One RefillApi client serves both Mo0 (reading) and BQ (status changes).
            val api = ApiClient.create(RefillApi::class.java)
            val reviewApi = ApiClient.create(CarReviewApi::class.java)
            val tracker = analytics.AnalyticsTracker()
            RefillProcessingViewModel(
                Rents().repository, Mo0(api), BQ(api),
                object : FileStatusRepository {
                    // Each upload builds a new CarDefectRepoImpl over the shared review client and
                    // returns what create gives for the file path.
                    override suspend fun execute(request: FileStatusRepository.Request) = CarDefectRepoImpl(reviewApi).create(request.filePath)
                },
                PostCarReviewUseCase(reviewApi), FindDistanceToLatLngUseCase(GetCurrentLocationUseCase(app)), PhotoExportService(app),
                PhotoMetaService(), GetCachedUserUseCase(ApiClient.create(UserApi::class.java), XO1::a), InAppEventServices(tracker), ScreenAnalyticsTracker(), prefs(), handle,
            )
        },
        RefillInGasStationViewModel::class.java.name to Provider {
            // The poller, repository and change source all come from this one Rents instance.
            val rents = Rents()
            val api = ApiClient.create(RefillApi::class.java)
            val tracker = analytics.AnalyticsTracker()
            RefillInGasStationViewModel(
                rents.poller, rents.repository, Mo0(api), BQ(api), rents.change, Go0(api), InAppEventServices(tracker), ScreenAnalyticsTracker(), handle,
            )
        },
    )
}
