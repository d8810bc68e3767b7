/*
 * Shows the face liveness step: it builds its view model with a repository for the current
 * applicant, feeds it camera frames, and renders its hints and result. One collector follows
 * liveState for hints, result texts and the button. Another follows the view-model state and, once
 * finishReason is Completed, returns a SELFIE result to the caller and closes. frames() takes
 * CameraView frames from the front camera or, where no camera is usable, frames from
 * CameraStandIn.
 */
package ru.fendatia.cbr.prooface.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.data.model.DocumentPickerResult
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import io.appmetrica.analytics.impl.yK1
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.AvailabilityProbe
import ru.fendatia.cbr.core.common.FinishReason
import ru.fendatia.cbr.presentation.screen.CBRAppActivity
import ru.fendatia.cbr.prooface.network.Liveness3dFaceRepository
import ru.fendatia.cbr.standin.CameraStandIn

/**
 * The face liveness screen of the selfie step: the front camera's frames go to the check; its
 * hints and result are shown, and a passed check hands the step back as sent.
 */
internal class CBRLiveness3DFaceActivity : AppCompatActivity() {

    /**
     * The factory builds CBRLiveness3DFaceViewModel whatever class is asked for. The applicant id
     * is read from ServiceLocator at each upload, not when the repository is made.
     */
    private val viewModel = ViewModelLazy(CBRLiveness3DFaceViewModel::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CBRLiveness3DFaceViewModel(
                Liveness3dFaceRepository(ServiceLocator.applicantApi, { ServiceLocator.applicantId }, cacheDir)
            ) as T
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cbr_fragment_liveness_3dface)
        val model = viewModel.value
        val title = findViewById<TextView>(R.id.cbr_title)
        val subtitle = findViewById<TextView>(R.id.cbr_subtitle)
        val hint = findViewById<TextView>(R.id.cbr_hint)
        val button = findViewById<View>(R.id.cbr_primary_button)
        // Texts start empty and the button stays hidden until a result arrives.
        title?.text = null
        subtitle?.text = null
        findViewById<TextView>(R.id.cbr_debug)?.text = null
        findViewById<TextView>(R.id.cbr_powered)?.text = null
        button?.visibility = View.GONE

        model.prepare()
        // frames() also adds the camera view into the layout, so it has to run after
        // setContentView.
        model.analyze(frames())
        lifecycleScope.launch {
            model.liveState.collect { state ->
                when (state) {
                    is CBRLiveness3DFaceViewModel.LiveState.FacePositionHint -> hint?.text = state.hint
                    is CBRLiveness3DFaceViewModel.LiveState.LowLightHint -> hint?.text = state.hint
                    is CBRLiveness3DFaceViewModel.LiveState.RetryResultTitleText -> {
                        hint?.text = null
                        title?.text = state.resultTitle
                        subtitle?.text = state.resultText
                        button?.visibility = View.VISIBLE
                        // A passed check turns the button into the continue label; a failed one
                        // shows the retry label from the state.
                        val passed = model.isPassed(state.result)
                        (button as? TextView)?.text = if (passed) model.resolveString("sns_general_continue") else state.retryAction
                        button?.setOnClickListener {
                            // finish sets finishReason to Completed, which the second collector
                            // turns into the activity's result. A retry clears the result texts
                            // and hides the button before frames are read again.
                            if (passed) model.finish(FinishReason.Completed()) else {
                                title?.text = null
                                subtitle?.text = null
                                button.visibility = View.GONE
                                model.retry()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            model.state.collect { state ->
                if (state.finishReason is FinishReason.Completed) {
                    // The result carries only the SELFIE type, under CBRAppActivity.EXTRA_RESULT
                    // with RESULT_OK.
                    val result = DocumentPickerResult(type = Liveness3dFaceRepository.SELFIE)
                    setResult(RESULT_OK, Intent().putExtra(CBRAppActivity.EXTRA_RESULT, result))
                    finish()
                }
            }
        }
    }

    /** The front camera's frames, or the camera stand-in's where the host has no camera. */
    private fun frames(): Flow<yK1<Bitmap, Size, String>> {
        // A null from isAvailable() counts like false, so the camera is used only when the probe
        // gives true and the device reports a front camera. Otherwise frames from CameraStandIn
        // come every 200 ms without end, with display id "0".
        if (AvailabilityProbe(this).isAvailable() != true || !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return flow {
                while (true) {
                    delay(FRAME_INTERVAL_MS)
                    val frame = CameraStandIn.frame()
                    emit(yK1(frame, Size(frame.width, frame.height), "0"))
                }
            }
        }
        // CONFLATED keeps only the newest frame, so trySend from the camera's frame thread never
        // waits. Frames that arrive while a check is running are dropped rather than queued.
        val channel = Channel<yK1<Bitmap, Size, String>>(Channel.CONFLATED)
        val camera = CameraView(this).apply {
            facing = Facing.FRONT
            setLifecycleOwner(this@CBRLiveness3DFaceActivity)
            addFrameProcessor { frame ->
                if (frame.dataClass == ByteArray::class.java && frame.format == ImageFormat.NV21) {
                    val out = ByteArrayOutputStream()
                    // NV21 data becomes a Bitmap by compressing it to JPEG at quality 60 and
                    // decoding those bytes; a failed decode drops the frame.
                    YuvImage(frame.getData<ByteArray>(), frame.format, frame.size.width, frame.size.height, null)
                        .compressToJpeg(Rect(0, 0, frame.size.width, frame.size.height), 60, out)
                    BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())?.let {
                        // With no display attached, display is null and the id becomes the text
                        // "null".
                        channel.trySend(yK1(it, Size(frame.size.width, frame.size.height), display?.displayId.toString()))
                    }
                }
            }
        }
        // Without the cbr_camera container the view isn't added to the layout.
        findViewById<ViewGroup>(R.id.cbr_camera)?.addView(camera)
        // A flow from consumeAsFlow can be collected only once; a second collection throws.
        return channel.consumeAsFlow()
    }

    companion object {
        /**
         * 200 ms, about five frames a second.
         */
        const val FRAME_INTERVAL_MS = 200L
    }
}
