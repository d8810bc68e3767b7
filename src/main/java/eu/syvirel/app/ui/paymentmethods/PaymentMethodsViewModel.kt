/*
 * Keeps the payment methods screen's data: the load state, the list of methods and a saving flag,
 * all as LiveData, plus one-shot effects sent through a channel. Loading starts in init. A reload
 * sets Loading first and then Content with the list, or Error. Making a method the default,
 * deleting one and handling an added one all run in viewModelScope; the last two go through action
 * objects that are handed this view model.
 */
package eu.syvirel.app.ui.paymentmethods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.GetPaymentsUseCase
import io.appmetrica.analytics.impl.PaymentMethodsEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** The payment methods screen: lists the cards, makes one the default, deletes one. */
class PaymentMethodsViewModel(
    private val getPaymentsUseCase: GetPaymentsUseCase,
    val repository: PaymentMethodsRepository,
) : ViewModel() {

    sealed interface PlacesErrorEvent {
        object Loading : PlacesErrorEvent
        object Content : PlacesErrorEvent
        object Error : PlacesErrorEvent
    }

    enum class LoadingState { Idle, Saving }

    sealed interface Effect {
        object ShowPaymentMethodAddedMessage : Effect
        object ShowPaymentMethodDeletedMessage : Effect
        object ShowGenericError : Effect
    }

    val state = MutableLiveData<PlacesErrorEvent>()
    /**
     * It starts Idle, and refreshPaymentMethods sets it back to Idle whether the load succeeds or
     * fails.
     */
    val loadingState = MutableLiveData(LoadingState.Idle)
    val paymentMethods = MutableLiveData<List<PaymentMethodsEntity.a>>()

    /**
     * The channel is buffered, so effects sent while nobody collects wait there, and receiveAsFlow
     * hands each effect to only one collector.
     */
    val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch { reloadPaymentMethods() }
    }

    /** Shows loading, then the list or the load error. */
    suspend fun reloadPaymentMethods() {
        state.postValue(PlacesErrorEvent.Loading)
        refreshPaymentMethods()
    }

    /**
     * There is no Loading step here, so the current list stays on screen during a refresh. On
     * failure, paymentMethods keeps its old value while the state turns to Error.
     */
    suspend fun refreshPaymentMethods() {
        try {
            paymentMethods.postValue(getPaymentsUseCase.a().f())
            state.postValue(PlacesErrorEvent.Content)
        } catch (e: Exception) {
            Timber.d(e, "Failed to load payment methods")
            state.postValue(PlacesErrorEvent.Error)
        }
        loadingState.postValue(LoadingState.Idle)
    }

    fun onSetDefault(paymentMethod: PaymentMethodsEntity.a) {
        viewModelScope.launch { setDefaultPaymentMethodJob(paymentMethod) }
    }

    fun onDelete(paymentMethod: PaymentMethodsEntity.a) {
        viewModelScope.launch { DeletePaymentMethodAction(this@PaymentMethodsViewModel, paymentMethod).run() }
    }

    fun onPaymentMethodAdded() {
        viewModelScope.launch { PaymentMethodAddedAction(this@PaymentMethodsViewModel).run() }
    }
}
