package eu.syvirel.app.ui.main.rent.carreviewafterrent

import analytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest
import io.appmetrica.analytics.impl.CarReviewApi
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.LocalCarDefectDao2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import eu.syvirel.app.work.UploadPhotoAfterRentWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * The photos of the car after the rent: taken by the stream camera, which queues their uploads
 * (UploadPhotoAfterRentWorker) and keeps them as the rent's local defects, then sent as the rent's
 * review once uploaded; or the rent finished without them once the user confirms.
 */
class CarReviewAfterRentViewModel(
    private val getRentUseCase: GetRentUseCase,
    private val localCarDefects: LocalCarDefectDao2,
    private val workManager: WorkManager,
    private val carReviewApi: CarReviewApi,
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DefaultLifecycleObserver {

    data class ButtonState(val isButtonEnable: Boolean, val isButtonVisible: Boolean)

    enum class ScrollDirection { TO_LAST }

    sealed interface Event {
        data class Vibrate(val success: Boolean) : Event
        data class UploadDefects(val defects: List<StreamCapturePhotoItem>) : Event
        data class Scroll(val direction: ScrollDirection) : Event
        object Close : Event
        object UploadError : Event
        data class ShowFinishWithoutPhotoDialog(val info: RentEntity.CarReviewAfterRent.Prepare.Alert) : Event
    }

    private val rentId: String = requireNotNull(savedStateHandle.get<String>("rent_id")) { "rent_id" }

    /** The finished rent, with the texts of its review (read as the panel opens). */
    private val rent = viewModelScope.async(Dispatchers.IO) {
        try {
            getRentUseCase.execute(GetRentUseCase.Params(rentId, false))
        } catch (e: Exception) {
            Timber.d(e, "Failed to get rent")
            null
        }
    }
    private var reviewPhotos = listOf<CarDefectPhoto>()
    private val reviewPhotosLock = Mutex()

    private val _isButtonVisible = MutableLiveData(ButtonState(isButtonEnable = true, isButtonVisible = true))
    val isButtonVisible: LiveData<ButtonState> = _isButtonVisible

    private val _defects = MutableLiveData<List<CarDefectPhoto>>()
    val defects: LiveData<List<CarDefectPhoto>> = _defects

    /** How many photos are taken. */
    private val _progressValue = MutableLiveData(0)
    val progressValue: LiveData<Int> = _progressValue

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        analytics.track("rent_pcarrev_pan_opn")
    }

    /** The stream camera opens with the photos taken so far (the rent screen hands it on, ItemLoader.loadItems). */
    fun onAddPhotoClicked() = viewModelScope.launch {
        analytics.track("rent_pcarrev_pan_add_pht_btn_clk")
        eventChannel.send(Event.UploadDefects(reviewPhotos.map { StreamCapturePhotoItem(it.i(), it.workId, it.j()) }))
    }

    /** The stream camera closed: the photos are the rent's local defects, each with its upload's work. */
    fun onDefectsUploaded() = viewModelScope.launch(Dispatchers.IO) {
        analytics.track("rent_pcarrev_pan_photo_taken")
        reviewPhotosLock.withLock {
            reviewPhotos = localCarDefects.find(rentId).map { CarDefectPhoto(it.filePath, it.workId, rentId, it.photoId) }
            publishPhotos()
        }
        eventChannel.send(Event.Scroll(ScrollDirection.TO_LAST))
    }

    fun deletePhoto(path: String) = viewModelScope.launch(Dispatchers.IO) { reviewPhotosLock.withLock {
        reviewPhotos.filter { it.i() == path }.forEach { photo ->
            workManager.cancelWorkById(photo.workId)
            localCarDefects.deleteAll(localCarDefects.find(rentId).filter { it.filePath == path })
        }
        reviewPhotos = reviewPhotos.filter { it.i() != path }
        publishPhotos()
    } }

    private fun publishPhotos() {
        _defects.postValue(reviewPhotos)
        _progressValue.postValue(reviewPhotos.size)
    }

    /**
     * Sends the photos as the rent's review and closes, once each one's upload work has given it the
     * server's id; while one has none (its upload still retried, or failed), the upload error shows.
     */
    fun finishWithPhotos() = viewModelScope.launch(Dispatchers.IO) {
        analytics.track("rent_pcarrev_pan_end_with_pht_btn_clk")
        _isButtonVisible.postValue(ButtonState(isButtonEnable = false, isButtonVisible = true))
        reviewPhotos.filter { it.j() == null }.forEach {
            val work = workManager.getWorkInfoById(it.workId).get()
            if (work?.state == WorkInfo.State.SUCCEEDED) it.m(work.outputData.getString(UploadPhotoAfterRentWorker.KEY_ID))
        }
        try {
            if (reviewPhotos.any { it.j() == null }) throw IllegalStateException("A photo is not uploaded")
            postReview()
        } catch (e: Exception) {
            Timber.d(e, "Failed to send the photos after the rent")
            eventChannel.send(Event.Vibrate(false))
            eventChannel.send(Event.UploadError)
        }
        _isButtonVisible.postValue(ButtonState(isButtonEnable = true, isButtonVisible = true))
    }

    private suspend fun postReview() {
        val photos = reviewPhotos.mapNotNull { it.j() }.map { PostCarReviewRequest.ReviewMessage("visual", it) }
        carReviewApi.postCarReview(PostCarReviewRequest(rentId, "after_rent", photos))
        eventChannel.send(Event.Vibrate(true))
        eventChannel.send(Event.Close)
    }

    /** Asks whether to finish without photos, with the texts that the rent carries (once it is read). */
    fun finishWithoutPhoto() = viewModelScope.launch {
        val alert = rent.await()?.carReviewAfterRent?.prepare?.alert ?: return@launch
        eventChannel.send(Event.ShowFinishWithoutPhotoDialog(alert))
    }

    override fun onCleared() {
        analytics.track("rent_pcarrev_pan_cld")
    }
}
