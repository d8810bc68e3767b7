/*
 * Reacts to camera UI events in one of two roles, picked by the mode given at construction. With
 * mode 0 it receives a rotation state and maps it to a Surface rotation. If the fragment's media
 * store is present and its configured rotation differs, it rebuilds the session config with the
 * new rotation, swaps the preview size on quarter turns, refreshes the active config and flips the
 * aspect ratio. With any other mode it receives a UI state, switches the lens when needed and
 * replaces the preview overlay with a view chosen by the state's mode ordinal. The rotation
 * overlay it creates wires a mode-0 instance of this class back in, so both roles act on the same
 * fragment.
 */
package io.appmetrica.analytics.impl

import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.CameraViewModel

/**
 * mode is only compared with 0, so every other value selects the UI-state branch; param must match
 * the chosen branch's type or the cast throws ClassCastException.
 */
class CameraModeListener(private val fragment: CameraFragment, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (this.mode) {
            0 -> {
                val rotationState = param as RotationView.RotationState
                // The when covers all three rotation states; for example LANDSCAPE_RIGHT yields
                // Surface.ROTATION_270, so degree is always 0, 1 or 3.
                val degree = when (rotationState) {
                    RotationView.RotationState.PORTRAIT -> {
                        Surface.ROTATION_0 // 0
                    }
                    RotationView.RotationState.LANDSCAPE_LEFT -> {
                        Surface.ROTATION_90 // 1
                    }
                    RotationView.RotationState.LANDSCAPE_RIGHT -> {
                        Surface.ROTATION_270 // 3
                    }
                }
                val mediaStore = this.fragment.mediaStore
                // Without a media store this rotation event does nothing.
                mediaStore?.let {
                    // Captured before the holder is rebuilt, so the aspect-ratio step below
                    // compares against the rotation that was in effect before this event.
                    val oldRotation = it.currentRotation()
                    val configuredRotation = (it.config as CameraConfig).rotation(-1)
                    // Work is skipped when the configured rotation already equals the requested
                    // one; -1 is the default passed to rotation and stands for an unset rotation.
                    if (configuredRotation == -1 || configuredRotation != degree) {
                        // The builder is cast to both SessionConfigBuilder and
                        // CameraConfig.Builder, so it must implement both; building it once first
                        // gives its current rotation and preview size.
                        val builder = it.openBuilder(it.holder)
                        val sessionBuilder = builder as CameraSessionHolder.SessionConfigBuilder
                        val currentConfig = sessionBuilder.build() as CameraConfig

                        val oldNewRotationDiff = currentConfig.rotation(-1)

                        // The rotation is written only when it differs from the builder's current
                        // value.
                        if (oldNewRotationDiff == -1 || oldNewRotationDiff != degree) {
                            (builder as CameraConfig.Builder).setRotation(degree)
                        }

                        if (oldNewRotationDiff != -1 && degree != -1) {
                            if (oldNewRotationDiff != degree) {
                                val oldRotationDeg = EncodingRegistry.surfaceRotationToDegrees(oldNewRotationDiff)
                                val newRotationDeg = EncodingRegistry.surfaceRotationToDegrees(degree)

                                // The modulo leaves 90 only for quarter turns: degree values 90
                                // and 270 give 180 % 180 = 0 and the size stays, while 0 and 90
                                // give 90 and a 1920x1080 preview becomes 1080x1920.
                                val diff = Math.abs(oldRotationDeg - newRotationDeg) % 180
                                if (diff == 90) {
                                    val size = currentConfig.previewSize()
                                    size?.let { szOld ->
                                        val rotatedSize = Size(szOld.height, szOld.width)
                                        (builder as CameraConfig.Builder).setSize(rotatedSize)
                                    }
                                }
                            }
                        }
                        // Rebuilding after setRotation and setSize stores the changed config in
                        // the holder.
                        it.holder = sessionBuilder.build()

                        // Without a source config the active config is the holder itself;
                        // otherwise it is rebuilt from the source value with the current
                        // resolution and format.
                        val sourceConfig = it.sourceConfig()
                        if (sourceConfig == null) {
                            it.config = it.holder
                        } else {
                            it.config = it.buildConfig(sourceConfig.value(), it.resolution, it.format)
                        }
                        // The aspect ratio is compared against the rotation captured before the
                        // rebuild, not against the builder's value.
                        if (it.aspectRatio != null) {
                            val oldRotationDeg = EncodingRegistry.surfaceRotationToDegrees(oldRotation)
                            val rotationDiff =
                                Math.abs(EncodingRegistry.surfaceRotationToDegrees(degree) - oldRotationDeg)
                            val aspectRatio = it.aspectRatio
                            it.aspectRatio =
                                if (rotationDiff != 90 && rotationDiff != 270) {
                                    Rational(aspectRatio!!.numerator, aspectRatio.denominator)
                                } else if (aspectRatio != null) {
                                    // swap width and height for a quarter turn
                                    Rational(aspectRatio.denominator, aspectRatio.numerator)
                                } else {
                                    aspectRatio
                                }
                        }
                    }
                }
            } else -> {
            // Reached for any mode other than 0.
            val uiState = param as CameraViewModel.UiState
            // The container is emptied first, so exactly one overlay is present after the addView
            // at the end.
            fragment.binding.previewContainer.removeAllViews()
            fragment.binding.shutterButton.show()
            // Controls are shown only outside selfie mode.
            fragment.binding.controlsView.showOrHide(!uiState.mode.isSelfie)
            if (uiState.mode.isSelfie) {
                // The lens is switched only on an actual change, so repeated states with the same
                // mode neither obtain the helper nor register another listener.
                if (CameraLens.FRONT != fragment.currentState) {
                    fragment.currentState = CameraLens.FRONT
                    val builder2 = PermissionHelper.obtain(fragment.requireContext())
                    builder2.addListener(com.appsflyer.internal.B(5, fragment, builder2), ExecutorProvider.mainExecutor(fragment.requireContext()))
                }
            } else if (CameraLens.BACK != fragment.currentState) {
                fragment.currentState = CameraLens.BACK
                val builder3 = PermissionHelper.obtain(fragment.requireContext())
                builder3.addListener(com.appsflyer.internal.B(5, fragment, builder3), ExecutorProvider.mainExecutor(fragment.requireContext()))
            }

            val mode = uiState.mode
            val frame = uiState.frame
            // Ordinals 0 and 1 give a frame overlay, 2 and 3 a frame guide, 4 a rotation view and
            // 5 to 7 an empty FrameLayout; the capture and selfie variants use frame data 0, the
            // others use the state's frame.
            val group: ViewGroup = when (mode.ordinal) {
                0 -> {
                    val frameOverlay = FrameOverlayView(
                        fragment.requireContext()
                    )
                    frameOverlay.setCaptureEnabled(true)
                    frameOverlay.setFrameData(0)
                    frameOverlay
                }
                1 -> {
                    val frameOverlay = FrameOverlayView(
                        fragment.requireContext()
                    )
                    frameOverlay.setCaptureEnabled(false)
                    frameOverlay.setFrameData(frame)
                    frameOverlay
                }
                2 -> {
                    val frameGuide = FrameGuideView(
                        fragment.requireContext()
                    )
                    frameGuide.isSelfieMode = true
                    frameGuide.refresh()
                    frameGuide.setFrameData(0)
                    frameGuide
                }
                3 -> {
                    val frameGuide = FrameGuideView(
                        fragment.requireContext()
                    )
                    frameGuide.isSelfieMode = false
                    frameGuide.refresh()
                    frameGuide.setFrameData(frame)
                    frameGuide
                }
                // The rotation view takes the shutter's place, so the shutter shown above is
                // hidden again; its rotation listener is a mode-0 instance of this class, which
                // drives the rotation branch above.
                4 -> {
                    val rotationView = RotationView(
                        fragment.requireContext()
                    )
                    fragment.binding.shutterButton.hide()
                    rotationView.setBlockListener(
                        CameraFragmentCallback(
                            fragment,
                            0
                        )
                    )
                    rotationView.setRotationListener(
                        CameraModeListener(
                            fragment,
                            0
                        )
                    )
                    rotationView
                }
                5, 6, 7 -> {
                    FrameLayout(fragment.requireContext())
                }
                else -> {
                    // Any other ordinal throws before the container is refilled, which leaves it
                    // empty.
                    throw IllegalStateFailure(0)
                }
            }
            fragment.binding.previewContainer.addView(group)
        }
        }
    }
}
