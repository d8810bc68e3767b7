/*
 * Runs the screen for a rent that is still in PREPARE. It loads the rent and its car defects,
 * keeps rent updates flowing into a view state, queues defect photo uploads through WorkManager,
 * and finally posts a car review and moves the rent to DRIVING or FINISHED. init loads once and
 * then starts rent polling; onPause cancels that polling and onResume restarts it, which happens
 * only if the view model is registered as a lifecycle observer. The local and remote defect lists
 * are fields shared by the load, photo, remove, submit and finish paths, and each change
 * republishes both together through carDefects. One-off outcomes go through a buffered channel
 * exposed as events, while progress flags are LiveData posted around each long operation.
 */
package eu.syvirel.app.ui.main.rent.prepare

import ai.AnalyticsTracker
import aj.PrefsAggregator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import eu.syvirel.app.work.UploadPhotoWorker
import bi.RentChangeFailedEvent
import bi.RentChangeStartedEvent
import bi.RentChangedEvent
import bi.RentLoadedEvent
import bi.ReviewChecksEvent
import dq.NetworkException
import dq.RentStateConflictException
import dq.ServerFailureException
import dq.ValidationErrorsException
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import eu.syvirel.datasource.headers.HeadersProvider
import io.appmetrica.analytics.impl.RentPrepareFragmentArgs
import eu.syvirel.usecases.carreview.DeleteCarDefectsUseCase
import eu.syvirel.usecases.carreview.DeleteLocalCarDefectsUseCase
import eu.syvirel.usecases.carreview.GetCarDefectsUseCase
import eu.syvirel.usecases.carreview.GetLocalCarDefectsUseCase
import eu.syvirel.usecases.carreview.LocalCarDefectsUseCase
import eu.syvirel.usecases.carreview.PostCarReviewUseCase
import eu.syvirel.usecases.carreview.UpdateLocalCarDefectUseCase
import eu.syvirel.usecases.rent.ChangeRentUseCase
import eu.syvirel.usecases.rent.CheckForConfirmUseCase
import eu.syvirel.usecases.rent.GetRentUseCase
import eu.syvirel.usecases.rent.ObserveRentUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import io.reactivex.rxjava3.core.Observable
import geolocation.GetCurrentLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import usecase.executeSingle as flow
import usecase.executeMaybe as maybe
import usecase.executeObservable as observable
import usecase.executeSingle as single
import usecase.executeCompletable as single
import mm.CarDefectsCallback
import ids.RentId
import inapp.InAppEventServices
import providers.PrepareSurveyProvider
import sj.CompletableRequest
import sj.RequestState
import sj.ResultHandler
import tj.BaseViewModel
import timber.log.Timber
import io.appmetrica.analytics.impl.LocalCarDefect
import io.appmetrica.analytics.impl.AN as RemoteCarDefect
import xp.RentCheck
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import rents.RentDetails
import java.util.concurrent.TimeUnit

