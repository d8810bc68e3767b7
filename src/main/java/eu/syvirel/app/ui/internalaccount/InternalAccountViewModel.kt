/*
 * Drives an internal-account screen: on creation it fetches the account in the background, then
 * publishes the account and its list of packs through LiveData, and lets the user pick one pack,
 * confirm it and buy it. Loading flags, account data and pack lists travel as LiveData. One-shot
 * events go through two buffered channels exposed as flows: view effects, such as the confirmation
 * dialog or load failures, and purchase results. A purchase runs from onPurchaseClicked, through
 * the confirmation effect, to onPurchaseConfirmed and the suspend purchaseBonusPack, which
 * refetches the account after a payment. Most steps also pass an event name or a built object to
 * the analytics tracker.
 */
package eu.syvirel.app.ui.internalaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.En0
import io.appmetrica.analytics.impl.Pu0
import io.appmetrica.analytics.impl.Qu0
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.InternalAccountEntity
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.ie1
import io.appmetrica.analytics.impl.le1
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.vF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Event names handed to the analytics tracker at the matching points of the screen's lifecycle and
 * the top-up flow.
 */
private const val ACCOUNT_LOADED = "internal_acc_opn"
private const val ACCOUNT_DESTROYED = "internal_acc_cld"
private const val NO_CARD = "internal_acc_deposit_top_up_no_card"
private const val TOP_UP_ERROR = "internal_acc_deposit_top_up_err"
private const val PURCHASE_INITIATED = "internal_acc_deposit_top_up_clk"
private const val TOP_UP_SUCCESS = "internal_acc_deposit_top_up_succ"

