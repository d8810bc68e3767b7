/*
 * Drives a fix-package offer screen: it reads the car, offer set and optional trip values from
 * saved state, loads an offer for a chosen destination on IO, and publishes the outcome as UiState
 * through LiveData and as one-off Events through a buffered channel. loadOffer cancels any running
 * load before starting loadOfferJob, whose result reaches submitOffer, which stores the offer and
 * passes its destination and finish zone to fixOfferProvider. Renting runs as a chain:
 * handleOfferAction sends the agreement event, else checkPreacceptable sends the message event,
 * else createRent launches startRentJob on IO. Map callbacks collected from init are each handed
 * to observeMapCallbacksJob.
 */
package eu.syvirel.app.ui.main.fixpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import io.appmetrica.analytics.impl.CR
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.AddressSuggestions
import io.sentry.Sentry
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.CarSummary
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.RentProcessRepository
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.MapCallbacksChannel
import io.appmetrica.analytics.impl.Xu1
import io.appmetrica.analytics.impl.Yu1
import io.appmetrica.analytics.impl.Ze0
import io.appmetrica.analytics.impl.an0
import io.appmetrica.analytics.impl.FixOfferEntity
import io.appmetrica.analytics.impl.distanceTo
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.qg0
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class FixPackageViewModel(
    stateHandle: SavedStateHandle,
    val prefsAggregator: AppPreferences,
    val customAnalyticsTracker: CustomAnalyticsTracker,
    val fixOfferProvider: Yu1,
    val fixOfferUseCase: an0,
    val createRentUseCase: RentProcessRepository,
    val findLocalCarUseCase: Ze0,
    val updateLocalUserRentIdUseCase: UpdateLocalUserRentIdUseCase,
    val mapCallbacksProvider: MapCallbacksChannel,
    val childBottomSheetStateProvider: CR,
) : ViewModel() {

    /**
     * The !! throws at construction if the screen was opened without "car_id", so that argument is
     * required; "offer_set_id" below is required the same way.
     */
    val carId: String = stateHandle["car_id"]!!

    val offerSource: String? = stateHandle["offer_source"]

    val offerSetId: String = stateHandle["offer_set_id"]!!

    /**
     * Nullable trip values are passed unchanged into the offer request in loadOfferJob.
     */
    val distance: Int? = stateHandle["distance"]

    val travelTime: Int? = stateHandle["travel_time"]

    val geozoneGroupId: String? = stateHandle["geozone_group_id"]

    /**
     * Read once at construction; createRent returns without doing anything while this is null.
     */
    val userId = prefsAggregator.b.getId()

    /**
     * The mutable holders are written with postValue, so they may be set from the IO coroutines as
     * well as from the main thread.
     */
    val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    val _state: MutableLiveData<UiState> = MutableLiveData()
    val state: LiveData<UiState> = _state

    /** The id of the rent made from the offer. */
    val rentStarted = MutableLiveData<String>()

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full; receiveAsFlow hands each
     * event to a single collector, once.
     */
    val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    /** The same state and events under the names the jobs use. */
    val mutableState get() = _state
    val mutableIsLoading get() = _isLoading
    val eventChannel get() = _event

    var forceReload: Boolean = false
    var offerLoaded: Boolean = false
    var currentFixOffer: MapCameraState? = null
    var offer: FixOfferEntity? = null
    var loadJob: Job? = null
    var localCar: CarSummary? = null

    /**
     * Holds the last Success or Error from loadOfferJob; loadOffer resets it to null, and
     * UnknownError is never stored here.
     */
    var currentState: UiState? = null

    init {
        // Collected on Main in viewModelScope, so collection stops when the ViewModel is cleared.
        mapCallbacksProvider.a()
            .onEach { observeMapCallbacksJob(it) }
            .launchIn(viewModelScope + Dispatchers.Main)

        // The lookup is asynchronous, so localCar stays null until it finishes and any earlier
        // reader sees null.
        viewModelScope.launch(Dispatchers.IO) {
            localCar = findLocalCarUseCase.c(Ze0.a(carId, geozoneGroupId))
        }
    }

    fun loadOffer(
        address: AddressSuggestions.a? = null,
        destination: hG0? = null,
        forceReload: Boolean = false
    ) {
        // An address takes precedence over destination; with both null the call returns and the
        // state is left as it was.
        val targetPosition = address?.o() ?: destination ?: return
        this.forceReload = forceReload

        _state.postValue(UiState.Loading)
        currentState = null

        // Cancelling the previous load keeps a stale result from overwriting a newer one;
        // loadOfferJob swallows the resulting CancellationException.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) { loadOfferJob(targetPosition) }
    }

    /** The rent button: the offer's agreement, message or rent; a user who may not rent goes back to onboarding. */
    fun signInOrCreateOffers() {
        // Runs on viewModelScope's default dispatcher, not IO.
        viewModelScope.launch { startRentClickJob() }
    }

    fun confirmOffer() = createRent()

    fun reloadOffer() {
        // Reloads the point taken from the current fix offer and does nothing when there is none.
        val destination = currentFixOffer?.k() ?: return

        loadOffer(destination = destination, forceReload = false)
    }

    fun createRent() {
        // Needs both a loaded offer and a user id, otherwise the call is ignored and no loading is
        // posted.
        val offer = offer ?: return
        if (userId == null) {
            return
        }

        _isLoading.postValue(true)

        // The same span is given both to the exception handler and to startRentJob.
        val span = Sentry.startTransaction("Rent create from Fix Package", "task")
        val exceptionHandler = qg0(this, span)
        // The handler receives any uncaught exception from this launch; CoroutineName labels the
        // coroutine.
        viewModelScope.launch(Dispatchers.IO + CoroutineName("Rent create from Fix Package") + exceptionHandler) {
            startRentJob(offer, span)
        }
    }

    suspend fun handleOfferAction() {
        val offer = offer ?: return
        val agreement = offer.q()
        // The agreement event is sent only when an agreement exists and the preference check on it
        // is false; a null agreement goes straight to checkPreacceptable.
        if (agreement != null && !prefsAggregator.a.S(agreement)) {
            _event.send(Event.ShowAdditionalOfferAgreement(agreement))
        } else {
            checkPreacceptable()
        }
    }

    private suspend fun checkPreacceptable() {
        val offer = offer ?: return

        // With no preacceptable message, the rent is created at once.
        val preacceptableMessage = offer.u()
        if (preacceptableMessage != null) {
            _event.send(Event.ShowPreacceptableMessage(preacceptableMessage))
        } else {
            createRent()
        }
    }

    suspend fun submitOffer(fixOffer: FixOfferEntity?, destinationPoint: hG0?) {
        // Replaced even with null, so after a failed load createRent and handleOfferAction return
        // early.
        offer = fixOffer
        // Safe calls leave finish area and zone id null when there is no offer.
        val finishArea = fixOffer?.v()?.q()?.h()
        val paidFinishingZoneId = fixOffer?.v()?.t()
        fixOfferProvider.c(Xu1(destinationPoint, finishArea, paidFinishingZoneId))
        // The map moves to a destination a metre or more off its camera; one already at rest on it
        // (a second trip to the same place) moves no more: its rest is the one the sheet comes up on.
        val rest = mapCallbacksProvider.d() as? MapCallback.a
        // The safe cast yields null for any other callback type, which skips the replay.
        if (destinationPoint != null && rest != null && rest.state.k() distanceTo destinationPoint < 1.0) observeMapCallbacksJob(rest)
    }

    /**
     * loadOffer sets Loading; loadOfferJob sets Success, Error or UnknownError.
     */
    sealed interface UiState {
        object Loading : UiState
        object Empty : UiState
        data class Success(val offer: FixOfferEntity) : UiState
        /**
         * address comes from the exception and may be null.
         */
        data class Error(val text: String, val address: String?) : UiState
        object UnknownError : UiState
    }

    sealed interface Event {
        object Close : Event

        class ShowError(val text: String) : Event

        object CarAlreadyTaken : Event

        object ShowTermsDialog : Event

        object ShowLoading : Event

        data class OpenAddCardScreen(val throwable: Throwable) : Event

        data class PerformVibration(val success: Boolean) : Event

        object ShowRetry : Event

        data class ShowAdditionalOfferAgreement(val url: String) : Event
        object NavigateToCarList : Event
        object ShowNoOffers : Event
        object ShowSignIn : Event
        object ShowFixOffers : Event
        data class ShowPreacceptableMessage(val message: FixOfferEntity.d) : Event
        object NavigateBack : Event
        object NavigateBackToOnboarding : Event
        object Refresh : Event
    }
}
