/*
 * Drives the screen for a rent in the reserve state: it loads the rent, keeps it refreshed by
 * polling, and publishes the car, address, distance and progress flags as LiveData. One-shot UI
 * commands go through a buffered channel instead. At startup it clears stale local car defects,
 * loads the rent once (downloading any attached document), and then starts polling unless the
 * screen is already paused. Every loaded or polled rent goes through onRentLoaded, which fetches
 * the address and distance and then runs verifyUser. verifyUser compares the rent's verification
 * state with the one saved in the session, and a refused switch to prepare is retried from there
 * once verification passes.
 */
package eu.syvirel.app.ui.main.rent.reserve

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager

import base.BaseViewModel

import errors.CarDefectsException
import errors.EngineException
import errors.NetworkRentException
import errors.RentNotFoundException
import errors.TemperatureException
import errors.VerificationInProgressException
import errors.VerificationPendingException
import errors.VerificationRequiredException

import eu.syvirel.datasource.headers.HeadersProvider
import eu.syvirel.usecases.car.GetCarAddressUseCase
import eu.syvirel.usecases.carreview.CleanupCarDefectsUseCase
import eu.syvirel.usecases.mapservices.FindDistanceToLatLngUseCase
import eu.syvirel.usecases.rent.ChangeRentUseCase
import eu.syvirel.usecases.rent.CheckForConfirmUseCase
import eu.syvirel.usecases.rent.DoBlinkUseCase
import eu.syvirel.usecases.rent.DoStartEngineUseCase
import eu.syvirel.usecases.rent.GetRentUseCase
import eu.syvirel.usecases.rent.ObserveRentUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase

import events.ChangeRentEvent
import events.ChangeRentSuccessEvent
import events.RentReserveEvent

import files.DownloadFileUseCase

import geolocation.GetCurrentLocationUseCase

import geometry.Coordinates

import inapp.InAppEventServices

import io.appmetrica.analytics.impl.GetCachedUserUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext

import liveness.GetLivenessTokenUseCase
import liveness.UpdateLivenessUseCase

import aj.PrefsAggregator

import rentreserve.RentIdHolder

import rents.RentConfirmation
import rents.RentDetails
import rents.RentDetails.Car
import rents.RentDetails.RegistrationInfo.VerificationState
import rents.RentDetails.RentKind

import retrying.RetryPolicy
import retrying.retry

import routing.Route

import timber.log.Timber

import tracking.AnalyticsTracker

import usecase.executeCompletable
import usecase.executeMaybe
import usecase.executeObservable
import usecase.executeSingle

import verification.TokenExpirationHandler

/**
 * Dependencies wrapped in Provider are resolved at each call, through get() or the execute*
 * helpers, not at construction.
 */
