/*
 * Drives the stream-capture camera screen for one rent. It keeps the in-memory photo list, decides
 * from the rent whether this is the before-rent or after-rent phase, and talks to the screen
 * through LiveData state plus one-shot effects. Init seeds the photos from navigation args, then a
 * coroutine loads the rent, tracks an analytics event and posts the first state. Extension
 * functions and handlers in this package change photos and carReviewType directly. Observers are
 * notified only when publishViewState posts, and carReviewType stays null until loadRent finishes.
 */
package eu.syvirel.app.ui.streamcapture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker as AnalyticsTracker
import io.appmetrica.analytics.impl.CarReview
import io.appmetrica.analytics.impl.DeleteLocalCarDefectsUseCase as DeleteLocalCarDefectsAfterRentUseCase
import io.appmetrica.analytics.impl.DeleteLocalCarDefectsUseCase
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.InsertLocalCarDefectsAfterRentUseCase
import io.appmetrica.analytics.impl.InsertLocalCarDefectsUseCase
import io.appmetrica.analytics.impl.CarDefectPhoto as LocalCarDefect
import io.appmetrica.analytics.impl.PhotoExportService
import io.appmetrica.analytics.impl.G61 as PhotoMetaService
import io.appmetrica.analytics.impl.PrefsAggregator
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.StreamCaptureFragmentArgs
import androidx.work.WorkManager as WorkScheduler
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class StreamCaptureViewModel(
	internal val workManager: WorkScheduler,
	internal val analyticsTracker: AnalyticsTracker,
	internal val photoExportService: PhotoExportService,
	internal val photoMetaService: PhotoMetaService,
	internal val insertLocalCarDefectsUseCase: InsertLocalCarDefectsUseCase,
	internal val insertLocalCarDefectsAfterRentUseCase: InsertLocalCarDefectsAfterRentUseCase,
	internal val deleteLocalCarDefectsUseCase: DeleteLocalCarDefectsUseCase,
	internal val deleteLocalCarDefectsAfterRentUseCase: DeleteLocalCarDefectsAfterRentUseCase,
	internal val prefsAggregator: PrefsAggregator,
	private val getRentUseCase: GetRentUseCase,
	state: SavedStateHandle
) : ViewModel() {

	private val _viewState = MutableLiveData<ViewState>()
	val viewState: LiveData<ViewState>
		get() = _viewState

	/**
	 * Starts false and is written from inside the package; the screen only reads it through
	 * isLoading.
	 */
	internal val loadingState = MutableLiveData(false)
	val isLoading: LiveData<Boolean>
		get() = loadingState

	/**
	 * photos is the same ArrayList as the view model's list, not a copy, so later edits show up in
	 * a state that was already posted.
	 */
	data class ViewState(
		val carReviewType: CarReview.RentPhase?,
		val title: String?,
		val subtitle: String?,
		val photos: ArrayList<StreamCapturePhotoItem>
	)

	sealed interface Effect {
		object RequestCameraPermission : Effect
		data class TakePicture(val rentId: String) : Effect
		data class ReturnResults(val items: ArrayList<StreamCapturePhotoItem>) : Effect
		data class ScrollTo(val position: Int) : Effect
		object CloseScreen : Effect
		data class ShowReachedLimitAlert(val reviewType: CarReview.RentPhase) : Effect
	}

	internal var isProcessing = false

	/**
	 * Each effect goes to one collector; the screen collects again whenever it starts. Effects sent
	 * with no collector wait in the buffer.
	 */
	internal val effectChannel = Channel<Effect>(Channel.BUFFERED)
	val effects = effectChannel.receiveAsFlow()

	internal val navArgs = StreamCaptureFragmentArgs.fromSavedStateHandle(state)

	internal var carReviewType: CarReview.RentPhase? = null
	private var title: String? = null
	private var subtitle: String? = null
	internal val photos = arrayListOf<StreamCapturePhotoItem>()
	internal var rentInfo: RentEntity? = null
	internal val rentId = navArgs.rentId

	init {
		// Photos passed in by navigation come first, before any taken on this screen.
		photos.addAll(navArgs.localPaths)
		viewModelScope.launch {
			loadRent()
			// loadRent has already run here, so the phase is known.
			if (carReviewType == CarReview.RentPhase.AFTER_RENT) {
				analyticsTracker.track("rent_pcarrev_pan_camera_opn")
			} else {
				analyticsTracker.track("rent_prep_pan_camera_opn")
			}
			publishViewState()
		}
	}

	/**
	 * For each photo, a failed file delete is only logged and the loop goes on. The local record
	 * is removed through the use case for the current phase, and the photo's background work is
	 * cancelled. No new view state is posted, so callers must publish or leave the screen.
	 */
	internal suspend fun deleteAllPhotos() {
		photos.forEach { photo ->
			val file = File(photo.filepath)
			if (!file.delete()) {
				Timber.e("Fail to delete file $photo")
			}
			if (carReviewType == CarReview.RentPhase.AFTER_RENT) {
				deleteLocalCarDefectsAfterRentUseCase(
					DeleteLocalCarDefectsAfterRentUseCase.Params(
						LocalCarDefect(
							filepath = photo.filepath,
							workId = photo.workId,
							rentId = rentId,
							remoteId = photo.remoteId
						)
					)
				)
			} else {
				deleteLocalCarDefectsUseCase(
					DeleteLocalCarDefectsUseCase.Params(
						LocalCarDefect(
							filepath = photo.filepath,
							workId = photo.workId,
							rentId = rentId,
							remoteId = photo.remoteId
						)
					)
				)
			}
			workManager.cancelWorkById(photo.workId)
		}
		// Cleared after the loop, because removing items inside forEach would throw
		// ConcurrentModificationException.
		photos.clear()
	}

	/** The user deleted the photo at [filepath] from the gallery. */
	fun onDeleteImagePressed(filepath: String) {
		// Runs in viewModelScope, so the handler is cancelled when the view model is cleared.
		viewModelScope.launch { DeleteImageHandler(this@StreamCaptureViewModel, filepath).handle() }
	}

	private suspend fun loadRent() {
		val rent = getRentUseCase.execute(GetRentUseCase.Params(rentId, false))
		// Only FINISHED maps to after-rent, and every other status counts as before rent.
		carReviewType = when (rent.status) {
			RentEntity.RentStatus.FINISHED -> CarReview.RentPhase.AFTER_RENT
			else -> CarReview.RentPhase.BEFORE_RENT
		}
		rentInfo = rent
		// Both values are null whenever carReviewAfterRent or its photo is missing, whatever the
		// phase.
		title = rent.carReviewAfterRent?.photo?.title
		subtitle = rent.carReviewAfterRent?.photo?.subtitle
	}

	internal fun publishViewState() {
		// postValue works from any thread. If it is called twice before the main thread runs, only
		// the last state is delivered.
		_viewState.postValue(ViewState(carReviewType, title, subtitle, photos))
	}
}
