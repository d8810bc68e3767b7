package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import analytics.AnalyticsTracker
import eu.syvirel.app.ui.carabout.CarAboutViewModel
import eu.syvirel.app.ui.main.layers.LayersViewModel
import providers.SelectedLayersProvider
import eu.syvirel.app.ui.main.addresssearch.AddressViewModel
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.MainViewModel
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.map.MapViewModel
import eu.syvirel.usecases.radar.GetRadarUseCase
import eu.syvirel.usecases.radar.ObserveRadarUseCase
import eu.syvirel.usecases.user.ObserveUserUseCase
import geozone.GeozoneGroupProvider
import prefs.PrefsAggregator
import eu.syvirel.remoterepo.network.client.ApiClient
import javax.inject.Provider
import selection.SelectedFiltersProvider

/**
 * The main, map, address search and car-about screens' view models with their dependencies, keyed by class name for the app component's
 * view-model map. The map's providers are shared by every screen over the map.
 */
object MapViewModels {
    val mapCallbacksProvider = MapCallbacksChannel()
    val mapBoundsProvider = MapBoundsProvider()
    val mapStateUseCase = UpdateMapStateUseCase()
    val selectedLayersProvider = SelectedLayersProvider()

    fun providers(
        prefs: AppPreferences,
        customAnalyticsTracker: CustomAnalyticsTracker,
        handle: SavedStateHandle = SavedStateHandle(),
        selectedFiltersProvider: SelectedFiltersProvider = SelectedFiltersProvider(),
        headersProvider: LanguageManager = LanguageManager {},
        geozoneGroups: CurrentGeozoneGroupProvider = CurrentGeozoneGroupProvider { kotlinx.coroutines.flow.emptyFlow() },
    ): Map<String, Provider<ViewModel>> = mapOf(
        MapViewModel::class.java.name to Provider {
            MapViewModel(
                headersProvider, selectedFiltersProvider, UpdateAppStateUseCase(), CheckAppStateUseCase(), prefs, GetUserLocalUseCase(ApiClient.create(UserApi::class.java)),
                customAnalyticsTracker, mapBoundsProvider, MapBehaviorsProvider(), ScreenAnalyticsTracker(), mapCallbacksProvider, mapStateUseCase,
                GetLocalCarsUseCase(ApiClient.create(CarApi::class.java)), geozoneGroups,
            )
        },
        MainViewModel::class.java.name to Provider {
            val radarApi = ApiClient.create(RadarApi::class.java)
            MainViewModel(
                PrefsAggregator(prefs), Provider { ObserveUserUseCase(ApiClient.create(UserApi::class.java)) },
                GeozoneGroupProvider(), Provider { GetRadarUseCase(radarApi) }, Provider { ObserveRadarUseCase(radarApi) }, ScreenAnalyticsTracker(),
            )
        },
        AddressViewModel::class.java.name to Provider {
            val fixOfferApi = ApiClient.create(FixOfferApi::class.java)
            AddressViewModel(handle, AddressAutocompleteUseCase(fixOfferApi), DeleteFixRecentAddressUseCase(fixOfferApi))
        },
        LayersViewModel::class.java.name to Provider {
            LayersViewModel(AnalyticsTracker(), PrefsAggregator(prefs), selectedLayersProvider)
        },
        CarAboutViewModel::class.java.name to Provider {
            CarAboutViewModel(GetCarAboutUseCase(ApiClient.create(CarAboutApi::class.java)), ScreenAnalyticsTracker(), handle)
        },
    )
}

/** The fragment component's injector of the map screen, as its Hilt base MapFragmentBase casts the component to it. */
interface MapFragmentComponent {
    fun inject(fragment: MapFragment)
}

/** The fragment component's injector of the main screen, as its Hilt base HiltMainFragmentBase casts the component to it. */
interface MainFragmentInjector {
    fun injectMainFragment(fragment: MainFragment)
}
