/*
 * Backs the support dialog. A call tap logs the optional analytics event from the navigation
 * arguments, then looks up the support phone for the user's current geozone group in a coroutine
 * and emits it as an OpenDial event. A chat tap only logs its event.
 */
package eu.syvirel.app.ui.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.GeozoneGroupUseCase
import io.appmetrica.analytics.impl.GeozoneProvider
import io.appmetrica.analytics.impl.SupportDialogFragmentArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SupportDialogViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val geozoneGroupProvider: GeozoneProvider,
    private val getGeozoneGroupUseCase: GeozoneGroupUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = SupportDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Buffered, so send only suspends once the buffer is full. With receiveAsFlow each event is
     * consumed once by one collector and is never replayed.
     */
    private val _eventFlow = Channel<SupportEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    sealed interface SupportEvent {
        // phoneNumber is null when there is no geozone state or the use case returns no phone, so
        // the receiver must handle null.
        data class OpenDial(val phoneNumber: String?) : SupportEvent
    }

    fun onCallButtonClick() {
        args.callClickEvent?.let(analyticsTracker::logEvent)

        viewModelScope.launch {
            val phone = resolveSupportPhone()
            _eventFlow.send(SupportEvent.OpenDial(phone))
        }
    }

    fun chatButtonClick() = args.chatClickEvent?.let(analyticsTracker::logEvent) ?: Unit

    private suspend fun resolveSupportPhone(): String? {
        // Without a current geozone there is nothing to look up, and the dial event carries null.
        val currentGeozone = geozoneGroupProvider.getGeozoneState() ?: return null
        val supportRequest = GeozoneGroupUseCase.GeozoneGroupRequest(currentGeozone.geozoneGroup.identifier)
        return getGeozoneGroupUseCase.execute(supportRequest).supportPhoneValue
    }
}
