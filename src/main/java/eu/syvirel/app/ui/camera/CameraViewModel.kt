/*
 * Keeps the camera flow's state. On creation it turns each request of the saved "requests"
 * argument into a CapturedPhoto and makes the first one current. LiveData fields carry the current
 * photo, flash, loading, path and name to the screen. One-shot results go through a buffered
 * channel.
 */
package eu.syvirel.app.ui.camera

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The camera flow's state: one photo per request of the "requests" argument, taken and confirmed
 * in order.
 */
class CameraViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    class CapturedPhoto(
        val uuid: CameraFragment.PhotoType,
        val instructions: String,
        val name: String,
        var path: String? = null,
        var status: PhotoStatus = PhotoStatus.CREATED,
    ) {
        enum class PhotoStatus { CREATED, CONFIRMED }
    }

    sealed class CameraEvent {
        object Saved : CameraEvent()
        object Retry : CameraEvent()
        data class PhotosReady(val photos: List<CameraFragment.PhotoResult>) : CameraEvent()
    }

    /**
     * A missing argument gives an empty list, so no photo becomes current. An element of another
     * type throws ClassCastException. Null instructions become empty strings, and
     * checkInstructions becomes the name.
     */
    val photos: List<CapturedPhoto> =
        savedStateHandle.get<Array<Parcelable>>("requests").orEmpty().map { it as CameraFragment.PhotoRequest }
            .map { CapturedPhoto(it.type, it.photoInstructions.orEmpty(), it.checkInstructions.orEmpty()) }

    var currentPhoto: CapturedPhoto? = null
    var index = 0

    val cameraState = MutableLiveData<CapturedPhoto>()
    val flashState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)
    val photoLiveData = MutableLiveData<String>()
    val photo: LiveData<String> = photoLiveData
    val nameLiveData = MutableLiveData<String>()
    val name: LiveData<String> = nameLiveData

    /**
     * With BUFFERED, sends do not suspend until the buffer is full, and receiveAsFlow hands each
     * event to only one collector.
     */
    val eventsChannel = Channel<CameraEvent>(Channel.BUFFERED)
    val events: Flow<CameraEvent> = eventsChannel.receiveAsFlow()

    /**
     * This runs after photos is set, because initializers run in declaration order.
     */
    init {
        photos.firstOrNull()?.let(::confirmPhoto)
    }

    /** Makes [photo] the one to take next. */
    fun confirmPhoto(photo: CapturedPhoto) {
        currentPhoto = photo
        // CapturedPhoto is not a data class, so indexOf matches by reference. A copy with the same
        // fields gives -1.
        index = photos.indexOf(photo)
        // postValue updates observers later on the main thread, so it is also safe to call off it.
        cameraState.postValue(photo)
    }
}
