package ru.fendatia.cbr.camera.photo.presentation.document

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.fendatia.cbr.camera.state.ViewState
import ru.fendatia.cbr.core.data.model.IdentitySide
import ru.fendatia.ml.autocapture.AutoCaptureEngine

/**
 * The document camera: takes each side of a document, on its own where the auto capture engine
 * finds a frame fit, or when the button is pressed; between the sides it asks to flip the
 * document.
 */
internal class CBRPhotoDocumentPickerViewModel(
    private val scope: CoroutineScope,
    private val sides: Int = 1,
    private val engineProvider: () -> AutoCaptureEngine? = AutoCaptureProvider,
) {
    data class FlipResult(val side: IdentitySide?, val isFlipped: Boolean)

    data class UiState(
        val flipResult: FlipResult = FlipResult(null, false),
        val errorMessage: String? = null,
        val isFlipHintVisible: Boolean = false,
        val isAutoMode: Boolean = false,
    )

    val uiState = MutableStateFlow(UiState())
    val viewState = MutableStateFlow(ViewState())

    private var engine: AutoCaptureEngine? = null
    private var capturing = false
    private val taken = ArrayList<ByteArray>()

    fun start() {
        scope.launch { PrepareDelegate(this@CBRPhotoDocumentPickerViewModel)() }
    }

    suspend fun prepare() {
        engine = runCatching { engineProvider() }.getOrNull()
        val auto = engine != null
        viewState.value = if (auto) AutoModeUpdate()(viewState.value) else ManualModeUpdate()(viewState.value)
        uiState.value = uiState.value.copy(isAutoMode = auto)
    }

    fun setFlipHintVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(isFlipHintVisible = visible)
    }

    /** A frame of the camera; true when it is fit and the picture should be taken now. */
    fun onFrame(frame: Bitmap): Boolean {
        val engine = engine ?: return false
        if (capturing || uiState.value.isFlipHintVisible || !engine.detect(frame)) return false
        capturing = true
        return true
    }

    fun onTakePictureClicked() {
        capturing = true
        scope.launch { viewState.value = TakePictureClickedUpdate()(viewState.value) }
    }

    /** Keeps the side taken; once every side is there, hands them on in order. */
    fun onPictureTaken(jpeg: ByteArray, onFinished: (List<ByteArray>) -> Unit) {
        scope.launch {
            viewState.value = PictureTakenUpdate()(viewState.value)
            taken.add(jpeg)
            if (taken.size < sides) {
                viewState.value = DocumentFlipUpdate()(viewState.value)
                uiState.value = uiState.value.copy(flipResult = FlipResult(IdentitySide.Back, true))
                setFlipHintVisible(true)
                capturing = false
                DocumentFlipHintDelay(null, this@CBRPhotoDocumentPickerViewModel)()
            } else {
                viewState.value = FinishResultsUpdate()(viewState.value)
                onFinished(taken.toList())
                FinishResultsDelay(this@CBRPhotoDocumentPickerViewModel)()
            }
        }
    }
}
