/*
 * Builds providers for the places, fixed-price trip, city list and location correction view
 * models. Each Provider constructs its view model and fresh API clients only when invoked.
 * childBottomSheetStateProvider and fixOfferProvider are single object-level instances, the same
 * for every view model made here. UserGeozone adapts the current geozone group for the city list.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.first

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel
import eu.syvirel.app.ui.main.places.PlacesViewModel
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import inapp.InAppEventServices
import javax.inject.Provider

/**
 * The places, fixed-price trip and location correction screens' view models, keyed by class name
 * for the app component's view-model map. They share the map's callbacks and the sheets' paddings.
 */
object PlacesViewModels {
    /**
     * Every view model built here gets this same CR. A sheet's padding or close event reaches each
     * view model collecting its flow, with up to 16 events buffered for slow collectors.
     */
    val childBottomSheetStateProvider = CR()

    /** The fixed-price trip's destination, which the map follows. */
    val fixOfferProvider = Yu1()

    /**
     * The lambdas capture handle and context, so every view model gets the SavedStateHandle passed
     * to this call. Invoking a Provider again builds a new view model and new clients.
     */
    fun providers(
        prefs: AppPreferences,
        customAnalyticsTracker: CustomAnalyticsTracker,
        geozoneGroups: CurrentGeozoneGroupProvider,
        handle: SavedStateHandle,
        context: Context,
    ): Map<String, Provider<ViewModel>> = mapOf(
        PlacesViewModel::class.java.name to Provider {
            PlacesViewModel(
                Rents().repository, ScreenAnalyticsTracker(), MapViewModels.mapCallbacksProvider, childBottomSheetStateProvider,
                FindParkingZone(ApiClient.create(GeozoneApi::class.java), geozoneGroups), geozoneGroups, prefs,
                InAppEventServices(ScreenAnalyticsTracker()), handle,
            )
        },
        FixPackageViewModel::class.java.name to Provider {
            FixPackageViewModel(
                handle, prefs, customAnalyticsTracker, fixOfferProvider, an0(ApiClient.create(FixOfferApi::class.java)),
                RentProcessRepoImpl(
                    ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                    PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
                ),
                Ze0(ApiClient.create(CarApi::class.java)), UpdateLocalUserRentIdUseCase(AppState(context)),
                MapViewModels.mapCallbacksProvider, childBottomSheetStateProvider,
            )
        },
        CitiesListDialogViewModel::class.java.name to Provider {
            CitiesListDialogViewModel(
                UserGeozone(geozoneGroups),
                GetGeozoneGroupsUseCase(ApiClient.create(GeozoneGroupApi::class.java)),
            )
        },
        LocationCorrectionViewModel::class.java.name to Provider {
            LocationCorrectionViewModel(
                d91(ApiClient.create(CarApi::class.java)), ScreenAnalyticsTracker(), MapViewModels.mapCallbacksProvider,
                childBottomSheetStateProvider, handle,
            )
        },
    )
}

/** The user's geozone group, as the app component knows it. */
internal class UserGeozone(private val geozoneGroups: CurrentGeozoneGroupProvider) : GeozoneProvider {
    /**
     * Suspends until the provider's flow emits, then builds the state from that first emission
     * only. Later group changes are not followed.
     */
    override suspend fun getGeozoneState() = GeozoneProvider.State(GeozoneProvider.Group(geozoneGroups.a().first().a.m()))
}
