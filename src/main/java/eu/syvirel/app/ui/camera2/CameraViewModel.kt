/*
 * Walks the user through a list of photo tasks built from the "requests" argument, one task per
 * request in order. Each task moves from taking a photo to checking it. onRepeat sends it back to
 * taking, and onPrepared moves on to the next task or, after the last, hands back every task's
 * type and path. currentTask, currentIndex and the frames list are shared by these calls. Each
 * change goes out as LiveData updates plus a one-off event on a buffered channel.
 */
package eu.syvirel.app.ui.camera2

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import eu.syvirel.app.ui.camera2.CameraFragment.PhotoRequest
import eu.syvirel.app.ui.camera2.CameraFragment.PhotoResult
import eu.syvirel.app.ui.camera2.CameraFragment.DocumentType as PhotoType
import io.sentry.Sentry
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CameraViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    sealed class CameraEvent {
        data class ReturnResults(val results: List<PhotoResult>) : CameraEvent()
        object CancelEvent : CameraEvent()
        object CompleteEvent : CameraEvent()
    }

    /**
     * Throws at construction when the key is missing or its value is null. Each element is cast to
     * PhotoRequest, so any other element type throws too.
     */
    val requests: PhotoRequests = run {
        if (!savedStateHandle.contains("requests")) {
            throw IllegalArgumentException("Required argument \"requests\" is missing and does not have an android:defaultValue")
        }
        PhotoRequests(
            savedStateHandle.get<Array<Parcelable>>("requests")
                ?.map { it as PhotoRequest }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"requests\" is marked as non-null but was passed a null value")
        )
    }

    /**
     * Filled in the init coroutine; until then it is empty and onPrepared would hand back empty
     * results.
     */
    var tasks: List<Task> = emptyList()

    /**
     * currentIndex points into tasks. currentTask is what the photo callbacks act on and stays
     * null until the first task is shown.
     */
    var currentIndex = 0
    var currentTask: Task? = null

    /** The frame data of the photos taken so far. */
    private val frames = ArrayList<Int>()

    val loadingState = MutableLiveData<Boolean>(false)
    val loadingStateData: MutableLiveData<Boolean> = loadingState

    val instructionText = MutableLiveData<String>()
    val instructionTextData: MutableLiveData<String> = instructionText
    /**
     * The same object as instructionText, so the title always shows the current instruction.
     */
    val title: MutableLiveData<String> = instructionText

    /** The path of the photo to check. */
    val photo = MutableLiveData<String>()

    val messageText = MutableLiveData<String?>()
    val messageTextData: MutableLiveData<String?> = messageText

    val typeUpdate = MutableLiveData<TypeWrapper?>()
    val typeUpdateData: MutableLiveData<TypeWrapper?> = typeUpdate

    private val eventChannel = Channel<CameraEvent>(Channel.BUFFERED)
    val events: Flow<CameraEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            tasks = requests.items.map { Task(it.type, it.photoInstructions, it.checkInstructions) }
            if (tasks.isEmpty()) {
                // With no requests the screen finishes at once with empty results, after reporting
                // to Sentry.
                Sentry.captureMessage("camera: no photo requests")
                eventChannel.send(CameraEvent.ReturnResults(emptyList()))
            } else {
                showTask(tasks.first())
            }
        }
    }

    /**
     * The default is computed at each call. For example, frames [3, 7] gives 7, and an empty list
     * gives 0.
     */
    private fun showTask(task: Task, frameData: Int = frames.lastOrNull() ?: 0) {
        currentTask = task
        // The last photo's frame data is sent with the type (the next side is framed as it was);
        // for the first task it is 0.
        typeUpdate.postValue(TypeWrapper(task.type, frameData))

        // The instruction shown depends on the task's current step
        when (task.state) {
            Task.State.TAKE_PHOTO -> {
                instructionText.postValue(task.photoInstruction ?: "")
            }
            Task.State.CHECK_PHOTO -> {
                instructionText.postValue(task.checkInstruction ?: "")
            }
        }
    }

    /** The photo of the current task is taken: it is to be checked. */
    fun onPhotoTaken(file: File, frameData: Int) {
        // Ignored before the first task is shown.
        val task = currentTask ?: return
        task.path = file.path
        task.state = Task.State.CHECK_PHOTO
        // One entry per taken photo; onRepeat removes it again, so only photos that were kept
        // leave an entry.
        frames += frameData
        loadingState.postValue(false)
        photo.postValue(file.path)
        // Called after the state change, so the check instruction is shown and this photo's frame
        // data is sent.
        showTask(task)
        // trySend does not suspend; its result is not checked.
        eventChannel.trySend(CameraEvent.CompleteEvent)
    }

    /** The photo is taken again. */
    fun onRepeat() {
        val task = currentTask ?: return
        task.path = null
        task.state = Task.State.TAKE_PHOTO
        // Drops this photo's entry, so the retake is sent the previous photo's frame data, or 0 if
        // there is none.
        frames.removeLastOrNull()
        showTask(task)
        eventChannel.trySend(CameraEvent.CancelEvent)
    }

    /** The photo is kept: the next task follows, or after the last all photos are handed back. */
    fun onPrepared() {
        // With three tasks, index 0 and index 1 move on, and at index 2 the results are returned.
        if (currentIndex + 1 < tasks.size) {
            currentIndex++
            showTask(tasks[currentIndex])
            eventChannel.trySend(CameraEvent.CancelEvent)
        } else {
            // Results keep the task order, each with the path set by onPhotoTaken.
            eventChannel.trySend(CameraEvent.ReturnResults(tasks.map { PhotoResult(it.type, it.path!!) }))
        }
    }

    /**
     * Mutable per-task progress: path and state change in place as photos are taken, retaken and
     * kept.
     */
    data class Task(
        val type: PhotoType,
        val photoInstruction: String?,
        val checkInstruction: String?,
        var path: String? = null,
        var state: State = State.TAKE_PHOTO
    ) {
        enum class State {
            TAKE_PHOTO,
            CHECK_PHOTO
        }
    }

    /**
     * Pairs the document type with the frame data the camera view should use for it.
     */
    data class TypeWrapper(val type: PhotoType, val data: Int)
}
