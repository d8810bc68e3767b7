/*
 * Drives a refill screen for an active rent by loading the rent, its active refill, the current
 * user and the distance to the refill's gas station, then moving the refill to REFILLING or
 * CHECKING on request. Screen state is exposed through LiveData fields that background coroutines
 * update with postValue, and one-off outcomes go through a buffered channel read as a flow.
 * Loading runs once from init; startRefill and uploadPhoto are suspend functions that the caller
 * launches, while finishing goes through onCancelRefillClick.
 */
package eu.syvirel.app.ui.main.rent.refill.processing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.BQ
import io.appmetrica.analytics.impl.RefillEntity
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.PhotoExportService
import io.appmetrica.analytics.impl.Fj1
import io.appmetrica.analytics.impl.PhotoMetaService
import io.appmetrica.analytics.impl.Gj1
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.Mo0
import bi.PhotosUploaded
import io.appmetrica.analytics.impl.Sf1
import io.appmetrica.analytics.impl.GetRentUseCase
import inapp.InAppEventServices
import routing.Route
import geometry.Coordinates
import kotlinx.coroutines.rx3.await
import eu.syvirel.usecases.mapservices.FindDistanceToLatLngUseCase
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.PostCarReviewUseCase
import io.appmetrica.analytics.impl.jJ1
import io.appmetrica.analytics.impl.RentPrepareFragmentArgs
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.FileStatusRepository
import io.appmetrica.analytics.impl.toDisplayPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RefillProcessingViewModel(
    val getRentUseCase: GetRentUseCase,
    val getRefillUseCase: Mo0,
    private val changeRefillUseCase: BQ,
    private val uploadVisualDefectUseCase: FileStatusRepository,
    private val postCarReviewUseCase: PostCarReviewUseCase,
    private val findDistanceToLatLngUseCase: FindDistanceToLatLngUseCase,
    private val photoExportService: PhotoExportService,
    private val photoMetaService: PhotoMetaService,
    private val getUserUseCase: GetCachedUserUseCase,
    private val inAppEventServices: InAppEventServices,
    private val analyticsTracker: ScreenAnalyticsTracker,
    prefsAggregator: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Built during construction, so a missing or null "rent_id" throws IllegalArgumentException
     * and the view model is never created.
     */
    private val rentParams = run {
        if (!savedStateHandle.contains("rent_id")) {
            throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
        }
        val rentId = savedStateHandle.get<String>("rent_id")
            ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value")
        RentPrepareFragmentArgs(rentId)
    }
    /**
     * May be null; fetchUser and uploadPhoto then return without doing anything.
     */
    private val userId = prefsAggregator.b.getId()

    val userInfo = MutableLiveData<UserInfo>()
    val rent = MutableLiveData<RentEntity>()
    val refill = MutableLiveData<RefillEntity>()
    val refilling = MutableLiveData<Boolean>()
    val refillStarting = MutableLiveData<Boolean>()
    val distanceToGasStation = MutableLiveData<Int?>()

    /**
     * The buffer holds events until the screen collects them; receiveAsFlow hands each event to a
     * single collector, so a second collector would split the stream rather than both seeing every
     * event.
     */
    private val _effects = Channel<RefillEvent>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    init {
        analyticsTracker.b("refill_pan_opn")
        // Runs in order, so user loading starts only after the rent and refill calls return or
        // fail.
        viewModelScope.launch(Dispatchers.IO) {
            fetchRent()
            fetchUser()
        }
    }

    sealed interface RefillEvent {
        object NotDriving : RefillEvent
        object Cancelled : RefillEvent
        object Failed : RefillEvent
        object Finished : RefillEvent
        object PhotoUploaded : RefillEvent

        data class Vibrate(val success: Boolean) : RefillEvent
    }

    private suspend fun fetchUser() {
        // Shadows the field so the rest of the method works with a non-null id.
        val userId = userId ?: return
        try {
            val user = getUserUseCase.b(userId)
            userInfo.postValue(
                UserInfo(
                    listOfNotNull(user.G(), user.Q()).joinToString(" "),
                    user.W().toDisplayPhone()
                )
            )
        } catch (e: Exception) {
            Timber.d(e, "Failed to get user")
            _effects.send(RefillEvent.Failed)
        }
    }

    private suspend fun fetchRent() {
        try {
            val rent = getRentUseCase.execute(GetRentUseCase.Params(rentParams.rentId, true))
            // A rent in any other status posts nothing and sends no event, leaving rent and refill
            // unset.
            if (rent.status == RentEntity.n.DRIVING) {
                this.rent.postValue(rent)
                // Failures inside fetchRefill reach the catch below and surface as Failed.
                rent.activeRefillId?.let {
                    fetchRefill(it)
                }
            }
        } catch (e: Exception) {
            _effects.send(RefillEvent.Failed)
            Timber.d(e, "Failed to get rent")
        }
    }

    private suspend fun fetchRefill(refillId: String) {
        val refill = getRefillUseCase.c(Mo0.a(refillId))
        if (refill.z() == RefillEntity.d.DRIVING) {
            this.refill.postValue(refill)
            // Runs only after the refill has been posted.
            fetchDistanceToGasStation(refill.u())
        } else {
            _effects.send(RefillEvent.NotDriving)
        }
    }

    fun onCancelRefillClick() {
        analyticsTracker.b("refill_pan_finish_gas_station_clk")
        // The check and the synchronous assignment both happen on the main thread, so a second tap
        // before the coroutine starts is ignored, as is a tap while a start request is running.
        if (refilling.value != true && refillStarting.value != true) {
            refilling.value = true
            viewModelScope.launch(Dispatchers.IO) {
                finishRefill()
            }
        }
    }

    private suspend fun finishRefill() {
        // Read on the IO dispatcher, so this is the last value set; if no refill was loaded, the
        // flag is reset and no event is sent.
        val refill = refill.value ?: run {
            refilling.postValue(false)
            return
        }
        refilling.postValue(true)
        analyticsTracker.b("refill_pan_finish_refill_requested")
        try {
            val updatedRefill = changeRefillUseCase.c(
                BQ.a(
                    refill.w(),
                    RefillEntity.d.CHECKING
                )
            )
            // The Sf1 analytics event is recorded only when the server reply is already FINISHED,
            // not for the CHECKING that was requested.
            if (updatedRefill.z() == RefillEntity.d.FINISHED) {
                analyticsTracker.a(
                    Sf1(updatedRefill.z())
                )
            }
            inAppEventServices.e(
                updatedRefill,
                this.refill.value?.z(),
                updatedRefill.z()
            )
            _effects.send(RefillEvent.Vibrate(true))
        } catch (e: Exception) {
            Timber.d(e, "Failed to finish refill")
            // Fj1 is reported as ERROR and Gj1 as FAILED; any other exception only logs a generic
            // analytics error.
            if (e is Fj1) {
                val status = RefillEntity.d.ERROR
                analyticsTracker.a(Sf1(status))
                inAppEventServices.e(
                    refill,
                    refill.z(),
                    status
                )
            } else if (e is Gj1) {
                val status = RefillEntity.d.FAILED
                analyticsTracker.a(Sf1(status))
                inAppEventServices.e(
                    refill,
                    refill.z(),
                    status
                )
            } else {
                analyticsTracker.b("refill_pan_finish_refill_err")
            }
            _effects.send(RefillEvent.Vibrate(false))
        }
        // Reached after both success and failure, so Finished is sent either way, after its
        // Vibrate event.
        refilling.postValue(false)
        _effects.send(RefillEvent.Finished)
    }

    /**
     * Has no guard against overlapping calls or a running finish, unlike onCancelRefillClick; the
     * caller's scope decides where it runs.
     */
    suspend fun startRefill() {
        val refill = refill.value ?: return
        refillStarting.postValue(true)
        analyticsTracker.b("refill_pal_start_refill_requested")
        try {
            val updatedRefill = changeRefillUseCase.c(
                BQ.a(
                    refill.w(),
                    RefillEntity.d.REFILLING
                )
            )
            analyticsTracker.b("refill_pan_start_refill_succ")
            inAppEventServices.e(
                updatedRefill,
                this.refill.value?.z(),
                updatedRefill.z()
            )
            _effects.send(RefillEvent.Vibrate(true))
            // Sent after a successful switch to REFILLING, so the screen leaves this state even
            // though the refill LiveData keeps the old value.
            _effects.send(RefillEvent.NotDriving)
        } catch (e: Exception) {
            if (e is Fj1) {
                inAppEventServices.e(
                    refill,
                    refill.z(),
                    RefillEntity.d.ERROR
                )
            } else if (e is Gj1) {
                inAppEventServices.e(
                    refill,
                    refill.z(),
                    RefillEntity.d.FAILED
                )
            }
            Timber.d(e, "Failed to start refill")
            analyticsTracker.b("refill_pan_start_refill_err")
            _effects.send(RefillEvent.Vibrate(false))
            // jJ1 adds Cancelled after Vibrate(false), so the collector sees both, in that order.
            if (e is jJ1) {
                _effects.send(RefillEvent.Cancelled)
            }
        }
        // Reached after both outcomes, but an exception thrown before the try would leave the flag
        // set.
        refillStarting.postValue(false)
    }

    suspend fun uploadPhoto(photoPath: String) {
        val userId = userId ?: return
        // Photo metadata is saved only once the rent has loaded; the upload continues without it.
        val rent = rent.value
        if (rent != null) {
            photoMetaService.save(
                photoPath, PhotoMetaService.Params(
                    rent.car.modelName,
                    rent.car.plateNumber,
                    rent.id
                )
            )
        }
        photoExportService.export(photoPath)
        analyticsTracker.b("refill_pan_photo_uploading_requested")
        // Exceptions from this and later calls are not caught here and propagate to the caller, so
        // PhotoUploaded is sent only after the upload and the car review post both succeed.
        val photoUrl = uploadVisualDefectUseCase.execute(
            FileStatusRepository.Request(
                photoPath,
                userId,
                RentEntity.n.DRIVING
            )
        )
        analyticsTracker.b("refill_pan_photo_uploading_succ")
        analyticsTracker.a(
            PhotosUploaded(listOf(photoUrl))
        )
        // The review uses the returned URL together with the local path.
        postCarReviewUseCase.post(
            PostCarReviewUseCase.Params(rentParams.rentId, photoUrl, listOf(photoPath))
        )
        analyticsTracker.b("refill_pan_car_review_succ")
        _effects.send(RefillEvent.PhotoUploaded)
    }

    private suspend fun fetchDistanceToGasStation(gasStation: RefillEntity.b) {
        try {
            val distance = findDistanceToLatLngUseCase(
                FindDistanceToLatLngUseCase.DistanceRequest(
                    Coordinates(gasStation.latitude, gasStation.longitude),
                    90000,
                    Route.Mode.CAR_TO_GAS_STATION
                )
            ).await()
            // A failure posts null, so observers clear any earlier distance instead of keeping a
            // stale value.
            distanceToGasStation.postValue(distance)
        } catch (e: Exception) {
            Timber.d(e, "Failed to retrieve distance to gas station")
            distanceToGasStation.postValue(null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.b("refill_pan_cld")
    }
    /**
     * Holds display text only: the joined name and the phone as formatted by toDisplayPhone.
     */
    data class UserInfo(
        val name: String,
        val phone: String
    )
}