class InternalAccountViewModel(
    prefsAggregator: AppPreferences,
    private val getInternalAccountUseCase: En0,
    private val purchaseBonusPackUseCase: ie1,
    private val getUserUseCase: GetCachedUserUseCase,
    private val analytics: ScreenAnalyticsTracker
) : ViewModel() {

    /**
     * Read once at construction; when it is null, the suspend purchaseBonusPack returns at once,
     * before the loading flag is set.
     */
    private val userId: String? = prefsAggregator.b.getId()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _accountLoading = MutableLiveData<Boolean>()
    /**
     * Maps the raw flag to the sealed states, so true gives Loading and false gives Loaded;
     * nothing is emitted until loadAccount posts its first value.
     */
    val accountLoading: LiveData<AccountLoading> = _accountLoading.map { if (it) AccountLoading.Loading else AccountLoading.Loaded }

    private val _account = MutableLiveData<InternalAccountEntity>()
    val account: LiveData<InternalAccountEntity> = _account
    val accountState: LiveData<AccountState> = _account.map { AccountState(it) }

    private val _bonusPacksState = MutableLiveData<List<vF>>()
    val bonusPacksState: LiveData<BonusPacksState> = _bonusPacksState.map { BonusPacksState(it) }
    /**
     * Plain copy of the packs, kept in step with _bonusPacksState, so selection and purchase code
     * can read the current list synchronously instead of through LiveData.
     */
    private var bonusPacks: List<vF> = listOf()

    /**
     * The buffered channel holds events until a collector reads them, and receiveAsFlow gives each
     * event to only one collector, so a consumed result is not replayed.
     */
    private val _resultChannel = Channel<PurchaseResult>(Channel.BUFFERED)
    val results = _resultChannel.receiveAsFlow()

    private val effectChannel = Channel<ViewEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    init {
        analytics.b(ACCOUNT_LOADED)
        // Runs on the IO dispatcher, which is why every LiveData update inside loadAccount uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadAccount()
        }
    }

    fun onPurchaseClicked() {
        viewModelScope.launch {
            analytics.b(PURCHASE_INITIATED)
            // Takes the first pack whose a is true; if none matches, the coroutine ends after the
            // analytics call and no dialog is shown.
            val selectedPack = bonusPacks.find { it.a } ?: return@launch
            effectChannel.send(ViewEffect.ShowPurchaseConfirmationDialog(pack = selectedPack.b))
        }
    }

    fun onPurchase() = onPurchaseClicked()

    /** Chooses [pack] in the list: the one pack that a purchase buys. */
    fun onBonusPackSelected(pack: InternalAccountEntity.DepositAccount.PackageResource) {
        // Rebuilds every entry as a new vF and sets selected only where the wrapped pack equals
        // pack, so the posted list is made of fresh objects.
        bonusPacks = bonusPacks.map { item -> vF(item.b).also { it.selected = item.b == pack } }
        _bonusPacksState.postValue(bonusPacks)
    }

    fun onRetryLoadClicked() {
        viewModelScope.launch(Dispatchers.IO) { loadAccount() }
    }

    /**
     * Buys with a null payment method, so the purchase goes through the default-card check first.
     */
    fun onPurchaseConfirmed(pack: InternalAccountEntity.DepositAccount.PackageResource) = purchaseBonusPack(pack.l())

    fun onPurchaseCanceled() = Unit

    /** Buys the pack [packId] with the user's default card (after a card was added or a payment error's retry). */
    fun purchaseBonusPack(packId: String) {
        viewModelScope.launch(Dispatchers.IO) { purchaseBonusPack(packId, null) }
    }

    /**
     * Posts loading as true before the work, and as false both on the no-card return and at the
     * end.
     */
    internal suspend fun purchaseBonusPack(bonusPackId: String, paymentMethodId: String?) {
        userId ?: return
        _loading.postValue(true)
        // Without an explicit payment method the user must have a default card
        if (paymentMethodId == null) {
            val user: XO1? = try {
                getUserUseCase.l(userId, true)
            } catch (e: Exception) {
                effectChannel.send(ViewEffect.UserLoadFailed)
                Timber.d(e, "Failed to get user")
                null
            }
            // If the user fetch threw, user is null here, so the collectors receive both
            // UserLoadFailed and ErrorHasNoCards.
            val defaultBankCardId = user?.V()?.h()
            if (defaultBankCardId == null) {
                analytics.b(NO_CARD)
                _resultChannel.send(PurchaseResult.ErrorHasNoCards(bonusPackId))
                _loading.postValue(false)
                return
            }
        }
        // Starts as Idle and is reassigned by each branch, so one PurchaseResult is sent for each
        // call that passes the card check.
        var result: PurchaseResult = PurchaseResult.Idle
        try {
            analytics.a(Pu0(bonusPackId))
            val payment = purchaseBonusPackUseCase.c(
                ie1.a(bonusPackId, userId, paymentMethodId)
            )
            if (payment.s()) {
                analytics.b(TOP_UP_ERROR)
                result = PurchaseResult.TopUpFailed
            } else if (payment.t()) {
                // Refetches the account after a successful payment so the screen shows the new
                // state; if this fetch throws, the generic catch leaves the result as Idle.
                val account = getInternalAccountUseCase.a()
                _account.postValue(account)
                analytics.b(TOP_UP_SUCCESS)
                result = PurchaseResult.Success(payment.q())
            } else {
                result = PurchaseResult.Idle
                analytics.b(TOP_UP_ERROR)
            }
        } catch (e: le1) {
            Timber.d(e, "Failed to purchase bonus pack (Unknown error)")
            analytics.b(TOP_UP_ERROR)
            // This when is used as an expression and has no else branch, so it compiles only while
            // these three cases cover every subtype of le1.
            result = when (e) {
                is le1.a -> PurchaseResult.ErrorUnavailable
                is le1.c -> PurchaseResult.ErrorUnknown
                is le1.b -> PurchaseResult.ErrorPayment(bonusPackId)
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to purchase bonus pack (Unknown error)")
            analytics.b(TOP_UP_ERROR)
            result = PurchaseResult.Idle
        }
        _resultChannel.send(result)
        _loading.postValue(false)
    }

    internal suspend fun loadAccount() {
        _accountLoading.postValue(true)
        try {
            val account = getInternalAccountUseCase.a()
            _account.postValue(account)
            // The list is built anew from the account on each load or retry and then posted.
            bonusPacks = account.h().k().map { vF(it) }
            _bonusPacksState.postValue(bonusPacks)
            // The default pack is the first one whose n() is true; when there is none, null goes
            // to Qu0.
            val defaultPack = account.h().k().find { it.n() }
            analytics.a(
                Qu0(
                    account.g().g(),
                    account.h().h(),
                    defaultPack?.l()
                )
            )
        } catch (e: Exception) {
            Timber.d(e, "Failed to get internal user account")
            effectChannel.send(ViewEffect.AccountLoadFailed)
        }
        // Reached after both success and a caught failure, so the Loading state ends either way.
        _accountLoading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        analytics.b(ACCOUNT_DESTROYED)
    }

    sealed interface AccountLoading {
        object Loading : AccountLoading
        object Loaded : AccountLoading
    }

    data class AccountState(val account: InternalAccountEntity)

    data class BonusPacksState(val packs: List<vF>)

    sealed interface ViewEffect {
        object AccountLoadFailed : ViewEffect
        object UserLoadFailed : ViewEffect
        data class ShowPurchaseConfirmationDialog(val pack: InternalAccountEntity.DepositAccount.PackageResource) : ViewEffect
    }

    /**
     * Sent through results. ErrorPayment and ErrorHasNoCards carry the pack id, which
     * purchaseBonusPack(String) accepts for a retry.
     */
    sealed interface PurchaseResult {
        data class Success(val message: String) : PurchaseResult
        data class ErrorPayment(val bonusPackId: String) : PurchaseResult
        data class ErrorHasNoCards(val bonusPackId: String) : PurchaseResult
        object ErrorUnknown : PurchaseResult
        object ErrorUnavailable : PurchaseResult
        object TopUpFailed : PurchaseResult
        object Idle : PurchaseResult
    }
}
