/*
 * Loads the user's bonus packs and their number of purchased bonuses when created, then runs
 * purchases on request. Lasting state goes out through LiveData: the pack list, a loading flag and
 * the purchased count. One-off purchase outcomes go out as events through a buffered channel. A
 * purchase first reloads the user with useSyno = true to check for cards. It then creates a
 * payment and polls it while it is in process, sends the outcome and refreshes the purchased
 * count.
 */
package eu.syvirel.app.ui.bonuspack

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.Provider
import entities.BonusPack
import eu.syvirel.usecases.bonuspack.CreateBonusPackagePaymentUseCase
import eu.syvirel.usecases.bonuspack.GetBonusPackagePaymentUseCase
import eu.syvirel.usecases.bonuspack.GetBonusPacksUseCase
import eu.syvirel.usecases.user.GetUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlinx.coroutines.rx3.await
import prefs.PrefsAggregator
import usecase.QueryRunner
import timber.log.Timber

class BonusPackViewModel(
    prefsAggregator: PrefsAggregator,
    private val createBonusPackagePaymentUseCase: Provider<CreateBonusPackagePaymentUseCase>,
    private val getBonusPackagePaymentUseCase: Provider<GetBonusPackagePaymentUseCase>,
    private val getBonusPacksUseCase: Provider<GetBonusPacksUseCase>,
    private val getUserUseCase: Provider<GetUserUseCase>,
    val analytics: AnalyticsTracker
): ViewModel() {

    sealed class BonusPackState {
        object Loading : BonusPackState()
        object Failure : BonusPackState()
        object Cancelled : BonusPackState()
        data class HasNoCards(val bonusPackId: Long) : BonusPackState()
        data class Success(val numberOfPurchasedBonuses: Double) : BonusPackState()
        object Idle : BonusPackState()
    }

    /**
     * Three values: null while the pack list loads, true during a purchase and false otherwise.
     * loadingStateData is the same object, not a copy.
     */
    val loadingState = MutableLiveData<Boolean?>(false)
    val loadingStateData: MutableLiveData<Boolean?> = loadingState

    val purchasedCount = MutableLiveData<Int?>(null)
    val purchasedCountData: MutableLiveData<Int?> = purchasedCount

    val bonusPacks = MutableLiveData<List<BonusPack>>()
    val bonusPacksData: MutableLiveData<List<BonusPack>> = bonusPacks

    /**
     * Buffered, so events sent while nothing collects are kept until collected; receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<BonusPackState>(Channel.BUFFERED)
    val events: Flow<BonusPackState> = eventChannel.receiveAsFlow()

    /**
     * Read once at construction; when it is null, loading, counting and purchasing all return
     * without doing anything.
     */
    val userId = prefsAggregator.userInfo.id

    init {
        // Runs in order in one coroutine: the count is fetched only after the pack load has
        // finished or failed.
        viewModelScope.launch {
            loadBonusPacks()
            fetchPurchasedCount(useSyno = false)
        }
    }

    /**
     * Failures are only logged, so purchasedCount keeps its last value, which is null before any
     * success.
     */
    private suspend fun fetchPurchasedCount(useSyno: Boolean) {
        val userId = userId ?: return
        try {
            val result = QueryRunner.execute(
                getUserUseCase,
                GetUserUseCase.GetUserParams(userId, useSyno = useSyno)
            ).await()
            purchasedCount.postValue(result.bonuses.count.toInt())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private suspend fun loadBonusPacks() {
        val userId = userId ?: return
        // Null rather than true, so observers can tell the initial list load from a purchase in
        // progress.
        loadingState.postValue(null)
        try {
            val result = QueryRunner.execute(
                getBonusPacksUseCase,
                GetBonusPacksUseCase.GetBonusPacksParams(
                    userId = userId,
                    locationId = 1
                )
            ).await()
            bonusPacks.postValue(result)
            loadingState.postValue(false)
        } catch (e: Exception) {
            Timber.e(e)
            // On failure observers get an empty list rather than no value, and the loading flag is
            // cleared as on success.
            bonusPacks.postValue(emptyList())
            loadingState.postValue(false)
        }
    }

    /** Buys the pack with the user's default card, or asks for a card first; the outcome comes as an event. */
    fun purchase(bonusPackId: Long) {
        val userId = userId ?: return
        viewModelScope.launch {
            loadingState.postValue(true)
            try {
                // The purchase and the count refresh after it use useSyno = true; the initial
                // count fetch uses false.
                val user = QueryRunner.execute(getUserUseCase, GetUserUseCase.GetUserParams(userId, useSyno = true)).await()
                if (user.paymentInfo.cards.isEmpty()) {
                    eventChannel.send(BonusPackState.HasNoCards(bonusPackId))
                } else {
                    var payment = QueryRunner.execute(
                        createBonusPackagePaymentUseCase,
                        CreateBonusPackagePaymentUseCase.Params(bonusPackId, userId)
                    ).await()
                    // Asks for the payment again one second after each answer, for as long as the
                    // status is in_process, ignoring case.
                    while (payment.status.equals("in_process", ignoreCase = true)) {
                        delay(1_000)
                        payment = QueryRunner.execute(getBonusPackagePaymentUseCase, payment.id).await()
                    }
                    eventChannel.send(
                        when {
                            // The bonuses gained are the new minus the old virtual score, with a
                            // missing amount counted as 0.0. For example, 150.0 new and 100.0 old
                            // gives 50.0, and 150.0 with no old amount gives 150.0.
                            payment.status.equals("success", ignoreCase = true) -> BonusPackState.Success(
                                (payment.new_virtual_score_amount ?: 0.0) - (payment.old_virtual_score_amount ?: 0.0)
                            )
                            payment.error?.code == 406 -> BonusPackState.Loading
                            else -> BonusPackState.Failure
                        }
                    )
                    // Runs after every outcome that reached the payment stage, failures included;
                    // the HasNoCards path skips it.
                    fetchPurchasedCount(useSyno = true)
                }
            } catch (e: HttpException) {
                // A payment of the user still in progress is refused with 409.
                eventChannel.send(if (e.code() == 409) BonusPackState.Cancelled else BonusPackState.Idle)
            } catch (e: Exception) {
                Timber.e(e)
                // Any other error is logged and reported as Idle.
                eventChannel.send(BonusPackState.Idle)
            }
            // Reached after every path, including HasNoCards and both error handlers, so the flag
            // always returns to false.
            loadingState.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Reports an analytics event when the ViewModel is cleared.
        analytics.track("bonuses_cld")
    }

}
