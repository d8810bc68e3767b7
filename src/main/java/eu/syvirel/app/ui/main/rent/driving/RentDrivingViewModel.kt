/*
 * Backs the screen shown while a rent is being driven. It loads the rent and the cached user once,
 * keeps the rent current by polling, and exposes these together with loading, finishing, uploading
 * and unread-message flags as LiveData. One-shot UI events go through a buffered command channel
 * that is read as a flow. Polling starts in init, is cancelled in onPause and restarts in
 * onResume, so the view model must be registered as a lifecycle observer for polling to pause.
 * Review photos are tagged, exported, uploaded and then posted as a car review, with analytics
 * events logged along the way.
 */
package eu.syvirel.app.ui.main.rent.driving

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.Analytics
import io.appmetrica.analytics.impl.BooleanValueProvider
import io.appmetrica.analytics.impl.ChangeRentUseCase
import io.appmetrica.analytics.impl.EventLogger
import io.appmetrica.analytics.impl.FileStatusRepository
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.PhotoExportService
import io.appmetrica.analytics.impl.PhotoMetaService
import io.appmetrica.analytics.impl.PhotoUploadEvent
import io.appmetrica.analytics.impl.PostCarReviewUseCase
import io.appmetrica.analytics.impl.PrefsAggregator
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.RentDrivingFragmentArgs
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RentPoller
import io.appmetrica.analytics.impl.RentProcessEntity
import eu.syvirel.usecases.rent.CheckForConfirmUseCase
import kotlinx.coroutines.rx3.await
import rents.RentDetails.RentKind
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.toDisplayPhone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeout

import timber.log.Timber

