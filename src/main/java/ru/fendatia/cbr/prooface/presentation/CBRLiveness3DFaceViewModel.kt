/*
 * Runs the face liveness check. Frames handed to analyze go through FrameProcessor, which shows a
 * low-light hint for dark frames and sends the third lit frame in a row to the repository. The
 * repository's answer becomes a result state, or an error through throwError, and retry starts a
 * new run with the retry hint. liveState carries the moment-to-moment UI state, while ViewState
 * holds the prompt and the finish reason the screen waits for.
 */
package ru.fendatia.cbr.prooface.presentation

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.SNSLivenessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import io.appmetrica.analytics.impl.yK1
import kotlinx.coroutines.launch
import liveness.SNSLivenessReason
import ru.fendatia.cbr.core.common.FinishReason
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.prooface.data.CameraFrame
import ru.fendatia.cbr.prooface.domain.BitmapBrightness
import ru.fendatia.cbr.prooface.network.Liveness3dFaceRepository

/**
 * The face liveness check: reads the camera's frames, asks for more light or for the face in the
 * frame, and once enough lit frames came, sends the face and shows the result, with a retry where
 * it failed.
 */
class CBRLiveness3DFaceViewModel(
    private val repository: Liveness3dFaceRepository,
) : CBRViewModel<CBRLiveness3DFaceViewModel.ViewState>() {

    data class PromptState(val message: String?, val positiveText: String?, val negativeText: String?, val neutralText: String?)

    /**
     * finishReason is set only by finish in this file.
     */
    data class ViewState(val prompt: PromptState? = null, val finishReason: FinishReason? = null) : CBRViewModelState {
        fun withPrompt(prompt: PromptState) = copy(prompt = prompt)
    }

    sealed class LiveState {
        object Idle : LiveState()
        data class FacePositionHint(val isRetry: Boolean, val hint: String?) : LiveState()
        data class LowLightHint(val hint: String?) : LiveState()
        object Checking : LiveState()
        data class RetryResultTitleText(
            val result: SNSLivenessResult.FaceDetection,
            val retryAction: String?,
            val resultTitle: String?,
            val resultText: String?,
        ) : LiveState()
    }

    override val defaultState: ViewState
        get() = ViewState()

    /**
     * As a StateFlow it drops a value equal to the current one, so a repeated identical hint
     * reaches the screen once.
     */
    val liveState = MutableStateFlow<LiveState>(LiveState.Idle)

    /**
     * Volatile so a write on one thread is seen on another. It is set true by onPrepare and retry,
     * and false when a check starts and by finish.
     */
    @Volatile
    var isAnalyzing = false
        private set

    /**
     * Only retry sets it, so once true it stays true for the rest of the view model's life.
     */
    private var isRetry = false

    /** Counts the lit frames in a row; the check is sent once there are enough. */
    inner class FrameProcessor {
        private var litFrames = 0

        /**
         * Example: brightness 40, 50, 60 shows the face hint on the first frame and sends the
         * third. With 40, 20, 50, 60, 70, the count resets at 20, the hint shows again at 50, and
         * 70 is sent.
         */
        suspend fun process(frame: CameraFrame) {
            if (frame.brightness < MIN_BRIGHTNESS) {
                litFrames = 0
                liveState.value = LiveState.LowLightHint(localize("sns_facescan_hint_lightingTooDark"))
                return
            }
            // The position hint appears only on the first lit frame of each run, so it comes back
            // after every dark spell.
            if (++litFrames == 1) FacePositionHintUpdate(this@CBRLiveness3DFaceViewModel, isRetry).run()
            if (litFrames >= REQUIRED_FRAMES) {
                litFrames = 0
                isAnalyzing = false
                // check suspends inside process, so frame collection waits until the upload
                // answers.
                check(frame)
            }
        }
    }

    /**
     * One instance serves the whole view model, so its count carries over between runs and is
     * reset to zero only by a dark frame or a send.
     */
    val frameProcessor = FrameProcessor()

    override suspend fun onPrepare() {
        FacePositionHintWithFlag(this).run()
        isAnalyzing = true
        // Each dataFlow emission goes to a fresh SelfieAlreadySubmittedCheck.
        launch { dataRepository.dataFlow().collect { SelfieAlreadySubmittedCheck(viewModelScope, this@CBRLiveness3DFaceViewModel).run(it) } }
    }

    private fun launch(block: suspend () -> Unit) = viewModelScope.launch { block() }

    /** Reads the frames until the check is sent; the screen hands over the camera's frames. */
    fun analyze(frames: Flow<yK1<Bitmap, Size, String>>) = viewModelScope.launch {
        frames.collect(FrameCollector(this@CBRLiveness3DFaceViewModel, FlowCollector { frameProcessor.process(it) }))
    }

    /**
     * The brightness is the second value of measureBrightness's pair, the same value
     * MIN_BRIGHTNESS is compared against.
     */
    fun buildFrame(bitmap: Bitmap, size: Size, displayId: String): CameraFrame =
        CameraFrame(bitmap, size, displayId, BitmapBrightness.measureBrightness(bitmap).second)

    private suspend fun check(frame: CameraFrame) {
        // Checking is set before the upload, so the screen leaves the hint while the answer is
        // awaited.
        liveState.value = LiveState.Checking
        when (val result = repository.check(frame)) {
            is Liveness3dFaceRepository.LivenessRepositoryResult.Finished -> RetryResultTitleTextUpdate(this, result).run()
            is Liveness3dFaceRepository.LivenessRepositoryResult.Failed -> throwError(result.error, Liveness3dFaceRepository.SELFIE)
        }
    }

    /**
     * Only Completed counts as passed; any other reason is a failure.
     */
    fun isPassed(result: SNSLivenessResult.FaceDetection) = result.reason == SNSLivenessReason.Completed

    /**
     * Completed gives "approved"; VerificationFailed or any other reason gives "failed".
     */
    fun resultKey(result: SNSLivenessResult.FaceDetection): String = if (isPassed(result)) "approved" else "failed"

    suspend fun localize(key: String): String? = getString(key)

    /** After a failed check, starts reading frames again. */
    fun retry() {
        // isRetry is set first so the next lit run already uses the retry hint; the hint update
        // runs in its own coroutine, and isAnalyzing is set without waiting for it.
        isRetry = true
        viewModelScope.launch { FacePositionHintUpdate(this@CBRLiveness3DFaceViewModel, true).run() }
        isAnalyzing = true
    }

    fun finish(reason: FinishReason) {
        isAnalyzing = false
        updateState { it.copy(finishReason = reason) }
    }

    companion object {
        const val MIN_BRIGHTNESS = 30f
        /**
         * Three lit frames in a row are needed before a send.
         */
        const val REQUIRED_FRAMES = 3
    }
}
