/*
 * Holds state for the info screen: loading and enabled flags as LiveData, and one-off events sent
 * through a buffered channel that is exposed as a flow. logout runs two use case calls in
 * viewModelScope. On failure it emits LogoutFailedEvent and clears loading.
 */
package eu.syvirel.app.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.E91
import kotlinx.coroutines.flow.receiveAsFlow
import io.appmetrica.analytics.impl.YK0
import io.appmetrica.analytics.impl.GetPaymentsUseCase
import io.appmetrica.analytics.impl.qx1
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class InfoViewModel constructor(
    private val logoutService: YK0,
    private val postLogoutRequestUseCase: E91,
    val getPaymentsUseCase: GetPaymentsUseCase,
    val setDefaultPaymentUseCase: qx1,
) : ViewModel() {

    // buffered event channel
    internal val actions = Channel<InfoEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and events sent while nobody collects
     * wait in the buffer.
     */
    val events = actions.receiveAsFlow()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    internal val mutableEnabled = MutableLiveData(false)
    val enabled: LiveData<Boolean> = mutableEnabled


    sealed interface InfoEvent {

        data class OpenPaymentMethodSelector(
            val paymentMethods: ArrayList<*>
        ) : InfoEvent

        object LogoutFailedEvent : InfoEvent
        object DismissEvent : InfoEvent
    }

    fun logout() = viewModelScope.launch {
        // postValue lets the flag be set from any thread; loading is set back to false only in the
        // catch block below.
        _loading.postValue(true)
        try {
            postLogoutRequestUseCase.a()
            logoutService.a()
        } catch (ex: Exception) {
            actions.send(InfoEvent.LogoutFailedEvent)
            _loading.postValue(false)
        }
    }
}