class RentReserveViewModel(
    private val headersProvider: HeadersProvider,
    private val prefsAggregator: PrefsAggregator,
    private val workManager: WorkManager,
    internal val analyticsTracker: AnalyticsTracker,
    private val observeRentUseCase: Provider<ObserveRentUseCase>,
    private val getRentUseCase: Provider<GetRentUseCase>,
    private val doBlinkUseCase: Provider<DoBlinkUseCase>,
    private val doStartEngineUseCase: Provider<DoStartEngineUseCase>,
    private val getCurrentLocationUseCase: Provider<GetCurrentLocationUseCase>,
    private val findDistanceToLatLngUseCase: Provider<FindDistanceToLatLngUseCase>,
    private val changeRentUseCase: Provider<ChangeRentUseCase>,
    private val updateLocalUserRentIdUseCase: Provider<UpdateLocalUserRentIdUseCase>,
    private val getCarAddressUseCase: Provider<GetCarAddressUseCase>,
    internal val getLivenessTokenUseCase: Provider<GetLivenessTokenUseCase>,
    private val updateLivenessUseCase: Provider<UpdateLivenessUseCase>,
    private val cleanupLocalCarDefectsUseCase: Provider<CleanupCarDefectsUseCase>,
    private val downloadFileUseCase: Provider<DownloadFileUseCase>,
    private val checkForConfirmUseCase: Provider<CheckForConfirmUseCase>,
    private val getUserUseCase: Provider<GetCachedUserUseCase>,
    private val inAppEventServices: InAppEventServices,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Reads the navigation argument "rent_id"; a missing or null value makes
     * require/requireNotNull throw IllegalArgumentException, so the view model cannot be built
     * without a rent id.
     */
    internal val rentIdHolder: RentIdHolder = run {
        require(savedStateHandle.contains("rent_id")) {
            "Required argument \"rent_id\" is missing and does not have an android:defaultValue"
        }
        val rentId = requireNotNull(savedStateHandle.get<String>("rent_id")) {
            "Argument \"rent_id\" is marked as non-null but was passed a null value"
        }
        RentIdHolder(rentId)
    }

    // Set when switching to prepare was refused until the user gets verified
    private var reloadRequired = false

    /**
     * Only rents whose state is RESERVE are ever posted here; polled rents in other states are
     * dropped by onRentLoaded.
     */
    private val mutableRent = MutableLiveData<RentDetails>()
    val rent: LiveData<RentDetails> = mutableRent

    private val mutableCarOptions = MutableLiveData<Options>()
    val carOptions: LiveData<Options> = mutableCarOptions

    private val mutableAddress = MutableLiveData<Address>()
    val address: LiveData<Address> = mutableAddress

    /**
     * Holds null when the route lookup failed, so observers must accept a missing distance.
     */
    private val mutableDistance = MutableLiveData<Int>()
    val distance: LiveData<Int> = mutableDistance

    /**
     * True while a blink request is in flight; reset on both success and failure.
     */
    private val mutableBlinking = MutableLiveData<Boolean>()
    val blinking: LiveData<Boolean> = mutableBlinking

    /**
     * Set during the prepare switch and the finish request, and also set to true when the
     * verification state becomes FAILED.
     */
    private val mutableBusy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = mutableBusy

    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableProcessing = MutableLiveData<Boolean>()
    val processing: LiveData<Boolean> = mutableProcessing

    /**
     * True only while the rent's registration state is VERIFYING, recomputed on every verifyUser
     * call.
     */
    private val mutableVerification = MutableLiveData<Boolean>()
    val verification: LiveData<Boolean> = mutableVerification

    /**
     * Holds the requested temperature mode while an engine start is pending; it is reset to null
     * only when the start fails, and otherwise keeps the last mode.
     */
    private val mutableEngineState = MutableLiveData<TemperatureState?>()
    val engineState: LiveData<TemperatureState?> = mutableEngineState

    /**
     * BUFFERED lets send return without a collector until the buffer fills; receiveAsFlow hands
     * each event to just one collector.
     */
    internal val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Read once at construction; when it is null, onRentLoaded stops right after posting the rent,
     * so no options, address, distance or verification follow.
     */
    val userId = prefsAggregator.user.id
    /**
     * Called synchronously by liveness code; it blocks the calling thread until a fresh token for
     * this rent is fetched on Dispatchers.Default, and any failure of the request is thrown out of
     * onTokenExpired.
     */
    val tokenExpirationHandler = object : TokenExpirationHandler {
        @Throws(InterruptedException::class)
        override fun onTokenExpired(): String {
            return runBlocking(Dispatchers.Default) {
                getLivenessTokenUseCase
                    .executeSingle(GetLivenessTokenUseCase.Request(rentIdHolder.rentId))
                    .await()
                    .accessToken
            }
        }
    }

    /**
     * At most one polling collection runs, because restartRentPolling cancels the previous job
     * before it assigns a new one.
     */
    private var pollingJob: Job? = null

    /**
     * Mirrors the lifecycle so that init does not start polling after onPause has run; it is read
     * and written on the main thread.
     */
    private var paused = false

    init {
        analyticsTracker.sendEvent("rent_res_pan_opn")
        // Defect cleanup runs before the first load; if loading fails the coroutine returns
        // without polling, which then first starts on the next onResume.
        viewModelScope.launch(Dispatchers.Default) {
            cleanupCarDefects()
            try {
                loadRent()
            } catch (ex: Exception) {
                Timber.w(ex, "Failed to load rent")
                return@launch
            }
            // Switching to Main keeps the paused check on the same thread as onPause/onResume.
            withContext(Dispatchers.Main) {
                if (!paused) restartRentPolling()
            }
        }
    }

    /**
     * Each emission of the observed rent is handled by onRentLoaded on Dispatchers.Default inside
     * viewModelScope, so it is cancelled with the view model.
     */
    fun restartRentPolling() {
        pollingJob?.cancel()
        pollingJob = observeRentUseCase
            .executeObservable(ObserveRentUseCase.Request(rentIdHolder.rentId))
            .asFlow()
            .onEach { onRentLoaded(it) }
            .launchIn(viewModelScope + Dispatchers.Default)
    }

    /**
     * Uses the suspending execute; when the rent has a document, it is downloaded under the
     * default RetryPolicy, and a failure after retries propagates, so onRentLoaded is skipped and
     * the caller sees the exception.
     */
    internal suspend fun loadRent() {
        val rent = getRentUseCase.get()
            .execute(GetRentUseCase.Request(rentIdHolder.rentId, false))
        val document = rent.document
        if (document != null) {
            retry(RetryPolicy()) {
                downloadFileUseCase
                    .executeSingle(DownloadFileUseCase.Request(document.url))
                    .await()
            }
        }
        onRentLoaded(rent)
    }

    /**
     * On lookup failure the address text becomes null, but the coordinates are still posted, so
     * the map position is always updated.
     */
    private suspend fun loadAddress(car: Car) {
        val address = try {
            getCarAddressUseCase
                .executeSingle(GetCarAddressUseCase.Request(car.rentCarId))
                .await()
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to retrieve car address")
            null
        }
        mutableAddress.postValue(Address(car.coordinates, address))
    }

    /**
     * Posts null instead of throwing, so a failed route lookup never interrupts onRentLoaded.
     */
    private suspend fun loadDistance(car: Car) {
        val distance = try {
            findDistanceToLatLngUseCase
                .executeSingle(
                    FindDistanceToLatLngUseCase.DistanceRequest(
                        car.coordinates,
                        30000,
                        Route.Mode.USER_TO_CAR
                    )
                )
                .await()
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to retrieve distance to car")
            null
        }
        mutableDistance.postValue(distance)
    }

    /**
     * Steps run in sequence: the address and distance lookups both finish before verifyUser runs,
     * and a slow lookup delays the verification events.
     */
    private suspend fun onRentLoaded(rent: RentDetails) {
        if (rent.state != RentKind.RESERVE) return
        mutableRent.postValue(rent)
        val userId = userId
            ?: return
        getUserUseCase.get().b(userId)
        // The backend's user carries no setting to highlight restrictions, so the plate is shown.
        mutableCarOptions.postValue(
            Options(
                rent.car, false
            )
        )

        // Neither lookup throws, because each one catches its own failures.
        loadAddress(rent.car)
        loadDistance(rent.car)
        verifyUser()
    }

    /**
     * The location is fetched and put into the headers before the change request, so a location
     * failure also ends in the catch below; the progress flags are cleared after the try/catch on
     * both paths.
     */
    internal suspend fun switchRentToPrepare() {
        mutableProcessing.postValue(true)
        mutableBusy.postValue(true)
        try {
            val location = getCurrentLocationUseCase
                .executeSingle(GetCurrentLocationUseCase.Definite)
                .await()
            headersProvider.setupHeaders(location)
            analyticsTracker.trackEvent(ChangeRentEvent(RentKind.PREPARE, RentKind.RESERVE))
            val rent = changeRentUseCase.get()
                .execute(ChangeRentUseCase.Request(rentIdHolder.rentId, RentKind.PREPARE))
            inAppEventServices.sendInAppEvent(rent.car, RentKind.RESERVE, RentKind.PREPARE)
            analyticsTracker.trackEvent(ChangeRentSuccessEvent(RentKind.PREPARE, RentKind.RESERVE))
            eventChannel.send(ViewEvent.Vibrate(true))
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to switch rent to prepare state")
            analyticsTracker.trackEvent(RentReserveEvent(RentKind.PREPARE, RentKind.RESERVE))
            eventChannel.send(ViewEvent.Vibrate(false))
            // Only exception types listed here get a specific event; anything else, including a
            // location failure, shows the generic rent error.
            when (ex) {
                is VerificationRequiredException -> {
                    // Remembered so that verifyUser runs this switch again once the registration
                    // state leaves REQUIRED/VERIFYING/FAILED.
                    reloadRequired = true
                    eventChannel.send(ViewEvent.VerificationRequired)
                }
                is VerificationInProgressException, is VerificationPendingException ->
                    eventChannel.send(ViewEvent.VerificationInProgress)
                is CarDefectsException -> eventChannel.send(ViewEvent.ShowCarDefects)
                is RentNotFoundException -> eventChannel.send(ViewEvent.ShowRentNotFound)
                is NetworkRentException -> eventChannel.send(ViewEvent.ShowNetworkError)
                else -> eventChannel.send(ViewEvent.ShowRentError)
            }
        }
        mutableProcessing.postValue(false)
        mutableBusy.postValue(false)
    }

    /**
     * Reads the rent currently held by the LiveData and does nothing if none has been set.
     * Example: saved VERIFYING and new REQUIRED with 2 attempts sends VerificationError(true),
     * with 1 attempt VerificationError(false); saved REQUIRED and new NOT_REQUIRED sends
     * HideVerification then VerificationPassed.
     */
    suspend fun verifyUser() {
        val rent = rent.value ?: return
        // valueOf throws for a name that is not a VerificationState constant; the stored names are
        // written from it.name at the end of this method.
        val savedState = prefsAggregator.session.verificationState?.let { VerificationState.valueOf(it) }
        mutableVerification.postValue(rent.registrationInfo?.verificationState == VerificationState.VERIFYING)
        val state = rent.registrationInfo?.verificationState
        // Only react when the state changed since the last check
        if (state == savedState) return
        when (state) {
            VerificationState.REQUIRED -> {
                if (savedState == VerificationState.VERIFYING) {
                    eventChannel.send(
                        ViewEvent.VerificationError(rent.registrationInfo?.verificationAttempts == 2)
                    )
                } else {
                    eventChannel.send(ViewEvent.VerificationRequired)
                }
            }
            VerificationState.VERIFYING -> eventChannel.send(ViewEvent.VerificationInProgress)
            VerificationState.FAILED -> mutableBusy.postValue(true)
            else -> {
                // A pass is announced only when a real verification state was saved before, not on
                // a first run or from NOT_REQUIRED.
                if (savedState != null && savedState != VerificationState.NOT_REQUIRED) {
                    eventChannel.send(ViewEvent.HideVerification)
                    eventChannel.send(ViewEvent.VerificationPassed)
                }
                if (reloadRequired) {
                    // Cleared before the retry, so a second refusal sets it again instead of
                    // looping here.
                    reloadRequired = false
                    eventChannel.send(ViewEvent.HideVerification)
                    // Runs inside the caller's coroutine, which is usually the polling job, so
                    // polling waits until the switch finishes.
                    switchRentToPrepare()
                }
            }
        }
        // The new state is persisted only after the events are sent; a null state clears the
        // session value so the next comparison starts from null.
        rent.registrationInfo?.verificationState?.let {
            prefsAggregator.session.saveVerificationState(it.name)
        } ?: prefsAggregator.session.clearVerificationState()
    }

    /**
     * Blink failures, including a failed location fetch, are only logged and tracked; no view
     * event is sent.
     */
    suspend fun blinkCar() {
        mutableBlinking.postValue(true)
        try {
            val location = getCurrentLocationUseCase
                .executeSingle(GetCurrentLocationUseCase.Definite)
                .await()

            analyticsTracker.sendEvent("rent_res_pan_blink_requested")
            doBlinkUseCase
                .executeCompletable(
                    DoBlinkUseCase.Request(
                        rentIdHolder.rentId, location.latitude, location.longitude
                    )
                ).await()
            analyticsTracker.sendEvent("rent_res_pan_blink_succ")
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to blink")
            analyticsTracker.sendEvent("rent_res_pan_blink_err")
        }
        mutableBlinking.postValue(false)
    }

    suspend fun startEngine(
        temperatureState: TemperatureState
    ) {
        // Posted before the request so the UI can show the chosen mode while the command runs.
        mutableEngineState.postValue(temperatureState)
        analyticsTracker.sendEvent("rent_res_pan_engine_start_requested")
        try {
            doStartEngineUseCase
                .executeCompletable(DoStartEngineUseCase.Request(rentIdHolder.rentId))
                .await()

            analyticsTracker.sendEvent("rent_res_pan_engine_start_succ")
        } catch (ex: Exception) {
            analyticsTracker.sendEvent("rent_res_pan_engine_start_err")
            // Only these two exception types produce a view event; other failures are only
            // tracked.
            when (ex) {
                is EngineException -> eventChannel.send(ViewEvent.EngineStartingError(temperatureState))
                is TemperatureException -> eventChannel.send(ViewEvent.TemperatureIsAlreadyFine(temperatureState))
            }
            // The engine state is only reset after a failed start
            mutableEngineState.postValue(null)
        }
    }

    /**
     * The confirmation request is limited to one second; on timeout or error
     * ShowFinishConfirm(null) is sent, so the UI always gets an answer and loading is always
     * reset.
     */
    suspend fun confirmRentFinish() {
        mutableLoading.postValue(true)
        try {
            val confirmation = checkForConfirmUseCase
                .executeSingle(CheckForConfirmUseCase.Request(rentIdHolder.rentId, RentKind.FINISHED))
                .timeout(1L, TimeUnit.SECONDS)
                .await()
            eventChannel.send(ViewEvent.ShowFinishConfirm(confirmation.confirm))
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to get confirmation for rent change")
            eventChannel.send(ViewEvent.ShowFinishConfirm(null))
        }
        mutableLoading.postValue(false)
    }

    /**
     * Each item returned by the cleanup carries an id used as a WorkManager tag, and all work
     * under that tag is cancelled; an empty Maybe yields null, so nothing is cancelled, and errors
     * are only logged.
     */
    private suspend fun cleanupCarDefects() {
        try {
            cleanupLocalCarDefectsUseCase
                .executeMaybe(CleanupCarDefectsUseCase.Request)
                .awaitSingleOrNull()
                ?.forEach {
                    workManager.cancelAllWorkByTag(it.id)
                }
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to cleanup old car defects")
        }
    }

    /**
     * Without a stored user id it returns before touching any flag and sends no event.
     */
    suspend fun finishRentFromReserve(comment: String?) {
        val user = prefsAggregator.user.id
            ?: return
        mutableLoading.postValue(true)
        mutableBusy.postValue(true)
        try {
            analyticsTracker.trackEvent(ChangeRentEvent(RentKind.FINISHED, RentKind.RESERVE))
            val rent = changeRentUseCase.get()
                .execute(
                    ChangeRentUseCase.Request(
                        rentIdHolder.rentId, RentKind.FINISHED, comment
                    )
                )

            // Clears the locally stored rent id of the user after the server accepted the finish;
            // a failure here also lands in the catch below and shows the rent error.
            updateLocalUserRentIdUseCase
                .executeSingle(UpdateLocalUserRentIdUseCase.Request(user, null))
                .await()

            inAppEventServices.sendInAppEvent(rent.car, RentKind.RESERVE, RentKind.FINISHED)

            analyticsTracker.trackEvent(ChangeRentSuccessEvent(RentKind.FINISHED, RentKind.RESERVE))
            mutableBusy.postValue(false)
            mutableLoading.postValue(false)
            eventChannel.send(ViewEvent.Vibrate(true))
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to finish rent from reserve")
            analyticsTracker.trackEvent(RentReserveEvent(RentKind.FINISHED, RentKind.RESERVE))
            mutableBusy.postValue(false)
            mutableLoading.postValue(false)
            eventChannel.send(ViewEvent.Vibrate(false))
            eventChannel.send(ViewEvent.ShowRentError)
        }
    }

    /**
     * Only sends the closing analytics event; polling and the other coroutines end with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsTracker.sendEvent("rent_res_pan_cld")
    }

    /**
     * Polling is restarted on every resume, so the rent is observed afresh after each return to
     * the screen.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        paused = false
        restartRentPolling()
    }

    /**
     * Stops polling while the screen is not visible; the paused flag also stops the initial load
     * from starting polling.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
        pollingJob?.cancel()
    }

    /**
     * address is null when the reverse lookup failed; coordinates always come from the rent's car.
     */
    data class Address(
        val coordinates: Coordinates, val address: String?
    )

    /**
     * maskLicensePlate is posted as false by onRentLoaded.
     */
    data class Options(val car: Car, val maskLicensePlate: Boolean)

    /**
     * One-shot commands for the screen, delivered once each through eventChannel rather than kept
     * as state.
     */
    sealed interface ViewEvent {
        data class EngineStartingError(val type: TemperatureState) : ViewEvent

        object ShowNetworkError : ViewEvent
        object ShowCarDefects : ViewEvent
        object ShowRentNotFound : ViewEvent
        object ShowRentError : ViewEvent
        object HideVerification : ViewEvent

        data class LaunchLivenessVerification(
            val accessToken: String,
            val tokenExpirationHandler: TokenExpirationHandler
        ) : ViewEvent

        object VerificationRequired : ViewEvent

        data class ShowFinishConfirm(
            val confirm: io.appmetrica.analytics.impl.RentChangeConfirmEntity.Confirm?
        ) : ViewEvent

        object VerificationInProgress : ViewEvent

        data class TemperatureIsAlreadyFine(val type: TemperatureState) : ViewEvent

        /**
         * withSupportButton is true when a return from VERIFYING to REQUIRED happens with exactly
         * 2 verification attempts.
         */
        data class VerificationError(val withSupportButton: Boolean) : ViewEvent

        object VerificationPassed : ViewEvent

        /**
         * success is true after a rent state change goes through and false after it fails.
         */
        data class Vibrate(
            val success: Boolean
        ) : ViewEvent
    }

    /**
     * Passed to startEngine and echoed back in the engine error events, so the UI can tell which
     * mode failed.
     */
    enum class TemperatureState {
        WARMING, COOLING
    }
}
