package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.main.radar.RadarViewModel
import eu.syvirel.app.ui.main.radar.model.ModelPickerViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.usecases.mapservices.FindIsochroneUseCase
import eu.syvirel.usecases.radar.CancelRadarUseCase
import eu.syvirel.usecases.radar.CreateRadarUseCase
import eu.syvirel.usecases.radar.GetRadarOptionsUseCase
import eu.syvirel.usecases.radar.GetRadarUseCase
import eu.syvirel.usecases.user.GetUserUseCase
import eu.syvirel.usecases.user.ObserveUserUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRadarIdUseCase
import geolocation.GetCurrentLocationUseCase
import geozone.GeozoneGroupProvider
import mapview.MapCallbacksProvider
import prefs.PrefsAggregator
import providers.InAppEventServices
import providers.IsochroneContourProvider
import javax.inject.Provider

/**
 * The radar's view models (the radar, its model picker) with their dependencies, keyed by class name for the app component's
 * view-model map. It hears the map through the map's shared providers.
 */
object RadarViewModels {
    fun providers(prefs: AppPreferences, handle: SavedStateHandle, context: Context?, geozoneGroups: CurrentGeozoneGroupProvider): Map<String, Provider<ViewModel>> = mapOf(
        RadarViewModel::class.java.name to Provider {
            val radarApi = ApiClient.create(RadarApi::class.java)
            val userApi = ApiClient.create(UserApi::class.java)
            RadarViewModel(
                Provider { GetUserUseCase(userApi) }, Provider { GetRadarUseCase(radarApi) },
                Provider { FindIsochroneUseCase(ApiClient.create(MapServicesApi::class.java)) },
                Provider { CreateRadarUseCase(radarApi) }, Provider { CancelRadarUseCase(radarApi) },
                Provider { ObserveUserUseCase(userApi) }, Provider { GetRadarOptionsUseCase(radarApi) },
                Provider { UpdateLocalUserRadarIdUseCase(AppState(context!!)) }, IsochroneContourProvider(),
                PrefsAggregator(prefs), InAppEventServices(), AnalyticsTracker(),
                Provider { GetCurrentLocationUseCase(context!!) }, GeozoneGroupProvider(),
                MapCallbacksProvider(MapViewModels.mapCallbacksProvider, MapViewModels.mapStateUseCase), handle,
            )
        },
        ModelPickerViewModel::class.java.name to Provider {
            val radarApi = ApiClient.create(RadarApi::class.java)
            ModelPickerViewModel(geozoneGroups, Provider { GetRadarOptionsUseCase(radarApi) }, ApiClient.create(MetadataApi::class.java), handle)
        },
    )
}

/** The fragment component's entry point of the radar screen, as its Hilt base RadarFragmentBase casts the component to it. */
interface RadarComponentEntryPoint

/** The same for the radar's model picker (ModelPickerFragmentBase). */
interface ModelPickerComponent
