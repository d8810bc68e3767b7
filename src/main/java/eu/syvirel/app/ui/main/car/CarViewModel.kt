package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.DO
import io.appmetrica.analytics.impl.BankCardExpiredException
import io.appmetrica.analytics.impl.BankCardInvalidException
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RentStartErrorException
import io.appmetrica.analytics.impl.CarAlreadyBookedException
import io.appmetrica.analytics.impl.NoConnectionException
import io.appmetrica.analytics.impl.UpdateLocalUserRentIdRequest
import io.appmetrica.analytics.impl.NoDefaultCardException
import io.appmetrica.analytics.impl.Z21
import io.appmetrica.analytics.impl.ax0
import io.appmetrica.analytics.impl.cP1
import io.appmetrica.analytics.impl.gP1
import io.sentry.ISpan
import io.appmetrica.analytics.impl.NewRentParams
import io.appmetrica.analytics.impl.RentTimeoutException
import io.appmetrica.analytics.impl.OfferProblemException
import io.appmetrica.analytics.impl.RentRejectedException
import io.appmetrica.analytics.impl.LimitedReserveException
import io.sentry.SpanStatus
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.CarOfferApi
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.CarSummary
import io.appmetrica.analytics.impl.PlacesViewModels
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.RentProcessRepository
import io.appmetrica.analytics.impl.RentProcessEntity
import io.appmetrica.analytics.impl.CarOffers
import io.appmetrica.analytics.impl.CarAddressRequest
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The car card: loads the car and its offers from the backend, and starts a rent on the offer the
 * user chooses (after the confirmation dialog).
 */
