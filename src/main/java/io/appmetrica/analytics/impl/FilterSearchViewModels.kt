package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import kotlinx.coroutines.flow.first
import javax.inject.Provider

/** The filters and plate-search screens' view models with their dependencies, keyed by class name for the app component. */
object FilterSearchViewModels {
    fun providers(analyticsTracker: AnalyticsTracker, geozoneGroups: bv1): Map<String, Provider<ViewModel>> = mapOf(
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
