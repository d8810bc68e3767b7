package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.main.filter.FiltersViewModel
import eu.syvirel.usecases.car.CarsUseCase
import prefs.PrefsAggregator
import search.SearchQuery
import selection.SelectedFiltersProvider
import services.GeozoneGroupProvider
import services.InAppEventServices
import eu.syvirel.remoterepo.network.client.ApiClient
import kotlinx.coroutines.flow.first
import javax.inject.Provider

/** The filters and plate-search screens' view models with their dependencies, keyed by class name for the app component. */
object FilterSearchViewModels {
    fun providers(
        analyticsTracker: AnalyticsTracker,
        geozoneGroups: CurrentGeozoneGroupProvider,
        selectedFiltersProvider: SelectedFiltersProvider,
        prefs: AppPreferences,
    ): Map<String, Provider<ViewModel>> = mapOf(
        FiltersViewModel::class.java.name to Provider {
            val carApi = ApiClient.create(CarApi::class.java)
            FiltersViewModel(
                selectedFiltersProvider,
                // The cars around the map's camera; none while the map has not reported one.
                Provider { CarsUseCase { MapViewModels.mapStateUseCase.state.value?.k()?.let { GetLocalCarsUseCase(carApi).a(it.latitude, it.longitude) }.orEmpty() } },
                analyticsTracker, InAppEventServices(analyticsTracker),
                Provider { SearchQuery(ApiClient.create(CarFilterApi::class.java), selectedFiltersProvider) },
                GeozoneGroupProvider(geozoneGroups), PrefsAggregator(prefs),
            )
        },
        CarSearchViewModel::class.java.name to Provider {
            CarSearchViewModel(
                analyticsTracker,
                CarByPlateNumberRepoImpl(CarPlateLookup(ApiClient.create(CarApi::class.java))),
                // The user's group; "1" when it can't be had, as the location-based lookup falls back.
                { runCatching { geozoneGroups.a().first().a.m() }.getOrDefault("1") },
            )
        },
    )
}
