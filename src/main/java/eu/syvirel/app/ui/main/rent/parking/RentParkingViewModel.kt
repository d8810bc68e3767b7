/*
 * Runs the parking screen of an active rent. It loads the rent, the car's address and distance and
 * the user's name, keeps the rent fresh by polling, and handles user actions: switching back to
 * driving, finishing, blinking the car, starting the engine and uploading defect photos. Lasting
 * state goes out through LiveData fields set with postValue, so any dispatcher may write them.
 * One-off outcomes go through a buffered channel exposed as a flow. Polling lives in one Job that
 * restartPolling replaces, onPause cancels and onResume restarts, so the lifecycle callbacks only
 * act once the view model is registered as an observer.
 */
package eu.syvirel.app.ui.main.rent.parking

import ai.AnalyticsTracker
import aj.PrefsAggregator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bi.PhotosUploaded
import bi.RentStateChangeFailed
import bi.RentStateChangeStarted
import bi.RentStateChangeSucceeded
import dq.AlreadyFineException
import dq.ConflictException
import dq.EngineStartingException
import dq.InvalidStateException
import dq.NetworkException
import eu.syvirel.usecases.car.GetCarAddressUseCase
import io.appmetrica.analytics.impl.PostCarReviewUseCase
import io.appmetrica.analytics.impl.UploadVisualDefectUseCase
import eu.syvirel.usecases.mapservices.FindDistanceToLatLngUseCase
import eu.syvirel.usecases.rent.DoBlinkUseCase as BlinkCarUseCase
import eu.syvirel.usecases.rent.ChangeRentUseCase
import eu.syvirel.usecases.rent.CheckForConfirmUseCase
import eu.syvirel.usecases.rent.GetRentUseCase
import eu.syvirel.usecases.rent.ObserveRentUseCase
import eu.syvirel.usecases.rent.DoStartEngineUseCase as StartEngineUseCase
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import geometry.Coordinates
import io.appmetrica.analytics.impl.toDisplayPhone
import java.util.concurrent.TimeUnit
import io.appmetrica.analytics.impl.PhotoExportService
import geolocation.GetCurrentLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import io.appmetrica.analytics.impl.RentDrivingFragmentArgs as RentParkingArgs
import usecase.executeCompletable as asCompletable
import usecase.executeObservable as asObservable
import usecase.executeSingle as asSingle
import inapp.InAppEventServices
import routing.Route as RouteOptions
import timber.log.Timber
import base.BaseViewModel
import javax.inject.Provider
import io.appmetrica.analytics.impl.RentChangeConfirmEntity as FinishResponse
import rents.RentDetails
import rents.RentDetails.RentKind

/**
 * Each use case is injected as a Provider and obtained per call, either through get() or through
 * the asSingle, asCompletable and asObservable helpers, which take the Provider itself.
 */