class RentDrivingViewModel(
    private val prefs: PrefsAggregator,

    private val observeRent: RentPoller,
    private val getRent: GetRentUseCase,
    internal val analytics: Analytics,

    internal val changeRent: ChangeRentUseCase,
    internal val updateLocalUserRentId: UpdateLocalUserRentIdUseCase,
    private val uploadVisualDefect: FileStatusRepository,
    private val postCarReview: PostCarReviewUseCase,
    private val photoExport: PhotoExportService,
    private val photoMeta: PhotoMetaService,
    internal val inAppEvents: EventLogger,
    private val getUser: GetCachedUserUseCase,
    private val checkForConfirm: CheckForConfirmUseCase,

    savedStateHandle: SavedStateHandle,
    unreadMessagesProvider: BooleanValueProvider
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Read once at construction. Every fetch, poll, confirmation check and review post uses this
     * rent id.
     */
    internal val rentIdHolder = RentDrivingFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Read once at construction. If it is null, fetchUser and uploadReviewPhoto do nothing.
     */
    internal val userId = prefs.user.id

    /**
     * Only rents whose status is DRIVING are posted here, from both the first fetch and polling.
     * Any other status leaves the last posted value in place.
     */
    private val rentData = MutableLiveData<RentEntity>()
    val rentLiveData: LiveData<RentEntity> = rentData

    data class UserData(val name: String, val phone: String)
    private val userData = MutableLiveData<UserData>()
    val userLiveData: LiveData<UserData> = userData

    internal val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    internal val finishing = MutableLiveData<Boolean>()
    val finishingLiveData: LiveData<Boolean> = finishing

    internal val uploading = MutableLiveData<Boolean>()
    val uploadingLiveData: LiveData<Boolean> = uploading

    private val unreadMessages = MutableLiveData<Boolean>()
    val unreadMessagesLiveData: LiveData<Boolean> = unreadMessages

    /**
     * One-shot events for the screen. Within this class, only Failed, FinishConfirmation and
     * ReviewSubmitted are sent.
     */
    sealed interface Command {
        class ModeSelection(val mode: RentEntity.RentStatus) : Command
        class ModeChange(val mode: RentEntity.RentStatus) : Command
        data class FinishConfirmation(val confirm: RentChangeConfirmEntity.Confirm?) : Command
        data class Vibrate(val success: Boolean) : Command
        object Failed : Command
        class FilterSelection(
            val entries: Set<RentProcessEntity.CarStateError>,
            val mode: RentEntity.RentStatus
        ) : Command
        object ReviewSubmitted : Command
        object Dismissed : Command
    }

    /**
     * With BUFFERED capacity, send suspends once the buffer is full. receiveAsFlow hands each
     * command to a single collector, so each command is consumed once even if several collectors
     * exist.
     */
    internal val commandChannel = Channel<Command>(Channel.BUFFERED)
    val commandFlow = commandChannel.receiveAsFlow()

    /**
     * Guarded by this instance's monitor in restartPolling and onPause. It is touched both from
     * the IO coroutine started in init and from lifecycle callbacks.
     */
    private var pollingJob: Job? = null

    init {
        // These steps run in order in one coroutine. Polling starts only after the first rent
        // fetch finishes, and the user is fetched after polling has been launched.
        viewModelScope.launch(Dispatchers.IO) {
            analytics.logEvent("rent_drive_pan_opn")
            fetchRent()
            restartPolling()
            fetchUser()
        }

        unreadMessagesProvider.observe().onEach(::handleUnreadMessages).launchIn(viewModelScope)
        // Seeds the flag from settings right away. Later values from the provider's flow replace
        // it.
        unreadMessages.postValue(prefs.settings.hasUnreadMessages)
    }

    // Remembers in the settings that unread messages were seen
    private fun handleUnreadMessages(hasUnread: Boolean) {
        unreadMessages.postValue(hasUnread)
        // The stored setting is only ever set to true here. A false value updates the LiveData but
        // leaves the setting unchanged.
        if (hasUnread) {
            prefs.settings.hasUnreadMessages = true
        }
    }

    suspend fun checkFinishConfirmation() {
        // Both flags are cleared on the success path and on the failure path before the command is
        // sent. So each call yields exactly one FinishConfirmation command.
        finishing.postValue(true)
        loading.postValue(true)
        try {
            // The limit is 3000 ms. If the check takes longer, the timeout exception is caught
            // below like any other failure, and the command carries null.
            withTimeout(3000) {
                checkForConfirm(CheckForConfirmUseCase.Request(rentIdHolder.rentId, RentKind.FINISHED)).await()
            }.also {
                finishing.postValue(false)
                loading.postValue(false)
                commandChannel.send(Command.FinishConfirmation(it.confirm))
            }
        } catch (error: Exception) {
            Timber.d(error, "Failed to retrieve finish confirmation")
            finishing.postValue(false)
            loading.postValue(false)
            commandChannel.send(Command.FinishConfirmation(null))
        }
    }

    /**
     * Returns the rent, or returns Unit after sending Failed. Callers ignore the result.
     */
    private suspend fun fetchRent() = try {
        getRent.execute(GetRentUseCase.Params(rentIdHolder.rentId, false)).also {
            if (it.status == RentEntity.RentStatus.DRIVING) {
                rentData.postValue(it)
            }
        }
    } catch (error: Exception) {
        Timber.d(error, "Failed to get rent")
        commandChannel.send(Command.Failed)
    }

    /**
     * Evaluates to Unit when there is no user id.
     */
    private suspend fun fetchUser() =
        userId?.let {
            try {
                getUser.b(it).also {
                    // Name parts are joined by a space with nulls dropped. Parts "A" and "B" give
                    // "A B", and "A" with a null gives "A".
                    userData.postValue(UserData(
                        listOfNotNull(it.G(), it.Q()).joinToString(" "),
                        it.W().toDisplayPhone()
                    ))
                }
            } catch (error: Exception) {
                Timber.d(error, "Failed to get user")
                commandChannel.send(Command.Failed)
            }
        } ?: Unit


    /**
     * Does nothing when there is no user id. Photo metadata is saved only if a rent has already
     * been posted to rentData.
     */
    suspend fun uploadReviewPhoto(photoPath: String) {
        userId?.let { userId ->
            rentData.value?.let {
                photoMeta.save(
                    photoPath,
                    PhotoMetaService.Params(
                        it.car.modelName,
                        it.car.plateNumber,
                        it.id
                    )
                )
            }

            analytics.logEvent("rent_drive_pan_camera_photo_taken")
            photoExport.export(photoPath)

            analytics.logEvent("rent_drive_pan_photo_upload_requested")
            // Export and upload failures are not caught here and propagate to the caller. Only the
            // review post below is wrapped in try.
            val url = uploadVisualDefect.execute(FileStatusRepository.Request(photoPath, userId, RentEntity.RentStatus.DRIVING))
            analytics.logEvent("rent_drive_pan_photo_upload_succ")

            analytics.track(PhotoUploadEvent(listOf(url)))

            try {
                postCarReview.post(
                    PostCarReviewUseCase.Params(
                        rentIdHolder.rentId,
                        url,
                        listOf(photoPath)
                    )
                )
                // ReviewSubmitted is sent only after the post returns. A failed post is just
                // logged, so the UI receives no command for it.
                commandChannel.send(Command.ReviewSubmitted)
                analytics.logEvent("rent_drive_pan_car_review_succ")
            } catch (error: Exception) {
                Timber.d(error, "Failed to upload review photo")
            }
        }
    }

    @Synchronized
    private fun restartPolling() {
        // Cancelling the previous job first keeps a single poll collecting, so repeated onResume
        // calls do not stack pollers.
        pollingJob?.cancel(null)
        // The job runs in viewModelScope, so it is also cancelled when the view model is cleared.
        pollingJob = observeRent.poll(RentPoller.Params(rentIdHolder.rentId)).onEach {
            if (it.status == RentEntity.RentStatus.DRIVING) {
                rentData.postValue(it)
            }
        }.launchIn(viewModelScope + Dispatchers.IO)
    }

    override fun onCleared() {
        super.onCleared()
        analytics.logEvent("rent_drive_pan_cld")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Takes the same lock as restartPolling, so cancelling the job and replacing it cannot
        // interleave.
        synchronized(this) { pollingJob?.cancel(null) }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        restartPolling()
    }
}
