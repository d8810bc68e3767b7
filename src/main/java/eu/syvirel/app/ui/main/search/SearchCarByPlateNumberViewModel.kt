/*
 * Holds state for a screen that looks up a car by plate number: a loading flag exposed as
 * read-only LiveData, one-off actions sent through a buffered channel and read as a flow, and the
 * plate text. Analytics events mark when the view model is created and when it is cleared.
 */
package eu.syvirel.app.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import carsearch.GetCarDeeplinkByPlateNumberUseCase
import viewmodel.BaseViewModel
import inject.Provider

internal class SearchCarByPlateNumberViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val getCarDeeplinkByPlateNumberUseCase: Provider<GetCarDeeplinkByPlateNumberUseCase>
) : BaseViewModel() {

    private val mutableIsLoading = MutableLiveData<Boolean>()
    internal val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * BUFFERED lets sends queue while nothing collects, and receiveAsFlow hands each action to
     * just one collector, so an action is consumed once.
     */
    private val actionChannel = Channel<SearchAction>(Channel.BUFFERED)
    internal val actionFlow = actionChannel.receiveAsFlow()

    internal var plateNumber: String = ""

    init {
        analyticsTracker.trackEvent("search_car_opn")
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.trackEvent("search_car_cld")
    }

    sealed interface SearchAction {
        object SearchIdle : SearchAction
        data class ShowCarByDeeplink(val deeplink: String) : SearchAction
        object SearchNotFound : SearchAction
        data class ShowFindCarError(val error: String) : SearchAction
    }

}
