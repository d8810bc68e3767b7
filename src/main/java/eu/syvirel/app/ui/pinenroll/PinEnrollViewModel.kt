/*
 * Reads the screen task from saved state and wraps it in a PinScreenState. On creation it records
 * a PIN request for locked-app screens and publishes whether a PIN is already stored. Entered PINs
 * are handled in coroutines, and navigation and result events leave through a buffered channel
 * that the screen reads from eventFlow.
 */
package eu.syvirel.app.ui.pinenroll

import analytics.AnalyticsTracker
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import java.io.Serializable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logout.LogoutService
import pin.PinScreenState
import io.appmetrica.analytics.impl.AppPreferences

class PinEnrollViewModel(
    internal val prefsAggregator: AppPreferences,
    private val logoutService: LogoutService,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    // A "task" entry must hold a non-null value; without the entry CONFIRM_REPLACE is used
    private val task: PinScreenTask = if (savedStateHandle.contains("task")) {
        // The type check runs before the value is read, so a task type that is neither Parcelable
        // nor Serializable fails with UnsupportedOperationException even when a value is present.
        if (!Parcelable::class.java.isAssignableFrom(PinScreenTask::class.java) &&
            !Serializable::class.java.isAssignableFrom(PinScreenTask::class.java)
        ) {
            throw UnsupportedOperationException(
                PinScreenTask::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        savedStateHandle.get<PinScreenTask>("task")
            ?: throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value")
    } else {
        PinScreenTask.CONFIRM_REPLACE
    }
    val pinState = PinScreenState(task)

    /** A PIN of four digits goes on to its step's check. */
    fun onPinEntered(input: String) {
        // Returns at once; the handling runs in viewModelScope and is cancelled when the view
        // model is cleared.
        viewModelScope.launch { pinEnterCoroutine(input) }
    }

    enum class PinEnrollEvent {
        NAVIGATE_TO_CONFIRM, NAVIGATE_TO_REPLACE, CLEAR_WITH_ERROR, PIN_SAVED, SUCCESS_PIN
    }

    /**
     * With receiveAsFlow each event reaches only one collector, and events sent while no one
     * collects wait in the buffer instead of being dropped.
     */
    internal val events = Channel<PinEnrollEvent>(Channel.BUFFERED)
    val eventFlow: Flow<PinEnrollEvent> = events.receiveAsFlow()

    private val _pinEnabled = MutableLiveData<Boolean>()
    val pinEnabled: MutableLiveData<Boolean> = _pinEnabled

    init {
        // Only the LOCKED_APP task records this analytics event.
        if (task == PinScreenTask.LOCKED_APP) {
            analytics.track("pin_code_requested")
        }
        // Set synchronously during construction, so the first observer already sees true exactly
        // when getAuthPin() returns non-null.
        pinEnabled.value = prefsAggregator.b.getAuthPin() != null
    }
}