class CarViewModel(
    private val carApi: CarApi,
    private val offerApi: CarOfferApi,
    private val rentApi: RentProcessRepository,
    private val prefs: AppPreferences,
    val analytics: ScreenAnalyticsTracker,
    private val handle: SavedStateHandle,
) : ViewModel() {

    /** The screen's arguments, as the main screen gives them. */
    class Args(val carId: String, val autoReserve: Boolean, val offerSource: String?, val geozoneGroupId: String?)

    val args = Args(
        handle.get<String>("car_id") ?: throw IllegalArgumentException("Required argument \"car_id\" is missing"),
        handle.get<Boolean>("auto_reserve") ?: false,
        handle.get<String>("offer_source"),
        handle.get<String>("geozone_group_id"),
    )

    /** What the screen is told, once each: a channel read as a flow. */
    class Events : Flow<RentEvent> {
        private val channel = Channel<RentEvent>(Channel.BUFFERED)
        private val flow = channel.receiveAsFlow()

        suspend fun send(element: RentEvent) = channel.send(element)

        override suspend fun collect(collector: FlowCollector<RentEvent>) = flow.collect(collector)
    }

    val events = Events()
    /** Where the card's bottom indent goes: the sheets' states that the main screen hears. */
    val carStateSource = PlacesViewModels.childBottomSheetStateProvider
    val eventChannel get() = events

    /** The offers shown, each marked while its rent is being started. */
    data class Offers(val items: List<OfferItem>, val title: String?, val details: String?, val conditions: String?) {
        data class OfferItem(val item: CarOffers.b, val isSelected: Boolean)
    }

    data class RentParams(val carId: String, val offerId: String, val tariffId: String?, val option: CarOffers.b.a.d?)

    data class AddressUpdate(val carId: String, val address: String?)

    data class OfferState(val meta: Meta?) {
        /** The walk to the car (metres, seconds) that came with the offer set, as the fixed-price trip reads it. */
        data class Meta(private val distance: Int?, private val travelTime: Int?) {
            fun e() = distance
            fun f() = travelTime
        }
    }

    val car = MutableLiveData<CarSummary?>()
    val carEntity: LiveData<CarSummary?> get() = car
    val selectedCar: LiveData<CarSummary?> get() = car
    val statusText = MutableLiveData<String?>()
    val priceInfo = MutableLiveData<String?>()
    val carInfo = MutableLiveData<String?>()
    val plateNumber = MutableLiveData<String?>()
    val carTitle = MutableLiveData<String?>()
    val offers = MutableLiveData<Offers>()
    val rating = MutableLiveData<String?>()
    val regionPlate = MutableLiveData<String?>()
    val messageText = MutableLiveData<String?>()
    val isOfferInProgress = MutableLiveData(false)
    val offerState = MutableLiveData<OfferState?>()
    val addressLiveData = MutableLiveData<AddressUpdate>()
    val locationPermissionGranted = MutableLiveData<Boolean>()

    /** The offer set the offers shown belong to. */
    var offerSetId = ""
    var pendingRentId: String? = null
    var pendingCarId: String? = null
    var rentParams: RentParams? = null
    var loadJob: Job? = null
    val userId: String? get() = prefs.b.getId()

    /** The created rent: L() is its id, D() its process. */
    class CreatedRent(private val process: RentProcessEntity) {
        fun L() = process.rentId ?: process.id
        fun D() = process
    }

    /** Creates the rent on the backend. */
    inner class Query {
        suspend fun c(params: PostRentParams) = CreatedRent(rentApi.postRent(params))
    }

    private val query = Query()

    /** The car's address, for the card and the fixed-price trip. */
    inner class AddressRequest {
        suspend fun c(request: CarAddressRequest): String? = carApi.getCarAddress(request.carId).address
    }

    val addressRequest = AddressRequest()

    /** The user's new rent, for the rent screens that follow. */
    class RequestProcessor {
        var last: UpdateLocalUserRentIdRequest? = null
        fun c(request: UpdateLocalUserRentIdRequest) {
            last = request
        }
    }

    val requestProcessor = RequestProcessor()

    /** The state of the rent just created (its process, the previous state, the new state); [started] hands it on to the main screen. */
    class RentStateStore {
        var state: RentEntity.n? = null
        var process: RentProcessEntity? = null
        val started = MutableLiveData<Pair<String, RentEntity.n?>>()
        fun f(process: RentProcessEntity, previous: RentEntity.n?, state: RentEntity.n) {
            this.process = process
            this.state = state
            started.postValue((process.rentId ?: process.id) to previous)
        }
    }

    val rentStateStore = RentStateStore()

    init {
        refreshCar()
    }

    /** Loads the car, then its offers; a failure closes the card. */
    fun refreshCar() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val loaded = CarSummary.from(carApi.getCar(args.carId, args.geozoneGroupId.orEmpty()).await())
                car.value = loaded
                carTitle.value = loaded.modelName
                plateNumber.value = loaded.plateNumber
                // The fuel chip: the car's fuel, as the rent screens show it.
                carInfo.value = loaded.fuelPercentage?.let { "${it.toInt()}%" }
                setCarAddressSuspend(loaded)
                val response = offerApi.getCarOffers(args.carId, null, null, null, emptyList(), emptyList())
                val offer = CarOffers.from(response)
                offer.issues?.message?.let { events.send(RentEvent.ShowMessage(it)) }
                offerSetId = offer.offerSetId
                offerState.value = OfferState(null)
                offers.value = Offers(offer.cards.map { Offers.OfferItem(it, false) }, null, null, null)
            } catch (e: CancellationException) {
                // Cancelled (paused, closed or reloaded): nothing to tell.
                throw e
            } catch (e: Throwable) {
                Timber.d(e, "Error while loading the car")
                LoadOffersErrorHandler(this@CarViewModel).handle(e)
            }
        }
    }

    fun onOfferClicked(offer: CarOffers.b) {
        viewModelScope.launch { onOfferClickSuspend(offer, offerSetId) }
    }

    /**
     * A start-rent action asks for the user's confirmation first; an offer with a notice (title,
     * text) shows it instead, and one with a user agreement shows the agreement.
     */
    suspend fun startRent(carId: String, action: CarOffers.b.a.d?) {
        action ?: return
        rentParams = RentParams(carId, action.h(), action.g(), action)
        val notice = action.i()
        val agreement = action.j()
        events.send(
            when {
                notice != null -> RentEvent.ShowNotice(notice.f(), notice.e())
                agreement != null -> RentEvent.ShowAgreement(agreement)
                else -> RentEvent.ShowConfirmRent(action)
            },
        )
    }

    /** The user confirmed: the rent is created on the backend. */
    fun onRentConfirmed(action: CarOffers.b.a.d) {
        val params = rentParams?.takeIf { it.option == action } ?: return
        pendingCarId = params.carId
        setLoadingForCar(params.offerId, isLoading = true)
        viewModelScope.launch {
            events.send(RentEvent.LoadingChanged(true))
            val span = Sentry.startTransaction("rent", "create")
            try {
                startRentCoroutine(params, span)
            } catch (e: Throwable) {
                // The rent's errors are not all Exceptions (the repository's sealed errors).
                startRentErrorHandler(e, params, span)
            }
        }
    }

    fun onRentCancelled() {
        rentParams = null
    }

    fun setLoadingForCar(offerId: String, isLoading: Boolean) {
        isOfferInProgress.postValue(isLoading)
        offers.value?.let { current ->
            offers.postValue(current.copy(items = current.items.map { it.copy(isSelected = isLoading && (it.item.f() as? CarOffers.b.a.d)?.h() == offerId) }))
        }
    }

    fun onRentWarningClicked(payload: CarOffers.b.a.d) {
        viewModelScope.launch { startRent(args.carId, payload) }
    }

    fun onLocationCorrectionBannerClicked() {
        viewModelScope.launch { events.send(RentEvent.ShowLocationCorrectionBanner) }
    }

    fun onLocationCorrectionClicked() {
        val offerId = rentParams?.offerId ?: (offers.value?.items?.firstNotNullOfOrNull { it.item.f() as? CarOffers.b.a.d })?.h() ?: return
        viewModelScope.launch { events.send(RentEvent.ShowLocationCorrection(offerId)) }
    }

    /** The user accepted the offer's agreement: the rent starts. */
    fun onAgreementAccepted() {
        rentParams?.option?.let { onRentConfirmed(it) }
    }

    /** The user read the offer's notice: the rent starts. */
    fun onNoticeAccepted() {
        rentParams?.option?.let { onRentConfirmed(it) }
    }

    fun onLocationBannerConfirmed() {
        viewModelScope.launch { onLocationBannerConfirmSuspend() }
    }

    fun updateLocationPermission(isLocationPermissionGrantedAndLocationServiceIsRunning: Boolean) {
        locationPermissionGranted.value = isLocationPermissionGrantedAndLocationServiceIsRunning
    }

    fun cancelJobs() {
        loadJob?.cancel()
    }

    /** The card's sheet closed: the load stops, and the main screen hears it (it removes the card and shows its bar). */
    fun onSheetClosed(tag: String?) {
        Timber.d("Sheet %s closed", tag)
        loadJob?.cancel()
        carStateSource.b(tag)
    }

    /** What the car card is told to do. */
    abstract class RentEvent {
        companion object {
            /** The fixed-price trip of the offer set opens: the event the card shows it by ([ShowCarInfo]). */
            fun OpenFixPackage(offerSetId: String, distance: Int?, travelTime: Int?) = ShowCarInfo(offerSetId, distance, travelTime)
        }

        data class LoadingChanged(val progressState: Boolean) : RentEvent()
        data class UnknownError(val message: Throwable) : RentEvent()
        data class ShowConfirmRent(val action: CarOffers.b.a.d) : RentEvent()
        data class ShowCarInfo(val offerId: String, val carImages: Int?, val carFeatures: Int?) : RentEvent()
        data class ShowCalculator(val calculator: CarOffers.b.a.b_2.a_2) : RentEvent()
        object CalculatorClosed : RentEvent()
        data class ShowMessage(val message: CarOffers.a.b) : RentEvent()
        data class Message(val alert: CarOffers.a.b) : RentEvent()
        object ResetSheet : RentEvent()
        object CloseSheet : RentEvent()
        object Closed : RentEvent()
        object AuthRequired : RentEvent()
        object Timeout : RentEvent()
        object Offline : RentEvent()
        object Cancelled : RentEvent()
        object Rejected : RentEvent()
        object Retry : RentEvent()
        object Refresh : RentEvent()
        object Idle : RentEvent()
        object ZoomOut : RentEvent()
        object ErrorCleared : RentEvent()
        object NetworkError2 : RentEvent()
        object ScrollToDetailedCards : RentEvent()
        data class LocationBannerConfirmed(val latitude: Double?) : RentEvent()
        data class RentCreated(val carId: String) : RentEvent()
        data class ErrorOccurred(val message: String?) : RentEvent()
        data class ReserveFailed(
            val message: String?,
            val maxTimeMinutes: Int?,
            val maxDistanceMeters: Int?,
            val needDoubleRent: Boolean,
            val needTariffChange: Boolean,
        ) : RentEvent()
        data class ShowAgreement(val documentId: String) : RentEvent()
        data class ShowNotice(val content: String, val isOfferValid: String) : RentEvent()
        object ShowLocationCorrectionBanner : RentEvent()
        data class ShowLocationCorrection(val offerId: String) : RentEvent()
        object ShowTooltip : RentEvent()
        data class ShowCorporateLimit(val organization: String) : RentEvent()
        data class ShowCorporateTime(
            val organization: String,
            val rideStartTime: String?,
            val rideEndTime: String?,
            val rideWeekendStartTime: String?,
            val rideWeekendEndTime: String?,
        ) : RentEvent()
        object ShowProhibitedTime : RentEvent()
        data class ShowInfoWithText(val errorText: String) : RentEvent()
        data class Failure(val error: Throwable) : RentEvent()
    }

    private suspend fun startRentCoroutine(rentParams: RentParams, span: ISpan) {
        val rentEntity = query.c(
            NewRentParams.create(
                rentParams.carId,
                rentParams.offerId,
                rentParams.tariffId
            )
        )

        val rentId = rentEntity.L()

        requestProcessor.c(
            UpdateLocalUserRentIdRequest.a(
                userId,
                rentId
            )
        )

        rentStateStore.f(
            rentEntity.D(),
            null,
            RentEntity.n.RESERVE
        )

        analytics.b("rc_pan_rent_creation_succ")
        pendingRentId = null
        pendingCarId = null
        setLoadingForCar(rentParams.offerId, isLoading = false)
        // Success sends true here, while the error path sends false.
        eventChannel.send(RentEvent.LoadingChanged(true))
        // Reached only if every call above returns, so a throw skips the OK status.
        span.finish(SpanStatus.OK)
    }

    private suspend fun startRentErrorHandler(
        error: Throwable,
        rentParams: RentParams,
        span: ISpan
    ) {
        // This cleanup runs before branching, so every error type clears the pending ids and the
        // loading state.
        Timber.d(error, "Error while creating rent")
        analytics.b("rc_pan_rent_creation_err")
        pendingRentId = null
        pendingCarId = null
        setLoadingForCar(rentParams.offerId, isLoading = false)
        eventChannel.send(RentEvent.LoadingChanged(false))

        when (error) {
            is CarAlreadyBookedException -> {
                // Without a loaded car the span is left unfinished
                val carEntity = carEntity.value ?: return
                // Reports the car's K() as a created rent, then reloads the car.
                eventChannel.send(RentEvent.RentCreated(carEntity.K()))
                refreshCar()
                span.finish(SpanStatus.UNKNOWN_ERROR)
                // Returning here keeps the span from being finished a second time below.
                return
            }
            is RentStartErrorException -> eventChannel.send(RentEvent.ErrorOccurred(error.a()))
            is LimitedReserveException -> {
                // Only when a() is true are the reserve limits forwarded; otherwise NetworkError2
                // is sent alone.
                if (error.a()) {
                    eventChannel.send(
                        RentEvent.ReserveFailed(
                            message = error.b(),
                            maxTimeMinutes = error.c(),
                            maxDistanceMeters = error.d(),
                            needDoubleRent = error.e(),
                            needTariffChange = error.f()
                        )
                    )
                } else {
                    eventChannel.send(RentEvent.NetworkError2)
                }
            }
            is cP1,
            is gP1,
            is ax0 -> eventChannel.send(RentEvent.Cancelled)

            is NoDefaultCardException,
            is BankCardExpiredException,
            is BankCardInvalidException,
            -> eventChannel.send(element = RentEvent.UnknownError(error))

            is Z21 -> eventChannel.send(RentEvent.AuthRequired)

            is DO -> {
                // Each of DO, NoConnectionException and RentTimeoutException sends its own event first, then Closed.
                eventChannel.send(RentEvent.ErrorCleared)
                eventChannel.send(RentEvent.Closed)
            }

            is NoConnectionException -> {
                eventChannel.send(RentEvent.Offline)
                eventChannel.send(RentEvent.Closed)
            }

            is RentTimeoutException -> {
                eventChannel.send(RentEvent.Timeout)
                eventChannel.send(RentEvent.Closed)
            }

            is OfferProblemException -> eventChannel.send(RentEvent.Retry)

            else -> {
                // Any unmatched error becomes Rejected; only RentRejectedException also reloads the car.
                eventChannel.send(RentEvent.Rejected)
                if (error is RentRejectedException) {
                    refreshCar()
                }
            }
        }
        // Every branch except CarAlreadyBookedException ends the span here, with UNKNOWN_ERROR.
        span.finish(SpanStatus.UNKNOWN_ERROR)
    }
}
