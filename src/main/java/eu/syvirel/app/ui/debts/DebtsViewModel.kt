/*
 * Loads the user's first debt when the view model is created and turns it into one DebtsState,
 * published through state. While doing so it stores mainDebt, commissionDebt and
 * isCommissionRequired, which payForDebt reads later and then refreshes by calling loadDebts
 * again. isLoading is a LiveData flag for the extension functions to raise. errorChannel and
 * eventChannel carry one-shot messages that the screen collects as errorFlow and eventFlow.
 */
package eu.syvirel.app.ui.debts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.RestartService
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetFineUseCase
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.PayDebtUseCase
import io.appmetrica.analytics.impl.PayDebtWithCommissionUseCase
import io.appmetrica.analytics.impl.GetPaymentsUseCase
import eu.syvirel.remoterepo.network.models.fine.GetFineJsonResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DebtsViewModel(
    private val prefsAggregator: AppPreferences,
    internal val getUserUseCase: GetCachedUserUseCase,
    private val getFineUseCase: GetFineUseCase,
    internal val payDebtUseCase: PayDebtUseCase,
    internal val payDebtWithCommissionUseCase: PayDebtWithCommissionUseCase,
    internal val getPaymentsUseCase: GetPaymentsUseCase,
    private val restartService: RestartService
) : ViewModel() {
    /**
     * Updated only through postValue, so loadDebts can publish from any coroutine context.
     */
    private val mutableState = MutableLiveData<DebtsState>()
    val state: LiveData<DebtsState> = mutableState
    internal val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading
    /**
     * BUFFERED channels keep events sent while nobody collects; receiveAsFlow hands each element
     * to a single collector, so an event is consumed once.
     */
    internal val errorChannel = Channel<PaymentError>(Channel.BUFFERED)
    val errorFlow = errorChannel.receiveAsFlow()
    internal val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Set only when the first debt has a j() value; payForDebt uses it together with mainDebt and
     * commissionDebt to choose which payment call to make.
     */
    internal var isCommissionRequired: Boolean? = null
    internal var mainDebt: XO1.a? = null
    internal var commissionDebt: XO1.a? = null

    init {
        // Runs once per view model; the coroutine is cancelled when viewModelScope is cleared.
        viewModelScope.launch {
            loadDebts()
        }
    }

    internal suspend fun loadDebts() {
        // Without a stored id it returns before posting Loading, so state keeps its previous
        // value, which is unset on first load.
        val userId = prefsAggregator.b.getId() ?: return
        mutableState.postValue(DebtsState.Loading)
        val user = RetryRunner.b(onError = { Timber.d(it) }) { getUserUseCase.a(userId) }
        // Only the first entry of user.C() is considered; an empty list calls restartService.b()
        // and leaves state at Loading.
        val mostImportantDebt = user.C().firstOrNull()
        if (mostImportantDebt == null) {
            restartService.b()
            return
        }
        val fineId = mostImportantDebt.j()
        // With no j() value there is no fine to fetch: PDD_TRANSIT and PDD_TRANSIT_COMMISSION give
        // TransitDebt, INTERNAL_FINE gives InternalDebt, and any other type gives JustDebt.
        // Clearing commissionDebt makes payForDebt pay this debt alone.
        if (fineId == null) {
            mutableState.postValue(
                when (mostImportantDebt.l()) {
                    XO1.a.a.PDD_TRANSIT,
                    XO1.a.a.PDD_TRANSIT_COMMISSION -> DebtsState.TransitDebt(mostImportantDebt)
                    XO1.a.a.INTERNAL_FINE -> DebtsState.InternalDebt(mostImportantDebt)
                    else -> DebtsState.JustDebt(mostImportantDebt)
                }
            )
            mainDebt = mostImportantDebt
            commissionDebt = null
            return
        }
        // Debts bound to the same fine: the commission debt is told apart by its payment type
        val debts = user.C().filter { it.j() == fineId }
        // Either may be null; if the only debt sharing fineId is of type PDD_TRANSIT_COMMISSION,
        // mainDebt is null and payForDebt pays the commission by itself.
        val mainDebt = debts.firstOrNull { it.l() != XO1.a.a.PDD_TRANSIT_COMMISSION }
        val commissionDebt = debts.firstOrNull { it.l() == XO1.a.a.PDD_TRANSIT_COMMISSION }
        val fine = RetryRunner.b(onError = { Timber.d(it) }) { getFineUseCase.a(fineId, user) }
        // True if either debt is PDD_TRANSIT or PDD_TRANSIT_COMMISSION. For example, a single
        // PDD_TRANSIT main debt with no commission still gives true, producing FineWithCommission
        // with a null commission.
        isCommissionRequired =
            listOf(mainDebt?.l(), commissionDebt?.l()).any {
                it == XO1.a.a.PDD_TRANSIT || it == XO1.a.a.PDD_TRANSIT_COMMISSION
            }
        val state = when {
            isCommissionRequired == true ->
                DebtsState.FineWithCommission(
                    fine,
                    commissionDebt,
                    mainDebt
                )
            // The equality check also proves mainDebt is not null, which InternalFine requires.
            mainDebt?.l() == XO1.a.a.INTERNAL_FINE ->
                DebtsState.InternalFine(fine, mainDebt)
            else -> DebtsState.NullableDebt(mainDebt)
        }
        mutableState.postValue(state)
        this.mainDebt = mainDebt
        this.commissionDebt = commissionDebt
    }

    /**
     * One-shot navigation results sent by onPayButtonClick through eventChannel.
     */
    sealed interface ViewEvent {
        data class OpenPaymentMethodSelector(val paymentMethods: ArrayList<PaymentMethod>) : ViewEvent
        object PaymentsLoadFailed : ViewEvent
    }

    /**
     * Payment failures sent by payForDebt through errorChannel.
     */
    sealed interface PaymentError {
        data class Error(val message: String) : PaymentError
        object UnknownError : PaymentError
    }

    sealed class DebtsState {
        data class FineWithCommission(val fine: GetFineJsonResponse, val commission: XO1.a?, val debt: XO1.a?) : DebtsState()
        data class InternalDebt(val debt: XO1.a) : DebtsState()
        data class InternalFine(val fine: GetFineJsonResponse, val debt: XO1.a) : DebtsState()
        data class JustDebt(val debtEntity: XO1.a) : DebtsState()
        object Loading : DebtsState()
        data class NullableDebt(val debtEntity: XO1.a?) : DebtsState()
        data class TransitDebt(val debtEntity: XO1.a) : DebtsState()
    }
}
