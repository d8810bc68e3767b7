package eu.syvirel.app.ui.streamcapture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.CarReview
import io.appmetrica.analytics.impl.DeleteLocalCarDefectsAfterRentUseCase
import io.appmetrica.analytics.impl.DeleteLocalCarDefectsUseCase
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.InsertLocalCarDefectsAfterRentUseCase
import io.appmetrica.analytics.impl.InsertLocalCarDefectsUseCase
import io.appmetrica.analytics.impl.LocalCarDefect
import io.appmetrica.analytics.impl.PhotoExportService
import io.appmetrica.analytics.impl.PhotoMetaService
import io.appmetrica.analytics.impl.PrefsAggregator
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.StreamCaptureFragmentArgs
import io.appmetrica.analytics.impl.WorkScheduler
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StreamCaptureViewModel(
	private val workManager: WorkScheduler,
	private val analyticsTracker: AnalyticsTracker,
	private val photoExportService: PhotoExportService,
	private val photoMetaService: PhotoMetaService,
	private val insertLocalCarDefectsUseCase: InsertLocalCarDefectsUseCase,
	private val insertLocalCarDefectsAfterRentUseCase: InsertLocalCarDefectsAfterRentUseCase,
	private val deleteLocalCarDefectsUseCase: DeleteLocalCarDefectsUseCase,
	private val deleteLocalCarDefectsAfterRentUseCase: DeleteLocalCarDefectsAfterRentUseCase,
	internal val prefsAggregator: PrefsAggregator,
	private val getRentUseCase: GetRentUseCase,
	state: SavedStateHandle
) : ViewModel() {

	private val _viewState = MutableLiveData<ViewState>()
	val viewState: LiveData<ViewState>
		get() = _viewState

	private val _isLoading = MutableLiveData(false)
	val isLoading: LiveData<Boolean>
		get() = _isLoading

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

	private var isProcessing = false

	/**
	 * consumeAsFlow allows only one collection; a second collect throws. Effects sent with no
	 * collector wait in the buffer.
	 */
	internal val effectChannel = Channel<Effect>(Channel.BUFFERED)
	val effects = effectChannel.consumeAsFlow()

	private val navArgs = StreamCaptureFragmentArgs.fromSavedStateHandle(state)

	private var carReviewType: CarReview.RentPhase? = null
	private var title: String? = null
	private var subtitle: String? = null
	/**
	 * ViewState and ReturnResults hold this same list, not a copy, so later changes such as
	 * clear() show through them.
	 */
	internal val photos = arrayListOf<StreamCapturePhotoItem>()
	private var rentInfo: RentEntity? = null
	private val rentId = navArgs.rentId

	init {
		// Photos passed in by navigation arguments appear again when the screen reopens.
		photos.addAll(navArgs.localPaths)
		viewModelScope.launch {
			loadRent()
			// carReviewType is null until loadRent finishes. Checking it earlier would always pick
			// the before-rent event.
			if (carReviewType == CarReview.RentPhase.AFTER_RENT) {
				analyticsTracker.track("rent_pcarrev_pan_camera_opn")
			} else {
				analyticsTracker.track("rent_prep_pan_camera_opn")
			}
			publishViewState()
		}
	}

	/**
	 * For each photo, deletes the file, removes its local defect record for the current phase, and
	 * cancels its work. A failed file delete is only logged and the loop continues.
	 */
	internal suspend fun deleteAllPhotos() {
		photos.forEach { photo ->
			val file = File(photo.filepath)
			if (!file.delete()) {
				Timber.e("Fail to delete file $photo")
			}
			// A null carReviewType, as before loadRent completes, falls through to the before-rent
			// delete.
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
			workManager.cancelWork(photo.workId)
		}
		photos.clear()
	}

	private suspend fun loadRent() {
		val rent = getRentUseCase(GetRentUseCase.Params(rentId, false))
		// Only FINISHED maps to AFTER_RENT. Every other status is treated as before rent.
		carReviewType = when (rent.status) {
			RentEntity.RentStatus.FINISHED -> CarReview.RentPhase.AFTER_RENT
			else -> CarReview.RentPhase.BEFORE_RENT
		}
		rentInfo = rent
		// Both phases read the after-rent review texts. Each is null when the review or photo is
		// absent.
		title = rent.carReviewAfterRent?.photo?.title
		subtitle = rent.carReviewAfterRent?.photo?.subtitle
	}

	private fun publishViewState() {
		// postValue works off the main thread. Several posts before the main thread runs keep only
		// the last.
		_viewState.postValue(ViewState(carReviewType, title, subtitle, photos))
	}
}
