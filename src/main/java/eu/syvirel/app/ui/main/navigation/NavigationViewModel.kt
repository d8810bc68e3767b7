package eu.syvirel.app.ui.main.navigation

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import di.Provider
import eu.syvirel.usecases.user.LocalUser
import execution.execute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import prefs.PrefsAggregator
import geozone.GeozoneGroupProvider
import model.RefillResponse
import search.SearchCriteria
import selection.SelectedFiltersProvider

class NavigationViewModel(
    prefsAggregator: PrefsAggregator,
    private val userLocalUseCase: Provider<LocalUser>,
    private val selectedFiltersProvider: SelectedFiltersProvider,
    private val geozoneGroupProvider: GeozoneGroupProvider,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    private val _userPresent = MutableLiveData<Boolean>()
    val userPresent: LiveData<Boolean> = _userPresent
    /** The state of the sheet over the map and the screen that reported it. */
    var sheetState: Pair<Int, String>? = null
        private set
    private val _tooltip = MutableLiveData<RefillResponse>()
    val tooltip: LiveData<RefillResponse> = _tooltip
    /**
     * With a buffered channel, sends do not suspend until the buffer fills. Each event reaches
     * only one collector.
     */
    private val _eventFlow = Channel<NavigationAction>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends on IO until the lookup completes. If it fails, no tooltip is posted and
            // filter collection still starts.
            try {
                val localUser = (userLocalUseCase execute LocalUser.FindById(prefsAggregator.userPrefs.id)).await()
                _tooltip.postValue(localUser)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The tooltip stays unset.
            }
            val selectedFiltersFlow = selectedFiltersProvider.source
            // Falls back to empty criteria when the source fails.
            selectedFiltersFlow.onErrorReturnItem(SearchCriteria()).asFlow().collectLatest {
                // postValue is needed because this runs on the IO dispatcher.
                _userPresent.postValue(it.activeFilterCount() > 0 || it.isFilterApplied())
            }
        }
    }

    /** The main screen reports the state of the sheet that screen [tag] shows (0: shown). */
    fun setSheetState(state: Int, tag: String) {
        sheetState = state to tag
    }

    sealed interface NavigationAction {
        data class OnPlacesClicked(val geozoneGroupId: String) : NavigationAction
    }
}
