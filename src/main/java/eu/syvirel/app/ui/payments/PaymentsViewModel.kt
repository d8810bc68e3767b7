/*
 * Loads the bank cards and default card id of the user whose id is stored in prefs, and exposes
 * them as UiState LiveData plus one-shot PaymentsMessage events from a buffered channel. Loading
 * starts once in init on the IO dispatcher and again whenever the fragment calls loadUser. State
 * is posted with postValue because these calls run off the main thread.
 */
package eu.syvirel.app.ui.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bankcard.DeleteBankCardUseCase
import base.BaseViewModel
import eu.syvirel.usecases.user.GetUserUseCase
import eu.syvirel.usecases.user.UpdateUserDefaultCardUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import models.RefillResponse
import prefs.PrefsAggregator
import timber.log.Timber
import usecase.executeSingle as asyncExecute
import wy.a_2

class PaymentsViewModel(
    prefsAggregator: PrefsAggregator,
    private val updateUserDefaultCardUseCase: a_2<UpdateUserDefaultCardUseCase>,
    private val getUserUseCase: a_2<GetUserUseCase>,
    private val deleteBankCardUseCase: a_2<DeleteBankCardUseCase>,
) : BaseViewModel() {

    private val userId = prefsAggregator.userPrefs.id

    private val mutableState = MutableLiveData<UiState>()

    val state: LiveData<UiState> = mutableState

    /**
     * receiveAsFlow hands each message to a single collector once, and messages sent while nothing
     * collects wait in the buffer.
     */
    private val eventChannel = Channel<PaymentsMessage>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadUser()
        }
    }

    suspend fun loadUser() {
        // With no stored user id the call returns before posting anything, so the state stays at
        // whatever it was.
        val userId = userId ?: return
        // postValue delivers only the latest value to the main thread, so Loading may be skipped
        // when the result is posted soon after it.
        mutableState.postValue(UiState.Loading)
        try {
            val userPlainModel = getUserUseCase.asyncExecute(GetUserUseCase.GetUserRequest(userId, true)).await()

            mutableState.postValue(
                UiState.Loaded(
                    cards = userPlainModel.paymentInfo.cards,
                    defaultBankCardId = userPlainModel.paymentInfo.defaultBankCardId
                )
            )
        } catch (e: Exception) {
            Timber.d(e, "Failed to load user")
            // Every failure, whatever its cause, becomes Empty, which the fragment shows as the
            // retry view.
            mutableState.postValue(UiState.Empty)
        }
    }

    /** Makes the card the default on the server; a failure shows the error message. */
    suspend fun setDefaultCard(cardId: String) {
        try {
            updateUserDefaultCardUseCase.get().b(cardId)
        } catch (e: Exception) {
            Timber.d(e, "Failed to set the default card")
            eventChannel.send(PaymentsMessage.ShowUnknownErrorMessage)
        }
    }

    /** Deletes the card on the server and says so, or shows the error message. */
    suspend fun deleteCard(cardId: String) {
        try {
            deleteBankCardUseCase.get().a(cardId)
            eventChannel.send(PaymentsMessage.ShowCardDeletedMessage)
        } catch (e: Exception) {
            Timber.d(e, "Failed to delete the card")
            eventChannel.send(PaymentsMessage.ShowUnknownErrorMessage)
        }
    }

    /**
     * The fragment's when over these three states has no else branch, so adding a state requires a
     * new branch there.
     */
    sealed interface UiState {
        object Loading : UiState
        data class Loaded(
            val cards: List<RefillResponse.PaymentInfo.BankCard>,
            val defaultBankCardId: String?,
        ) : UiState
        object Empty : UiState
    }

    enum class PaymentsMessage {
        ShowCardAddedMessage,
        ShowCardDeletedMessage,
        ShowUnknownErrorMessage
    }
}
