package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.syvirel.app.ui.carabout.article.ArticleViewModel
import eu.syvirel.app.ui.main.car.CarViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import javax.inject.Provider
import usecases.LocalArticleUseCase

/**
 * The view models of the screens over the map that show a car and its offers (car card,
 * calculator, radar, places) and of the car-about articles, keyed by class name for the app
 * component's view-model map.
 */
object CarViewModels {

    fun providers(prefs: AppPreferences, handle: SavedStateHandle = SavedStateHandle()): Map<String, Provider<ViewModel>> = mapOf(
        ArticleViewModel::class.java.name to Provider {
            ArticleViewModel(Provider { LocalArticleUseCase() }, AnalyticsTracker(), handle)
        },
        JI::class.java.name to Provider { JI(AnalyticsTracker()) },
        CarViewModel::class.java.name to Provider {
            CarViewModel(
                ApiClient.create(CarApi::class.java), ApiClient.create(CarOfferApi::class.java),
                RentProcessRepoImpl(
                    ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                    PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
                ),
                prefs, ScreenAnalyticsTracker(), handle,
            )
        },
    )
}