class RentPrepareViewModel(
    private val headersProvider: HeadersProvider,
    private val prefsAggregator: PrefsAggregator,
    private val observeRentUseCase: wy.a_2<ObserveRentUseCase>,
    private val getRentUseCase: wy.a_2<GetRentUseCase>,
    private val analyticsTracker: AnalyticsTracker,
    private val changeRentUseCase: wy.a_2<ChangeRentUseCase>,
    private val getCurrentLocationUseCase: wy.a_2<GetCurrentLocationUseCase>,
    private val updateLocalUserRentIdUseCase: wy.a_2<UpdateLocalUserRentIdUseCase>,
    private val getCarDefectsUseCase: wy.a_2<GetCarDefectsUseCase>,
    private val postCarReviewUseCase: wy.a_2<PostCarReviewUseCase>,
    private val getLocalCarDefectsUseCase: wy.a_2<GetLocalCarDefectsUseCase>,
    private val updateLocalCarDefectUseCase: wy.a_2<UpdateLocalCarDefectUseCase>,
    private val deleteLocalCarDefectsUseCase: wy.a_2<DeleteLocalCarDefectsUseCase>,
    private val inAppEventServices: InAppEventServices,
    private val workManager: WorkManager,
    private val checkForConfirmUseCase: wy.a_2<CheckForConfirmUseCase>,
    private val customAnalyticsTracker: CustomAnalyticsTracker,
    private val prepareSurveyProvider: PrepareSurveyProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * One-off signals for the collector of events; NoOp is sent when a failure maps to no specific
     * reaction.
     */
    sealed interface Event {
        class ShowErrors(val errors: Set<RentCheck.Failure>) : Event
        class RentStateChanged(val kind: RentDetails.RentKind) : Event
        object ShowNetworkError : Event
        object ShowFailure : Event
        object NoOp : Event
        object ShowProgress : Event
        data class OpenCamera(val localPaths: List<StreamCapturePhotoItem>) : Event
        data class ScrollPager(@ViewPagerDirection val direction: Int = ViewPagerDirection.DIRECTION_FORWARD) : Event
        data class ShowFinishConfirm(val confirm: RentChangeConfirmEntity.Confirm?) : Event
        object Close : Event
        data class Vibrate(val success: Boolean) : Event
    }

    /**
     * Each flag is copied as is into the car review request, while the insurance, STS and fuel
     * card flags are inverted for ReviewChecksEvent.
     */
    data class ReviewChecks(
        val isSTSMissing: Boolean,
        val isInsuranceMissing: Boolean,
        val isFuelCardMissing: Boolean,
        val isSpareTireMissing: Boolean,
        val isDrivingKitMissing: Boolean,
        val isEmergencyKitMissing: Boolean,
    )

    /**
     * Published only for rents in PREPARE; insuranceUrl comes from the rent, and every checklist
     * flag comes from stored preferences.
     */
    data class ViewState(
        val insuranceUrl: String?,
        val isSts: Boolean,
        val isInsurance: Boolean,
        val isFuelCard: Boolean,
        val isSpareTire: Boolean,
        val isDrivingKit: Boolean,
        val isEmergencyKit: Boolean,
    )

    /**
     * Rent update collection, replaced by restartRentPolling and cancelled by onPause, both while
     * holding this object's monitor.
     */
    private var pollingJob: Job? = null
    /**
     * Timer from submitReviewChecks, cancelled when it posts the review, by a newer submit, or by
     * finishRentWithReview.
     */
    private var defectJob: Job? = null
    /**
     * Set true when the defect timer starts and false when that timer posts the review.
     */
    private var isDefectsTimerRunning = false
    private val args = RentPrepareFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * rentId.value keys every use case request, tags upload works and filters survey statuses.
     */
    private val rentId = RentId(args.rentId)
    /**
     * Read once at construction, so a device id stored later is not seen by this instance.
     */
    private val userId = prefsAggregator.device.id

    /**
     * A local defect counts as ready for review once its remoteId is non-null; submitReviewChecks
     * compares that count with the list size.
     */
    private var localDefects = mutableListOf<LocalCarDefect>()
    /**
     * Fetched only in loadRentDetails and left empty if that fetch fails.
     */
    private var remoteDefects = emptyList<RemoteCarDefect>()

    private val _stateViewState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = _stateViewState

    /**
     * Taken from rent.car.needsReview when the rent is first loaded.
     */
    private val _needsReview = MutableLiveData<Boolean>()
    val needsReview: LiveData<Boolean> = _needsReview

    /**
     * Posted together with isLoading by finishRentWithReview and checkForConfirm, true at the
     * start and false at the end.
     */
    private val _isSubmitting = MutableLiveData<Boolean>()
    val isSubmitting: LiveData<Boolean> = _isSubmitting

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Set true by submitReviewChecks and reset only by startDrivingAfterReview, so it stays true
     * while the defect timer waits.
     */
    private val _isChanging = MutableLiveData<Boolean>()
    val isChanging: LiveData<Boolean> = _isChanging

    private val _carDefects = MutableLiveData<CarDefects>()
    val carDefects: LiveData<CarDefects> = _carDefects

    /**
     * Survey statuses for this rent only, mapped to their state; the filter and map run only while
     * something collects the flow.
     */
    val rentIdFlow = prepareSurveyProvider.rentStatuses()
        .filter { it.rentStatusId() == rentId.value }
        .map { it.state }

    /**
     * BUFFERED lets send return without a collector until the buffer fills; receiveAsFlow hands
     * each event to a single collector and does not replay it.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * One LiveData per upload work from the latest onPhotosTaken batch; each new batch replaces
     * the whole list.
     */
    private val _workInfos = MutableLiveData<List<LiveData<WorkInfo>>>()
    val workInfos: LiveData<List<LiveData<WorkInfo>>> = _workInfos

    /**
     * A failed load is only logged, so polling starts anyway, and it starts only after the load
     * has finished.
     */
    init {
        analyticsTracker.logEvent("rent_prep_pan_opn")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadRentDetails()
            } catch (e: Exception) {
                Timber.d(e, "Failed to load rent details")
            }
            restartRentPolling()
        }
    }

    /**
     * Cancelling by uuid stops the upload if its work has not finished; with a null remoteId only
     * localId matches, so entries with localId "a" and remoteIds null and "r1" are both removed.
     */
    fun removeLocalDefect(localCarDefect: LocalCarDefect) {
        // Remove work from work manager
        workManager.cancelWorkById(localCarDefect.uuid)

        // Removes every entry whose non-null remoteId or localId matches, then republishes the
        // combined list.
        localDefects.removeAll { (localCarDefect.remoteId != null && it.remoteId == localCarDefect.remoteId) || it.localId == localCarDefect.localId }
        _carDefects.postValue(CarDefects(remoteDefects, localDefects))
    }

    /**
     * Photos taken by the camera: each is kept as a local defect and its upload queued (the worker
     * gives it the server's id); the works are published to be watched.
     */
    fun onPhotosTaken(paths: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        // The defect is stored with the work's id and awaited before that work is enqueued, so the
        // stored entry exists before the upload can start.
        val works = paths.map { path ->
            val work = OneTimeWorkRequest.Builder(UploadPhotoWorker::class.java)
                .setInputData(Data.Builder().putString(UploadPhotoWorker.KEY_FILEPATH, path).putString(UploadPhotoWorker.KEY_RENT_ID, rentId.value).build())
                .addTag(rentId.value).build()
            updateLocalCarDefectUseCase.single(UpdateLocalCarDefectUseCase.Request(LocalCarDefect(path, work.id, rentId.value))).await()
            workManager.enqueue(work)
            workManager.getWorkInfoByIdLiveData(work.id)
        }
        // Reloading makes carDefects include the defects just stored.
        _workInfos.postValue(works)
        loadLocalDefects()
    }

    /**
     * Unlike submitReviewChecks it does not wait for uploads: defects without a remote id go only
     * by localId, and a failed review post is logged while the finish still goes ahead.
     */
    suspend fun finishRentWithReview(
        reason: String?,
        checks: ReviewChecks,
    ) {
        _isLoading.postValue(true)
        _isSubmitting.postValue(true)
        // Both id lists are taken from localDefects as it is now; entries still uploading add a
        // localId but no remote id.
        val remoteDefectIds = localDefects.mapNotNull { it.remoteId }.toList()
        val localDefectIds = localDefects.map { it.localId }.toList()

        // Stops a pending review timer so it cannot post a second review and move the rent to
        // DRIVING after this finish.
        defectJob?.cancel()
        defectJob = null

        analyticsTracker.trackEvent(
            ReviewChecksEvent(
                isInsuranceAdded = !checks.isInsuranceMissing,
                isSTSAdded = !checks.isSTSMissing,
                isFuelCardAdded = !checks.isFuelCardMissing,
                defectIds = remoteDefectIds,
            ),
        )

        val carReviewRequest = PostCarReviewUseCase.CarReviewRequest(
            rentId = rentId.value,
            isSTSMissing = checks.isSTSMissing,
            isInsuranceMissing = checks.isInsuranceMissing,
            isFuelCardMissing = checks.isFuelCardMissing,
            isSpareTireMissing = checks.isSpareTireMissing,
            isDrivingKitMissing = checks.isDrivingKitMissing,
            isEmergencyKitMissing = checks.isEmergencyKitMissing,
            remoteCarDefectIds = remoteDefectIds,
            carDefectLocalPaths = localDefectIds,
        )
        try {
            postCarReviewUseCase.single(carReviewRequest).await()
            analyticsTracker.logEvent("rent_prep_pan_car_review_succ")
        } catch (e: Exception) {
            Timber.d(e, "Failed to post car review on rent finish")
            analyticsTracker.logEvent("rent_prep_pan_car_review_err")
        }
        // Runs whether or not the review post succeeded.
        deleteLocalDefects()

        try {
            changeRentFromPrepare(RentDetails.RentKind.FINISHED, reason)
            eventChannel.send(Event.Vibrate(true))
        } catch (e: Exception) {
            Timber.d(e, "Failed to finish rent from prepare")
            eventChannel.send(Event.Vibrate(false))
            // For example, a conflict yields RentStateChanged(FINISHED), a
            // ValidationErrorsException with an empty list yields NoOp, and a NetworkException
            // yields ShowNetworkError.
            val event = when (e) {
                is RentStateConflictException -> Event.RentStateChanged(RentDetails.RentKind.FINISHED)
                is NetworkException -> Event.ShowNetworkError
                is ValidationErrorsException -> if (e.errors.isNotEmpty()) {
                    Event.ShowErrors(e.errors.toSet())
                } else {
                    Event.NoOp
                }
                else -> Event.NoOp
            }
            eventChannel.send(event)
        }
        // Reached after a successful change and after a caught failure alike.
        _isLoading.postValue(false)
        _isSubmitting.postValue(false)
    }

    /**
     * Hands the deletion of the current localDefects to execute, with the result going to a
     * CarDefectsCallback wrapped in a ResultHandler, instead of awaiting it here.
     */
    private fun deleteLocalDefects() {
        val completable = deleteLocalCarDefectsUseCase.single(DeleteCarDefectsUseCase.Request(localDefects))
        val callback = CarDefectsCallback(this)
        val request: RequestState = CompletableRequest(completable)
        request.callback = ResultHandler(callback)
        execute(request)
    }

    /**
     * A failing rent fetch throws out to init and skips the defect loading, while a failing defect
     * fetch only leaves remoteDefects unchanged.
     */
    private suspend fun loadRentDetails() {
        prefsAggregator.prefs.setRentId(rentId.value)
        val rent = getRentUseCase.get().execute(
            GetRentUseCase.Request(rentId.value, false),
        )
        _needsReview.postValue(rent.car.needsReview)
        analyticsTracker.trackEvent(RentLoadedEvent(rent.car.needsReview))
        publishViewState(rent)
        try {
            val requestState = getCarDefectsUseCase.flow(
                GetCarDefectsUseCase.Request(rentId = rentId.value),
            ).await()
            remoteDefects = requestState
        } catch (e: Exception) {
            Timber.d(e, "Failed to get car defects")
        }
        loadLocalDefects()
    }

    /**
     * Example: with three local defects, two of them having remote ids, 2 differs from 3 and the
     * timer starts, posting once all three have ids; with no local defects 0 equals 0 and the
     * review posts at once.
     */
    suspend fun submitReviewChecks(checks: ReviewChecks) {
        _isChanging.postValue(true)
        val remoteDefectIds = localDefects.mapNotNull { it.remoteId }
        // If some defects don't have remote id yet - start the timer and re-check later
        if (remoteDefectIds.size == localDefects.size) {
            postCarReview(remoteDefectIds, checks)
        } else {
            isDefectsTimerRunning = true
            // A repeated submit cancels the earlier timer, so only the latest checks get posted.
            defectJob?.cancel()
            defectJob = null
            // The first tick comes after 15 seconds, then every 15 seconds. Each tick reloads
            // local defects; once every one has a remote id, the review is posted and the timer
            // stops.
            val timer = Observable.interval(15L, 15L, TimeUnit.SECONDS).asFlow()
                .onEach {
                    loadLocalDefects()
                    val ids = localDefects.mapNotNull { defect -> defect.remoteId }
                    if (ids.size == localDefects.size) {
                        isDefectsTimerRunning = false
                        postCarReview(ids, checks)
                        defectJob?.cancel()
                        defectJob = null
                    }
                }
                .launchIn(viewModelScope + Dispatchers.IO)
            defectJob = timer
        }
    }

    private fun publishViewState(
        rent: RentDetails,
    ) {
        // Polled updates pass through here too, so once the rent leaves PREPARE the view state
        // stops changing.
        if (rent.kind != RentDetails.RentKind.PREPARE) return

        val insuranceUrl = rent.insurance?.url
        val prefs = prefsAggregator.prefs
        _stateViewState.postValue(
            ViewState(
                insuranceUrl = insuranceUrl,
                isSts = prefs.isSts,
                isInsurance = prefs.isInsurance,
                isFuelCard = prefs.isFuelCard,
                isSpareTire = prefs.isSpareTire,
                isDrivingKit = prefs.isDrivingKit,
                isEmergencyKit = prefs.isEmergencyKit,
            ),
        )
    }

    /**
     * Synchronized like the block in onPause, so a cancel and a replacement do not interleave;
     * cancelling first leaves at most one collection from these calls running.
     */
    @Synchronized
    private fun restartRentPolling() {
        pollingJob?.cancel()
        pollingJob = observeRentUseCase.observable(
            ObserveRentUseCase.Request(
                rentId = rentId.value,
            ),
        ).asFlow()
            .onEach(::publishViewState)
            .launchIn(viewModelScope + Dispatchers.IO)
    }

    /**
     * timeout makes the request fail if no response comes within 1 second; that failure, like any
     * other, sends ShowFinishConfirm(null).
     */
    suspend fun checkForConfirm() {
        _isLoading.postValue(true)
        _isSubmitting.postValue(true)
        try {
            val response = checkForConfirmUseCase.flow(
                CheckForConfirmUseCase.Request(rentId.value, RentDetails.RentKind.FINISHED),
            ).timeout(1L, TimeUnit.SECONDS)
                .await()
            eventChannel.send(Event.ShowFinishConfirm(response.confirm))
        } catch (e: Exception) {
            Timber.d(e, "Failed to get confirmation for rent change")
            eventChannel.send(Event.ShowFinishConfirm(null))
        }
        _isLoading.postValue(false)
        _isSubmitting.postValue(false)
    }

    /**
     * Always moves from PREPARE; tracks a start event, then a changed or failed event, and
     * rethrows so callers map the exception to an Event.
     */
    private suspend fun changeRentFromPrepare(
        newState: RentDetails.RentKind,
        reason: String?,
    ) {
        // Without a device id this throws without changing the rent, so callers report failure.
        if (userId == null) throw IllegalStateException("Device id is not set")
        try {
            analyticsTracker.trackEvent(RentChangeStartedEvent(newState, RentDetails.RentKind.PREPARE))
            val rent = changeRentUseCase.get().execute(
                ChangeRentUseCase.Request(rentId.value, newState, reason),
            )
            // If storing the user's rent id fails after the server change, the change is still
            // tracked as failed and rethrown.
            updateLocalUserRentIdUseCase.flow(
                UpdateLocalUserRentIdUseCase.Request(userId, rentId.value),
            )
                .await()
            inAppEventServices.sendInAppEvent(rent.car, RentDetails.RentKind.PREPARE, newState)
            analyticsTracker.trackEvent(RentChangedEvent(newState, RentDetails.RentKind.PREPARE))
        } catch (e: Exception) {
            analyticsTracker.trackEvent(RentChangeFailedEvent(newState, RentDetails.RentKind.PREPARE))
            throw e
        }
    }

    /**
     * An empty result gives an empty list, an error keeps the previous list, and carDefects is
     * republished in every case.
     */
    suspend fun loadLocalDefects() {
        try {
            val results = getLocalCarDefectsUseCase.maybe(
                LocalCarDefectsUseCase.Request(rentId.value),
            ).awaitSingleOrNull()
            localDefects = results?.toMutableList() ?: mutableListOf()
        } catch (e: Exception) {
            Timber.d(e, "Failed to load local defects")
        }
        _carDefects.postValue(CarDefects(remoteDefects, localDefects))
    }

    /**
     * localDefectIds are read when this runs, so they include defects loaded by the latest timer
     * tick.
     */
    private suspend fun postCarReview(
        remoteDefectIds: List<String>,
        checks: ReviewChecks,
    ) {
        val localDefectIds = localDefects.map { it.localId }.toList()
        val carReviewRequest = PostCarReviewUseCase.CarReviewRequest(
            rentId = rentId.value,
            isSTSMissing = checks.isSTSMissing,
            isInsuranceMissing = checks.isInsuranceMissing,
            isFuelCardMissing = checks.isFuelCardMissing,
            isSpareTireMissing = checks.isSpareTireMissing,
            isDrivingKitMissing = checks.isDrivingKitMissing,
            isEmergencyKitMissing = checks.isEmergencyKitMissing,
            remoteCarDefectIds = remoteDefectIds,
            carDefectLocalPaths = localDefectIds,
        )

        analyticsTracker.trackEvent(
            ReviewChecksEvent(
                isInsuranceAdded = !checks.isInsuranceMissing,
                isSTSAdded = !checks.isSTSMissing,
                isFuelCardAdded = !checks.isFuelCardMissing,
                defectIds = remoteDefectIds,
            ),
        )
        // The rent moves on to DRIVING whether the review post succeeds or fails.
        try {
            postCarReviewUseCase.single(carReviewRequest).await()
            analyticsTracker.logEvent("rent_prep_pan_car_review_succ")
            startDrivingAfterReview()
        } catch (e: Exception) {
            Timber.d(e, "Failed to change rent state to Driving")
            analyticsTracker.logEvent("rent_prep_pan_car_review_err")
            startDrivingAfterReview()
        }
    }

    /**
     * Local defects are deleted first; the current location is then set on the headers before the
     * change, and a failure to get the location skips the change.
     */
    private suspend fun startDrivingAfterReview() {
        deleteLocalDefects()

        try {
            val location = getCurrentLocationUseCase.flow(GetCurrentLocationUseCase.Definite).await()
            headersProvider.setLocation(location)
            changeRentFromPrepare(RentDetails.RentKind.DRIVING, null)
            eventChannel.send(Event.Vibrate(true))
        } catch (e: Exception) {
            Timber.d(e, "Failed to change rent state to driving")
            eventChannel.send(Event.Vibrate(false))
            // Unlike the finish path, a NetworkException here falls through to NoOp and only
            // ServerFailureException shows ShowFailure.
            val event = when (e) {
                is RentStateConflictException -> Event.RentStateChanged(RentDetails.RentKind.DRIVING)
                is ServerFailureException -> Event.ShowFailure
                else -> Event.NoOp
            }
            eventChannel.send(event)
        }
        _isChanging.postValue(false)
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, which ends polling and any
     * defect timer.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsTracker.logEvent("rent_prep_pan_cld")
    }

    /**
     * Only polling stops here; the defect timer and other running work keep going while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        synchronized(this) { pollingJob?.cancel() }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        restartRentPolling()
    }

    /**
     * The pair published on carDefects, remote defects first and local second.
     */
    data class CarDefects(
        val remoteCarDefects: List<RemoteCarDefect>,
        val localCarDefects: List<LocalCarDefect>,
    )
}