class RentParkingViewModel(
  private val observeRentUseCase: Provider<ObserveRentUseCase>,
  private val getRentUseCase: Provider<GetRentUseCase>,
  internal val analyticsTracker: AnalyticsTracker,
  private val doBlinkUseCase: Provider<BlinkCarUseCase>,
  private val doStartEngineUseCase: Provider<StartEngineUseCase>,
  private val getCurrentLocationUseCase: Provider<GetCurrentLocationUseCase>,
  private val findDistanceToLatLngUseCase: Provider<FindDistanceToLatLngUseCase>,
  private val changeRentUseCase: Provider<ChangeRentUseCase>,
  private val updateLocalUserRentIdUseCase: Provider<UpdateLocalUserRentIdUseCase>,
  private val uploadVisualDefectUseCase: Provider<UploadVisualDefectUseCase>,
  private val postCarReviewUseCase: Provider<PostCarReviewUseCase>,
  private val getCarAddressUseCase: Provider<GetCarAddressUseCase>,
  private val photoExportService: PhotoExportService,
  private val inAppEventServices: InAppEventServices,
  private val getUserUseCase: Provider<GetCachedUserUseCase>,
  private val checkForConfirmUseCase: Provider<CheckForConfirmUseCase>,
  prefsAggregator: PrefsAggregator,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel(), DefaultLifecycleObserver {

  /**
   * Read once at construction; its rentId is the key of every rent request made here.
   */
  private val navArgs: RentParkingArgs = RentParkingArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * The address is null when the lookup failed, while the coordinates always come from the car, so
   * the screen still has a position to show.
   */
  data class Address(
    val coordinates: Coordinates,
    val address: String?,
  )

  data class UserData(
    val name: String,
    val phone: String,
  )

  /**
   * Only ever receives rents whose state is PARKING, from either the initial fetch or polling. Any
   * other state is dropped, so observers keep the last parking rent.
   */
  private val mutableRent = MutableLiveData<RentDetails?>()
  val rent: LiveData<RentDetails?> = mutableRent

  private val mutableUserData = MutableLiveData<UserData?>()
  val userData: LiveData<UserData?> = mutableUserData

  private val mutableAddress = MutableLiveData<Address>()
  val address: LiveData<Address> = mutableAddress

  /**
   * Null when the distance lookup failed.
   */
  private val mutableDistance = MutableLiveData<Int?>()
  val distance: LiveData<Int?> = mutableDistance

  /**
   * Shared by the finish confirmation, change-to-driving and finish flows. Each sets it to true
   * before its call and back to false after, on both success and failure.
   */
  private val mutableLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading

  private val mutableFinishing = MutableLiveData<Boolean>()
  val finishing: LiveData<Boolean> = mutableFinishing

  private val mutableChangingState = MutableLiveData<Boolean>()
  val changingState: LiveData<Boolean> = mutableChangingState

  private val mutableBlinking = MutableLiveData<Boolean>()
  val blinking: LiveData<Boolean> = mutableBlinking

  /**
   * Holds the mode of the engine start in progress or already started. It becomes null after a
   * failed start.
   */
  private val mutableEngineStartMode = MutableLiveData<TemperatureMode?>()
  val engineStartMode: LiveData<TemperatureMode?> = mutableEngineStartMode

  /**
   * With a buffered channel, send does not wait for a collector until the buffer is full. Because
   * the flow comes from receiveAsFlow, each event reaches only one collector.
   */
  private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()

  /**
   * Guarded by this object's monitor, both in restartPolling and in onPause.
   */
  private var pollingJob: Job? = null

  /**
   * Read once. When it is null, loadUser, finishRent and uploadPhoto all return early without
   * doing their work.
   */
  private val userId = prefsAggregator.user.id

  enum class TemperatureMode {
    WARMING,
    COOLING,
  }

  sealed interface ViewEvent {
    data class Vibrate(val success: Boolean) : ViewEvent

    data class EngineStartingError(val type: TemperatureMode) : ViewEvent
    data class TemperatureIsAlreadyFine(val type: TemperatureMode) : ViewEvent

    /**
     * Both errors carry the rent state that was requested, not the current one.
     */
    class InvalidStateError(val state: RentKind) : ViewEvent
    class ConflictError(val state: RentKind) : ViewEvent
    object NetworkError2 : ViewEvent
    object UnknownError : ViewEvent
    object PhotoUploaded : ViewEvent

    /**
     * confirm is null when the check failed or timed out.
     */
    data class FinishConfirmation(
      val confirm: FinishResponse.Confirm?,
    ) : ViewEvent
  }

  init {
    // The steps run in order on IO. fetchRentState waits for the address and the distance, polling
    // starts after that, and the user loads last. An exception thrown by the rent fetch ends this
    // coroutine before polling and the user load start.
    viewModelScope.launch(Dispatchers.IO) {
      analyticsTracker.trackEvent("rent_park_pan_opn")
      fetchRentState()
      restartPolling()
      loadUser()
    }
  }

  @Suppress("UNUSED")
  fun onPositiveFinishClicked() {
    viewModelScope.launch {
      awaitFinishConfirmation()
    }
  }

  /**
   * The view always gets exactly one FinishConfirmation per call. For example, if the check takes
   * longer than 1 second, the Rx timeout error falls into the catch and FinishConfirmation(null)
   * is sent. Both flags are then cleared.
   */
  private suspend fun awaitFinishConfirmation() {
    mutableFinishing.postValue(true)
    mutableLoading.postValue(true)
    try {
      val response = checkForConfirmUseCase
        .asSingle(CheckForConfirmUseCase.Request(navArgs.rentId, RentKind.FINISHED))
        .timeout(1L, TimeUnit.SECONDS)
        .await()
      eventChannel.send(ViewEvent.FinishConfirmation(response.confirm))
    } catch (e: Exception) {
      Timber.d(e, "Failed to retrieve finish confirmation")
      eventChannel.send(ViewEvent.FinishConfirmation(null))
    }
    mutableFinishing.postValue(false)
    mutableLoading.postValue(false)
  }

  @Suppress("UNUSED")
  fun onChangeToDrivingGearClicked() {
    viewModelScope.launch {
      changeToDriving()
    }
  }

  /**
   * The analytics events take the target state first and the source state second. On failure,
   * Vibrate(false) is sent before the mapped error. InvalidStateException becomes
   * InvalidStateError(DRIVING), NetworkException becomes NetworkError2, and anything else becomes
   * UnknownError.
   */
  private suspend fun changeToDriving() {
    mutableChangingState.postValue(true)
    mutableLoading.postValue(true)
    try {
      analyticsTracker.track(RentStateChangeStarted(RentKind.DRIVING, RentKind.PARKING))
      val rent = changeRentUseCase.get()
        .execute(ChangeRentUseCase.Request(navArgs.rentId, RentKind.DRIVING))
      inAppEventServices.onRentStateChanged(rent.car, RentKind.PARKING, RentKind.DRIVING)
      analyticsTracker.track(RentStateChangeSucceeded(RentKind.DRIVING, RentKind.PARKING))
      eventChannel.send(ViewEvent.Vibrate(true))
    } catch (e: Exception) {
      Timber.d(e, "Failed to change rent state from parking to driving")
      analyticsTracker.track(RentStateChangeFailed(RentKind.DRIVING, RentKind.PARKING))
      eventChannel.send(ViewEvent.Vibrate(false))
      eventChannel.send(
        when (e) {
          is InvalidStateException -> ViewEvent.InvalidStateError(RentKind.DRIVING)
          is NetworkException -> ViewEvent.NetworkError2
          else -> ViewEvent.UnknownError
        },
      )
    }
    mutableChangingState.postValue(false)
    mutableLoading.postValue(false)
  }

  @Suppress("UNUSED")
  fun onFinishRentClicked(rentUserId: String) {
    viewModelScope.launch { finishRent(rentUserId) }
  }

  private suspend fun finishRent(rentUserId: String) {
    analyticsTracker.trackEvent("rent_park_pan_finish_dialog_ok_btn_clk")
    // The click is tracked even when there is no user id. In that case the method returns before
    // any flag is set.
    val currentUserId = userId ?: return
    mutableFinishing.postValue(true)
    mutableLoading.postValue(true)
    try {
      analyticsTracker.track(RentStateChangeStarted(RentKind.FINISHED, RentKind.PARKING))
      val rent = changeRentUseCase.get()
        .execute(
          ChangeRentUseCase.Request(
            navArgs.rentId,
            RentKind.FINISHED,
            rentUserId,
          ),
        )
      // Clears the current user's local rent id once the server accepts the finish. A failure here
      // lands in the same catch as a failed rent change.
      updateLocalUserRentIdUseCase.asSingle(UpdateLocalUserRentIdUseCase.Request(currentUserId, null)).await()
      inAppEventServices.onRentStateChanged(rent.car, RentKind.PARKING, RentKind.FINISHED)
      analyticsTracker.track(RentStateChangeSucceeded(RentKind.FINISHED, RentKind.PARKING))
      eventChannel.send(ViewEvent.Vibrate(true))
    } catch (e: Exception) {
      Timber.d(e, "Failed to finish rent from parking")
      analyticsTracker.track(RentStateChangeFailed(RentKind.FINISHED, RentKind.PARKING))
      eventChannel.send(ViewEvent.Vibrate(false))
      // This mapping differs from changeToDriving. ConflictException gets its own event, and a
      // NetworkException falls through to UnknownError.
      eventChannel.send(
        when (e) {
          is InvalidStateException -> ViewEvent.InvalidStateError(RentKind.FINISHED)
          is ConflictException -> ViewEvent.ConflictError(RentKind.FINISHED)
          else -> ViewEvent.UnknownError
        },
      )
    }
    mutableFinishing.postValue(false)
    mutableLoading.postValue(false)
  }

  /**
   * Never throws for a failed lookup. It posts an Address with null text instead.
   */
  private suspend fun loadAddress(car: RentDetails.Car) {
    val address = try {
      getCarAddressUseCase.asSingle(GetCarAddressUseCase.Request(car.rentCarId)).await()
    } catch (e: Exception) {
      Timber.d(e, "Failed to retrieve address to car")
      null
    }
    mutableAddress.postValue(Address(car.coordinates, address))
  }

  /**
   * A failed lookup posts null, which clears any earlier distance.
   */
  private suspend fun loadDistance(car: RentDetails.Car) {
    val distance = try {
      FindDistanceToLatLngUseCase
        .DistanceRequest(
          to = car.coordinates,
          refreshInterval = 30000,
          mode = RouteOptions.Mode.USER_TO_CAR,
        )
        .let { findDistanceToLatLngUseCase.asSingle(it).await() }
    } catch (e: Exception) {
      Timber.d(e, "Failed to get distance")
      null
    }
    mutableDistance.postValue(distance)
  }

  private suspend fun fetchRentState() {
    // Failures here are not caught and propagate to the caller.
    val rent = getRentUseCase.get().execute(GetRentUseCase.Request(navArgs.rentId, false))
    // The address and distance below are loaded for this rent's car whatever its state, even when
    // the rent itself is not posted.
    if (rent.state == RentKind.PARKING) mutableRent.postValue(rent)
    // Both lookups run concurrently in viewModelScope. Each catches its own errors, so awaitAll
    // returns once both have posted.
    awaitAll(
      viewModelScope.async { loadAddress(rent.car) },
      viewModelScope.async { loadDistance(rent.car) },
    )
  }

  private suspend fun loadUser() {
    // The non-null results of G() and Q() are joined with one space. If only one is non-null, the
    // name has no extra space.
    val id = userId ?: return
    val user = getUserUseCase.get().b(id)
    // The phone number is formatted for display.
    mutableUserData.postValue(UserData(listOfNotNull(user.G(), user.Q()).joinToString(" "), user.W().toDisplayPhone()))
  }

  @Suppress("UNUSED")
  fun onBlinkCarClicked() {
    viewModelScope.launch { blinkCar() }
  }

  /**
   * The car's current location must be found first, since its latitude and longitude go into the
   * blink request. If the location fails, no blink is requested and only the error event is
   * tracked. The blinking flag is reset on both paths.
   */
  internal suspend fun blinkCar() {
    mutableBlinking.postValue(true)
    try {
      val location = getCurrentLocationUseCase.asSingle(GetCurrentLocationUseCase.Definite).await()
      analyticsTracker.trackEvent("rent_park_pan_blink_requested")
      doBlinkUseCase.asCompletable(BlinkCarUseCase.Request(navArgs.rentId, location.latitude, location.longitude)).await()
      analyticsTracker.trackEvent("rent_park_pan_blink_succ")
    } catch (e: Exception) {
      Timber.d(e, "Failed to blink")
      analyticsTracker.trackEvent("rent_park_pan_blink_err")
    }
    mutableBlinking.postValue(false)
  }

  @Suppress("UNUSED")
  fun onStartCoolingClicked() {
    viewModelScope.launch { startEngine(TemperatureMode.COOLING) }
  }

  @Suppress("UNUSED")
  fun onStartHeatingClicked() {
    viewModelScope.launch { startEngine(TemperatureMode.WARMING) }
  }

  internal suspend fun startEngine(mode: TemperatureMode) {
    // Posted before the request, so the screen shows the chosen mode while the start is pending.
    mutableEngineStartMode.postValue(mode)
    analyticsTracker.trackEvent("rent_park_pan_engine_requested")
    try {
      doStartEngineUseCase
        .asCompletable(StartEngineUseCase.Request(navArgs.rentId))
        .await()
      analyticsTracker.trackEvent("rent_park_pan_engine_start_succ")
    } catch (e: Exception) {
      analyticsTracker.trackEvent("rent_park_pan_engine_start_err")
      // Only these two exceptions produce a view event. Other failures are reported only through
      // the error analytics event.
      when (e) {
        is EngineStartingException -> eventChannel.send(ViewEvent.EngineStartingError(mode))
        is AlreadyFineException -> eventChannel.send(ViewEvent.TemperatureIsAlreadyFine(mode))
        else -> Unit
      }
      // The mode stays set after a successful start; it is only cleared on failure
      mutableEngineStartMode.postValue(null)
    }
  }

  @Suppress("UNUSED")
  fun onPhotoTaken(photo: String) {
    viewModelScope.launch { uploadPhoto(photo) }
  }

  /**
   * The photo is exported, then uploaded. The returned URL is then posted in a review together
   * with the local photo string.
   */
  private suspend fun uploadPhoto(photo: String) {
    val currentUserId = userId ?: return
    analyticsTracker.trackEvent("rent_park_pan_camera_photo_taken")
    // A failed export or upload sends an error event and returns before any review is posted.
    val uploadedUrl = try {
      photoExportService.export(photo)
      analyticsTracker.trackEvent("rent_park_pan_photo_uploading_requested")
      uploadVisualDefectUseCase
        .get()
        .execute(UploadVisualDefectUseCase.Request(photo))
    } catch (e: Exception) {
      Timber.d(e, "Failed to export or upload photo")
      eventChannel.send(if (e is NetworkException) ViewEvent.NetworkError2 else ViewEvent.UnknownError)
      return
    }
    // Tracked once the upload succeeds, even if the review post below later fails.
    analyticsTracker.trackEvent("rent_park_pan_photo_uploading_succ")
    analyticsTracker.track(PhotosUploaded(listOf(uploadedUrl)))
    // A failed review is only logged. PhotoUploaded is sent only after the review succeeds.
    try {
      postCarReviewUseCase.get().post(PostCarReviewUseCase.Params(navArgs.rentId, uploadedUrl, listOf(photo)))
      eventChannel.send(ViewEvent.PhotoUploaded)
      analyticsTracker.trackEvent("rent_park_pan_car_review_succ")
    } catch (e: Exception) {
      Timber.d(e, "Failed to upload review photo")
    }
  }

  @Synchronized
  fun restartPolling() {
    pollingJob?.cancel()
    pollingJob = observeRentUseCase
      .asObservable(ObserveRentUseCase.Request(navArgs.rentId))
      .asFlow()
      .onEach { rent ->
        if (rent.state == RentKind.PARKING) {
          mutableRent.postValue(rent)
        }
      }
      .launchIn(viewModelScope + Dispatchers.IO)
  }

  override fun onCleared() {
    super.onCleared()
    analyticsTracker.trackEvent("rent_park_pan_cld")
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    // Uses the same monitor as restartPolling. The reference to the cancelled job stays in place,
    // and cancelling it again has no effect.
    synchronized(this) { pollingJob?.cancel() }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Resubscribes from scratch after every pause, so the first rent delivered after resuming
    // replaces what was posted before.
    restartPolling()
  }
}
