/*
 * Drives a refill-at-gas-station screen for one rent. On creation it loads the rent by the rent_id
 * argument, then keeps applying polled rent updates through onRentLoaded, which loads the active
 * refill once and picks the panel to show. The panel is either a pin or a code, whose detail moves
 * from INITIAL through Loading to LOADED, Unsupported or ERROR via loadRefillCode, with a
 * per-second countdown kept in highlight. toggleDoors and finishRefill send a change request,
 * raise busy or finishing around it, report analytics, and turn success or each exception type
 * into one-shot events on a buffered channel. State is published with postValue, so values read
 * back through LiveData may lag the latest post.
 */
package eu.syvirel.app.ui.main.rent.refill.ingasstation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.*
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RentPoller
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.ChangeRentUseCase
import io.appmetrica.analytics.impl.RentProcessEntity
import io.appmetrica.analytics.impl.NoSignalFromCarException
import io.appmetrica.analytics.impl.AnotherCommandRunningException
import io.appmetrica.analytics.impl.TooFarFromTheCarException
import io.appmetrica.analytics.impl.CarNotReadyToCloseException
import inapp.InAppEventServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

class RefillInGasStationViewModel(
    private val observeRentUseCase: RentPoller,
    private val getRentUseCase: GetRentUseCase,
    private val getRefillUseCase: Mo0,
    private val changeRefillUseCase: BQ,
    private val changeRentUseCase: ChangeRentUseCase,
    private val getRefillCodeUseCase: Go0,
    private val inAppEventServices: InAppEventServices,
    val analyticsTracker: ScreenAnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Countdown coroutine of the code currently shown, kept so that a newer code or onCleared can
     * cancel it.
     */
    private var codeJob: Job? = null
    /**
     * Set only after a refill fetch succeeds. Because _refill is posted asynchronously,
     * refill.value can still be null on the next poll, and this flag stops a second fetch in that
     * gap. A failed fetch leaves it false, so the next rent update tries again.
     */
    private var refillLoaded = false
    /**
     * Reads the required rent_id argument; a missing key or a null value throws
     * IllegalArgumentException, so the ViewModel cannot be built without it.
     */
    private val rentArgs: Zj1 = run {
        if (!savedStateHandle.contains("rent_id")) {
            throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
        }
        val rentId = savedStateHandle.get<String>("rent_id")
            ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value")
        Zj1(rentId)
    }

    private val _rent = MutableLiveData<RentEntity>()
    val rent: LiveData<RentEntity> = _rent

    private val _refill = MutableLiveData<RefillEntity?>(null)
    val refill: LiveData<RefillEntity?> = _refill

    private val _panel = MutableLiveData<CodeState>()
    val panel: LiveData<CodeState> = _panel

    private val _busy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = _busy

    private val _finishing = MutableLiveData<Boolean>()
    val finishing: LiveData<Boolean> = _finishing

    /**
     * Seconds left on the current code, counted down by codeJob.
     */
    private val _highlight = MutableLiveData<Int>()
    val highlight: LiveData<Int> = _highlight

    /**
     * Buffered channel of one-shot UI events: send suspends only when the buffer is full, and
     * receiveAsFlow hands each event to a single collector rather than replaying it.
     */
    val events = Channel<PlacesViewModelCallbacks>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    init {
        // Loads the rent once, then follows its updates
        viewModelScope.launch(Dispatchers.IO) {
            // Runs to completion, including its own error handling, before polling begins, so the
            // first rent is published ahead of any polled one and a failed load still leads to
            // polling.
            loadRent()
            observeRentUseCase.poll(RentPoller.Params(rentArgs.a))
                .onEach(::onRentLoaded)
                .launchIn(viewModelScope + Dispatchers.IO)
        }
    }

    /**
     * Only acts when the current rent state is DRIVING, where toggleDoors then requests PARKING;
     * any other state does nothing.
     */
    fun closeCar() {
        viewModelScope.launch {
            if (_rent.value?.T() == RentEntity.n.DRIVING) {
                toggleDoors()
            }
        }
    }

    /**
     * Requests the CHECKING status for the current refill and waits for the result, doing nothing
     * when no refill has been published yet. finishing is true for the whole call and is reset
     * after either branch.
     */
    suspend fun finishRefill() {
        val r = refill.value ?: return
        _finishing.postValue(true)
        analyticsTracker.b("refill_pan_finish_refill_requested")

        try {
            val newRefill = changeRefillUseCase.c(
                BQ.a(
                    r.w(), RefillEntity.d.CHECKING
                )
            )
            if (newRefill.z() == RefillEntity.d.FINISHED) {
                analyticsTracker.a(
                    Sf1(newRefill.z())
                )
            }
            // _refill is not updated by this method, so the second argument comes from the refill
            // held before the request.
            inAppEventServices.e(newRefill, _refill.value?.z(), newRefill.z())
            events.send(PlacesViewModelCallbacks.Vibrate(true))
            events.send(PlacesViewModelCallbacks.Finished)
        } catch (throwable: Exception) {
            Timber.d(throwable, "Failed to finish refill")
            analyticsTracker.b("refill_pan_finish_refill_err")
            // Only Fj1 and Gj1 carry a status to report; a jJ1 timeout, for example, skips the
            // analytics and in-app report below but still maps to Timeout in the event.
            val exceptionStatus: RefillEntity.d? = when (throwable) {
                is Fj1 -> RefillEntity.d.ERROR
                is Gj1 -> RefillEntity.d.FAILED
                else -> null
            }
            if (exceptionStatus != null) {
                analyticsTracker.a(
                    Sf1(exceptionStatus)
                )
                inAppEventServices.e(r, r.z(), exceptionStatus)
            }
            events.send(PlacesViewModelCallbacks.Vibrate(false))
            events.send(
                when (throwable) {
                    is jJ1 -> PlacesViewModelCallbacks.Timeout
                    is Fj1 -> PlacesViewModelCallbacks.Error
                    is Gj1 -> PlacesViewModelCallbacks.Failed
                    else -> PlacesViewModelCallbacks.Unknown
                }
            )
        }
        _finishing.postValue(false)
    }

    /**
     * Shows Loading and fetches the code for this refill. It then posts LOADED with a countdown,
     * Unsupported when the response has no code type, or ERROR on any exception.
     */
    suspend fun loadRefillCode(r: RefillEntity, code: RefillEntity.a) {
        _panel.postValue(
            CodeState.Code(
                CodeState.Code.CodeStateDetail.Loading
            )
        )
        analyticsTracker.b("refill_pan_code_requested")
        try {
            val refillCode = getRefillCodeUseCase.c(
                Go0.a(r.w(), code.h())
            )
            val newState = refillCode.l()?.let { codeType ->
                analyticsTracker.b("refill_pan_code_succ")
                val ttl = refillCode.k()
                // Only one countdown may run, so the previous one is stopped before a new code
                // starts its own.
                codeJob?.cancel()
                _highlight.postValue(null)
                // Integer division truncates: a ttl of 30000 gives 30, and the loop posts 30, 29,
                // down to 0, one per second, 31 values in all; a ttl under 1000 posts only 0.
                val ttlSeconds = ttl / 1000
                codeJob = viewModelScope.launch(Dispatchers.IO) {
                    for (secondsLeft in ttlSeconds downTo 0) {
                        _highlight.postValue(secondsLeft)
                        delay(1000)
                    }
                }
                CodeState.Code(
                    CodeState.Code.CodeStateDetail.LOADED(
                        data = refillCode.j(),
                        codeLabel = refillCode.i(),
                        format = when (codeType) {
                            vj1.a.CODE128 -> VC.CODE_128
                            vj1.a.QR -> VC.QR_CODE
                        },
                    )
                )
            } ?: run {
                analyticsTracker.b("refill_pan_code_not_supported")
                CodeState.Code(
                    CodeState.Code.CodeStateDetail.Unsupported
                )
            }
            _panel.postValue(newState)
        } catch (throwable: Exception) {
            analyticsTracker.b("refill_pan_code_err")
            Timber.d(throwable, "Failed to get refill code data")
            _panel.postValue(
                CodeState.Code(
                    state = CodeState.Code.CodeStateDetail.ERROR(buttonText = code.g())
                )
            )
        }
    }

    /**
     * Fetches the rent once through GetRentUseCase with false as its second parameter and feeds it
     * to onRentLoaded; a failure only logs and emits Unknown.
     */
    private suspend fun loadRent() {
        try {
            onRentLoaded(
                getRentUseCase.execute(
                    GetRentUseCase.Params(rentArgs.a, false)
                )
            )
        } catch (throwable: Exception) {
            Timber.d(throwable, "Failed to get rent")
            events.send(PlacesViewModelCallbacks.Unknown)
        }
    }

    /**
     * Flips the rent between DRIVING and PARKING: DRIVING requests PARKING, and any other state
     * requests DRIVING. busy stays true until the request ends either way.
     */
    suspend fun toggleDoors() {
        val r = _rent.value ?: return
        val oldState = r.T()
        val newState = if (oldState == RentEntity.n.DRIVING) {
            RentEntity.n.PARKING
        } else {
            RentEntity.n.DRIVING
        }
        _busy.postValue(true)
        analyticsTracker.b(
            if (oldState == RentEntity.n.DRIVING) {
                "refill_pan_closing_car_requested"
            } else {
                "refill_pan_opening_car_requested"
            }
        )

        try {
            val newRent = changeRentUseCase.execute(ChangeRentUseCase.ChangeRentRequest(r.id, newState))
            analyticsTracker.b(
                if (oldState == RentEntity.n.DRIVING) {
                    "refill_pan_closing_car_succ"
                } else {
                    "refill_pan_opening_car_succ"
                }
            )
            events.send(PlacesViewModelCallbacks.Vibrate(true))
            // Publishes the returned rent directly rather than waiting for the next poll.
            _rent.postValue(newRent)
        } catch (throwable: Exception) {
            Timber.d(throwable, "Failed to toggle doors state")
            analyticsTracker.b(
                if (oldState == RentEntity.n.DRIVING) {
                    "refill_pan_closing_car_err"
                } else {
                    "refill_pan_opening_car_err"
                }
            )
            events.send(PlacesViewModelCallbacks.Vibrate(false))
            // Maps each failure to one event. No signal gives Reopen and too far gives Open, both
            // with the requested state; a running command gives Cancelled; a not-ready car gives
            // its errors, or Idle if the set is empty; anything else gives Idle.
            events.send(when (throwable) {
                is NoSignalFromCarException -> PlacesViewModelCallbacks.Reopen(newState)
                is AnotherCommandRunningException -> PlacesViewModelCallbacks.Cancelled
                is TooFarFromTheCarException -> PlacesViewModelCallbacks.Open(newState)
                is CarNotReadyToCloseException -> throwable.carStateErrors.let { errors ->
                    if (errors.isNotEmpty()) {
                        PlacesViewModelCallbacks.Errors(errors)
                    } else {
                        PlacesViewModelCallbacks.Idle
                    }
                }
                else -> PlacesViewModelCallbacks.Idle
            })
        }
        _busy.postValue(false)
    }

    /**
     * Fetches the refill, publishes it, and sets the panel from its mode: CODE shows INITIAL from
     * the code object, while PLASTIC_CARD or a null mode shows the pin. A failure logs and emits
     * Unknown without setting refillLoaded.
     */
    private suspend fun loadRefill(refillId: String) {
        try {
            val refill = getRefillUseCase.c(Mo0.a(refillId))
            _refill.postValue(refill)
            refillLoaded = true
            // The trailing let makes this when an expression, so it must cover every RefillEntity.c value
            // plus null, and a new mode will not compile until it is handled here.
            when (refill.y()) {
                // With CODE but no code object, only a warning is logged and the panel keeps its
                // previous value.
                RefillEntity.c.CODE -> refill.r()?.let { c ->
                    _panel.postValue(
                        CodeState.Code(
                            state = CodeState.Code.CodeStateDetail.INITIAL(
                                bannerUrl = c.f(),
                                buttonText = c.g(),
                            )
                        )
                    )
                } ?: Timber.w("No Code object in refill with code refillingMode")
                RefillEntity.c.PLASTIC_CARD,
                null -> _panel.postValue(
                    CodeState.Pin(
                        pincode = refill.q()
                    )
                )
            }.let {  }
        } catch (throwable: Exception) {
            Timber.d(throwable, "Failed to get refill")
            events.send(PlacesViewModelCallbacks.Unknown)
        }
    }

    /**
     * Called for the first load and for each polled update.
     */
    suspend fun onRentLoaded(r: RentEntity) {
        _rent.postValue(r)
        // When the rent is finished, only the rent is published and no refill is loaded.
        if (r.status == RentEntity.n.FINISHED) {
            return
        }
        // Both checks are needed because the flag covers the window before the posted refill
        // becomes visible. A rent without an active refill id loads nothing and is checked again
        // on the next update.
        if (refill.value == null && !refillLoaded) {
            r.activeRefillId?.let { loadRefill(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it no longer posts to highlight.
        codeJob?.cancel()
    }

    /**
     * Panel content: a Pin for card refills, or a Code whose detail tracks the code request.
     */
    sealed interface CodeState {
        data class Pin(val pincode: String) : CodeState
        data class Code(val state: CodeStateDetail) : CodeState {
            sealed interface CodeStateDetail {
                data class INITIAL(
                    val bannerUrl: String, val buttonText: String
                ) : CodeStateDetail
                object Loading : CodeStateDetail
                object Unsupported : CodeStateDetail
                data class ERROR(val buttonText: String) : CodeStateDetail
                data class LOADED(
                    val data: String, val codeLabel: String?, val format: VC
                ) : CodeStateDetail
            }
        }
    }

    /**
     * One-shot events sent through events and read once by the screen via eventFlow.
     */
    sealed interface PlacesViewModelCallbacks {
        data class Vibrate(val success: Boolean) : PlacesViewModelCallbacks
        object Timeout : PlacesViewModelCallbacks
        object Finished : PlacesViewModelCallbacks
        object Dismissed : PlacesViewModelCallbacks
        object Error : PlacesViewModelCallbacks
        object Failed : PlacesViewModelCallbacks
        object Cancelled : PlacesViewModelCallbacks
        object Unknown : PlacesViewModelCallbacks
        object Idle : PlacesViewModelCallbacks
        object Back : PlacesViewModelCallbacks
        data class Close(val targetStatus: RentEntity.n) : PlacesViewModelCallbacks
        class Reopen(val newStatus: RentEntity.n) : PlacesViewModelCallbacks
        class Open(val newStatus: RentEntity.n) : PlacesViewModelCallbacks
        class Errors(val errors: Set<RentProcessEntity.CarStateError>) :
            PlacesViewModelCallbacks
    }

}
