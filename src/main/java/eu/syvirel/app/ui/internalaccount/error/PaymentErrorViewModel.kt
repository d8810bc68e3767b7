/*
 * Loads the available payment methods when the user asks to change method and tells the view to
 * open the selector. onPayButtonClick runs in viewModelScope, raises the loading flag, calls
 * getPaymentsUseCase, wraps each item in PaymentMethod and sends a one-off event that the fragment
 * reads as eventFlow.
 */
package eu.syvirel.app.ui.internalaccount.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import io.appmetrica.analytics.impl.GetPaymentsUseCase
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList

class PaymentErrorViewModel(
    val getPaymentsUseCase: GetPaymentsUseCase
) : ViewModel() {

    /**
     * A buffered channel delivers each event once, to one collector, and lets send proceed while
     * nobody collects until the buffer fills.
     */
    val events: Channel<UiEvent> = Channel(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val loading = MutableLiveData<Boolean>()
    val loadingState = loading

    fun onPayButtonClick() {
        viewModelScope.launch {
            loading.postValue(true)

            try {
                val response = getPaymentsUseCase.a()
                val methods = response.f().map { item -> PaymentMethod(item) }
                events.send(UiEvent.OpenPaymentMethodSelector(methods as ArrayList<PaymentMethod>))
            } catch (ex: Exception) {
                Timber.d(ex, "Failed to get payments")
            }

            // Placed after the try/catch so loading is reset on both success and failure.
            loading.postValue(false)
        }
    }

    sealed interface UiEvent {
        data class OpenPaymentMethodSelector(val paymentMethods: ArrayList<PaymentMethod>) : UiEvent
    }
}
