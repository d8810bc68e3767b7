/*
 * Holds the MTS Premium screen state. On creation it loads settings on the IO dispatcher and maps
 * them into a Content state, or into Error if loading throws. The UI reads state as a read-only
 * StateFlow and one-off messages as a Flow over a buffered Channel. Both mutableState and events
 * are public so that RetryUpdate and UpdateCashbackModeJob can write state and send events
 * directly.
 */
package eu.syvirel.app.ui.mtspremium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.MtsPremiumSettingsEntity
import io.appmetrica.analytics.impl.dO1
import io.appmetrica.analytics.impl.io0
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MtsPremiumViewModel(
    private val getMtsPremiumSettingsUseCase: io0,
    val updateMtsPremiumSettingsUseCase: dO1,
    private val analyticsTracker: ScreenAnalyticsTracker
) : ViewModel() {

    /**
     * Buffered, so a job's send only suspends once the buffer is full; receiveAsFlow gives each
     * event to just one collector.
     */
    val events = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = events.receiveAsFlow()

    /**
     * Content is the only state UpdateCashbackModeJob acts on; any other state sends it to
     * RetryUpdate.
     */
    val mutableState = MutableStateFlow<UiState>(UiState.Initial)
    val state: StateFlow<UiState> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadSettings()
        }
    }

    /**
     * Sets Initial first, so a reload from Error or Content shows the initial state again until
     * the result arrives; any exception from the use case or the field reads is logged and ends in
     * Error.
     */
    suspend fun loadSettings() {
        try {
            mutableState.value = UiState.Initial
            val settings = getMtsPremiumSettingsUseCase.a()
            mutableState.value = UiState.Content(
                title = settings.j().f(),
                descriptionBullets = settings.j().e(),
                balanceAmount = settings.i().g(),
                balanceText = settings.i().h(),
                aboutTitle = settings.h().f(),
                aboutDescription = settings.h().e(),
                leftBlock = settings.i().i(),
                rightBlock = settings.i().j(),
                loading = false
            )
        } catch (e: Exception) {
            Timber.e(e)
            mutableState.value = UiState.Error
        }
    }

    sealed interface UiState {
        object Initial : UiState
        object Error : UiState
        /**
         * loading starts false here; UpdateCashbackModeJob sets it to true with copy while a
         * request runs and clears it in every branch.
         */
        data class Content(
            val title: String,
            val descriptionBullets: List<MtsPremiumSettingsEntity.Header.DescriptionBullet>,
            val balanceAmount: String,
            val balanceText: String,
            val aboutTitle: String,
            val aboutDescription: String,
            val leftBlock: MtsPremiumSettingsEntity.Account.CashbackMode,
            val rightBlock: MtsPremiumSettingsEntity.Account.CashbackMode,
            val loading: Boolean
        ) : UiState
    }

    /**
     * ErrorShown carries no text and is sent both before a RetryUpdate reload and when an update
     * throws.
     */
    sealed interface Event {
        data class FailedUpdateSettings(val message: String) : Event
        data class SettingsWasSuccessfullyUpdated(val message: String) : Event
        object ErrorShown : Event
    }
}
