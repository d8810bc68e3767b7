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
import io.appmetrica.analytics.impl.GI0
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.UploadVisualDefectUseCase
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The photos of the car after the rent: taken, uploaded and sent as the rent's review; or the rent
 * finished without them once the user confirms.
 */
class CarReviewAfterRentViewModel(
    private val getRentUseCase: GetRentUseCase,
    private val uploadVisualDefectUseCase: UploadVisualDefectUseCase,
    private val carReviewApi: CarReviewApi,
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DefaultLifecycleObserver {

    data class ButtonState(val isButtonEnable: Boolean, val isButtonVisible: Boolean)

    enum class ScrollDirection { TO_LAST }

    sealed interface Event {
        data class Vibrate(val success: Boolean) : Event
        data class UploadDefects(val defects: List<GI0>) : Event
        data class Scroll(val direction: ScrollDirection) : Event
        object Close : Event
        object UploadError : Event
        data class ShowFinishWithoutPhotoDialog(val info: RentEntity.CarReviewAfterRent.Prepare.Alert) : Event
    }

    private val rentId: String = requireNotNull(savedStateHandle.get<String>("rent_id")) { "rent_id" }

    private var rent: RentEntity? = null
    private var reviewPhotos = listOf<GI0>()

    private val _isButtonVisible = MutableLiveData(ButtonState(isButtonEnable = true, isButtonVisible = true))
    val isButtonVisible: LiveData<ButtonState> = _isButtonVisible

    private val _defects = MutableLiveData<List<GI0>>()
    val defects: LiveData<List<GI0>> = _defects

    /** How many photos are taken. */
    private val _progressValue = MutableLiveData(0)
    val progressValue: LiveData<Int> = _progressValue

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        analytics.track("rent_pcarrev_pan_opn")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                rent = getRentUseCase.execute(GetRentUseCase.Params(rentId, false))
            } catch (e: Exception) {
                Timber.d(e, "Failed to get rent")
            }
        }
    }

    fun onPhotosTaken(paths: List<String>) {
        analytics.track("rent_pcarrev_pan_photo_taken")
        reviewPhotos = reviewPhotos + paths.map { GI0(it, UUID.randomUUID(), rentId) }
        publishPhotos()
        viewModelScope.launch { eventChannel.send(Event.Scroll(ScrollDirection.TO_LAST)) }
    }

    fun deletePhoto(path: String) {
        reviewPhotos = reviewPhotos.filter { it.i() != path }
        publishPhotos()
    }

    private fun publishPhotos() {
        _defects.postValue(reviewPhotos)
        _progressValue.postValue(reviewPhotos.size)
    }

    /** Uploads the photos not yet uploaded, then sends them as the rent's review and closes. */
    fun finishWithPhotos() = viewModelScope.launch(Dispatchers.IO) {
        analytics.track("rent_pcarrev_pan_end_with_pht_btn_clk")
        _isButtonVisible.postValue(ButtonState(isButtonEnable = false, isButtonVisible = true))
        try {
            reviewPhotos.filter { it.j() == null }.forEach {
                it.m(uploadVisualDefectUseCase.execute(UploadVisualDefectUseCase.Request(it.i())))
            }
            postReview()
        } catch (e: Exception) {
            Timber.d(e, "Failed to upload the photos after the rent")
            eventChannel.send(Event.Vibrate(false))
            eventChannel.send(Event.UploadError)
        }
        _isButtonVisible.postValue(ButtonState(isButtonEnable = true, isButtonVisible = true))
    }

    /** The photos are uploaded by the rent screen: they are sent as the review. */
    fun onDefectsUploaded() = viewModelScope.launch(Dispatchers.IO) { postReview() }

    private suspend fun postReview() {
        val photos = reviewPhotos.mapNotNull { it.j() }.map { PostCarReviewRequest.ReviewMessage("visual", it) }
        carReviewApi.postCarReview(PostCarReviewRequest(rentId, "after_rent", photos))
        eventChannel.send(Event.Vibrate(true))
        eventChannel.send(Event.Close)
    }

    /** Asks whether to finish without photos, with the texts that the rent carries. */
    fun finishWithoutPhoto() = viewModelScope.launch {
        val alert = rent?.carReviewAfterRent?.prepare?.alert ?: return@launch
        eventChannel.send(Event.ShowFinishWithoutPhotoDialog(alert))
    }

    override fun onCleared() {
        analytics.track("rent_pcarrev_pan_cld")
    }
}
