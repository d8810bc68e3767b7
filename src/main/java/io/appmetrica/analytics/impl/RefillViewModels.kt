package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import inapp.InAppEventServices
import javax.inject.Provider

/** The refill screens' view models with their dependencies, keyed by class name for the app component's view-model map. */
object RefillViewModels {
    /** The gas stations loaded for the rent, shared by the refill screens. */
    val gasStations by lazy { GasStationStore(ApiClient.create(GasStationApi::class.java)) }

    fun providers(handle: SavedStateHandle, prefs: () -> Da1): Map<String, Provider<ViewModel>> = mapOf(
        ChooseGasStationViewModel::class.java.name to Provider {
            ChooseGasStationViewModel(
                jf0(gasStations), iZ(ApiClient.create(RefillApi::class.java)), prefs(), uu(),
                InAppEventServices(analytics.AnalyticsTracker()), AccountViewModels.SheetIndents, handle,
            )
        },
    )
}
