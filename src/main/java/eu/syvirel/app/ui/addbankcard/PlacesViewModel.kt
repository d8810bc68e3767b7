/*
 * Checks the typed card number, CVV and expiry on the device, then posts the card in a coroutine
 * and reports the outcome. Invalid fields set cardNumberError and cvvError, and a bad date goes
 * out through errorEvents. A posted card goes to successEvents, while failures go through events
 * as a message or a generic error. isLoading is set for the length of the request.
 */
package eu.syvirel.app.ui.addbankcard

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.PaymentRefusedException
import io.appmetrica.analytics.impl.AddedBankCard
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R
import timber.log.Timber
import usecase.PostBankCardUseCase

/** The card entry: checks the card typed and adds it as a payment method. */
class PlacesViewModel(private val postBankCardUseCase: PostBankCardUseCase) : ViewModel() {

    sealed interface UiEvent {
        object Error : UiEvent
        data class Message(val message: String) : UiEvent
    }

    var cardNumber = ""
    /** MMYY, as typed without the mask. */
    var expiry = ""
    var cvv = ""

    private val errors = MutableLiveData<Int>()
    val errorEvents: LiveData<Int> = errors
    private val added = MutableLiveData<AddedBankCard>()
    val successEvents: LiveData<AddedBankCard> = added
    val isLoading = MutableLiveData(false)
    val cardNumberError = MutableLiveData(false)
    val cvvError = MutableLiveData(false)
    /**
     * The channel is buffered, so events sent while nothing collects wait in the buffer;
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onNextClicked() {
        cardNumberError.value = !luhnValid(cardNumber)
        cvvError.value = cvv.length !in 3..4
        // Only the month is range-checked: "1327" fails on month 13, while "0527" passes.
        val dateValid = expiry.length == 4 && expiry.take(2).toIntOrNull()?.let { it in 1..12 } == true
        if (!dateValid) showError(R.string.payments_bank_card_error_date)
        // All three checks run before this return, so every invalid field is flagged at once.
        if (cardNumberError.value == true || cvvError.value == true || !dateValid) return
        viewModelScope.launch {
            isLoading.value = true
            try {
                // Expiry is sent as MM.20YY.
                added.value = postBankCardUseCase.k(cardNumber, cvv, "${expiry.take(2)}.20${expiry.takeLast(2)}")
            } catch (e: PaymentRefusedException) {
                eventChannel.send(UiEvent.Message(e.d()))
            } catch (e: Exception) {
                Timber.d(e, "Failed to add new Payment Method")
                eventChannel.send(UiEvent.Error)
            }
            isLoading.value = false
        }
    }

    private fun showError(@StringRes message: Int) {
        errors.value = message
    }

    /** The card number's check digit holds (Luhn). */
    private fun luhnValid(number: String) = number.length in 12..19 && number.reversed().mapIndexed { i, c ->
        val digit = c - '0'
        // Every second digit from the right is doubled, and 9 is taken off if the result passes 9;
        // for example, 8 becomes 16, then 7.
        if (i % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
    }.sum() % 10 == 0
}
