/*
 * Tracks a bank card entry form as LiveData: the detected card type, the focused field, per-field
 * validity and whether saving is allowed. It also exposes a buffered channel for one-off error
 * events. Each edit of the card number stores the digits, picks the type from the first character,
 * updates validity and then recomputes the save flag from the stored number, expiry date and CVV.
 * The init block runs this once with an empty string, so observers start with the SCAN type.
 */
package eu.syvirel.app.ui.addbankcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import errors.AppException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import usecase.PostBankCardUseCase
import wy.a_2

internal class BankCardViewModel(
    private val postBankCardUseCase: a_2<PostBankCardUseCase>,
) : BaseViewModel() {

    sealed class PostCardState {
        data class Success(val cardId: String, val cardMask: String) : PostCardState()
        object PostCardEmpty : PostCardState()
    }

    enum class CardType {
        MIR, VISA, MASTERCARD, SCAN, UNKNOWN
    }

    data class CardValidityState(
        val numberValid: Boolean? = null,
        val dateValid: Boolean? = null,
    ) {

        override fun toString(): String = buildString {
            append("State(")
            append("numberValid=")
            append(numberValid)
            append(", dateValid=")
            append(dateValid)
            append(")")
        }
    }

    enum class CardInputField {
        CVV
    }

    sealed class CardErrorEvent {
        object CardErrorNone : CardErrorEvent()
        data class CardError(val exception: AppException) : CardErrorEvent()
    }

    val cardType = MutableLiveData(CardType.SCAN)
    val cardTypeData: LiveData<CardType> = cardType

    val focusedField = MutableLiveData<CardInputField?>()
    val focusedFieldData: LiveData<CardInputField?> = focusedField

    private val validityState = MutableLiveData(CardValidityState())
    val validityStateData: LiveData<CardValidityState> = validityState

    private val isSaveEnabled = MutableLiveData<Boolean>()
    val isSaveEnabledData: LiveData<Boolean> = isSaveEnabled

    private val postCardResult = MutableLiveData<PostCardState>()
    val postCardResultData: LiveData<PostCardState> = postCardResult

    /**
     * A buffered channel read through receiveAsFlow hands each error event to one collector once,
     * unlike LiveData, which replays its latest value to every new observer.
     */
    private val postCardChannel = Channel<CardErrorEvent>(Channel.BUFFERED)
    val postCardFlow = postCardChannel.receiveAsFlow()

    var cardNumber = ""
    var expiryDate = ""
    var cvv = ""

    /**
     * This block must stay below the validityState declaration, since onCardNumberChanged reads
     * its current value and initializers run in source order.
     */
    init {
        onCardNumberChanged("")
    }

    fun onCardNumberChanged(value: String) {
        // Keeps digits only, so "4111 1111" is stored as "41111111", while the type check below
        // still looks at the raw input.
        cardNumber = value.filter { it.isDigit() }

        // The first raw character picks the type: "4..." gives VISA, an empty string gives SCAN,
        // and "3..." or a leading space gives UNKNOWN.
        val type = when (value.getOrNull(0)) {
            '2' -> CardType.MIR
            '4' -> CardType.VISA
            '5' -> CardType.MASTERCARD
            null -> CardType.SCAN
            else -> CardType.UNKNOWN
        }
        // postValue delivers on the main thread later, so observers see the new type
        // asynchronously.
        cardType.postValue(type)

        val isNumberValid = !value.isNullOrBlank()
        if (isNumberValid) {
            // A fresh state sets numberValid to true and puts dateValid back to null.
            validityState.postValue(CardValidityState(true))
        } else {
            // copy keeps dateValid and clears only the number flag. The !! relies on validityState
            // starting with a non-null CardValidityState.
            validityState.postValue(validityState.value!!.copy(numberValid = null))
        }
        updateSaveEnabled()
    }

    private fun updateSaveEnabled() {
        // Saving is enabled only when the number is non-blank, the expiry holds exactly four
        // characters such as "1226", and the CVV is non-blank.
        isSaveEnabled.postValue(
            (!cardNumber.isNullOrBlank())
                .and(expiryDate.length == 4)
                .and(!cvv.isNullOrBlank())
        )
    }
}
