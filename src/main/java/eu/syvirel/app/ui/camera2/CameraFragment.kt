/*
 * Runs a camera screen that photographs identity documents: once the camera provider is ready it
 * binds a preview and a capture use case to the view's lifecycle, and it asks for camera
 * permission through a dialog whose answer comes back as a fragment result. Data flows from
 * CameraViewModel into the view: the title fills the instructions, and each typeUpdateData value
 * picks the lens and the overlay frame. Throttled clicks then capture a timestamped file and pass
 * it with the frame's data back to the view model. A CompleteEvent from the view model moves on to
 * the confirm screen.
 */
package eu.syvirel.app.ui.camera2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.LifecycleCamera
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import eu.syvirel.app.databinding.FragmentCameraBinding

import io.appmetrica.analytics.impl.Kv0
import io.appmetrica.analytics.impl.QR0 as Bj1
import io.appmetrica.analytics.impl.CameraFragmentBase
import io.appmetrica.analytics.impl.Ka1
import io.appmetrica.analytics.impl.Ob1
import io.appmetrica.analytics.impl.FragmentLifecycleScope
import io.appmetrica.analytics.impl.QR0
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.PermissionResultListener
import io.appmetrica.analytics.impl.VisibilityAndClickHelpers
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.qR1
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.FrameDataProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

import ru.belkacar.belkacar.R

class CameraFragment : CameraFragmentBase(R.layout.fragment_camera, true) {
    val vb by FragmentExtensions.fragmentViewBinding(this, FragmentCameraBinding::class.java, EmptyBindingCallback.a_6)

    // View model scoped to the camera navigation graph
    val viewModel: CameraViewModel by navGraphViewModels(R.id.camera2_flow)
    /**
     * Null until bindCamera has run, so the capture click returns early before then.
     */
    var imageCapture: Kv0? = null
    /**
     * Holds the bound camera; its cameraInfo gives the torch state and its cameraControl switches
     * the torch.
     */
    var cameraControl: LifecycleCamera? = null
    var cameraProvider: Ob1? = null
    var preview: Ka1? = null
    /**
     * Starts on the back lens, so the first binding in onViewCreated uses it even when a selfie
     * type arrives just after.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Its lambdas hide or show the no-permission notice, or leave the screen, depending on which
     * one the listener calls.
     */
    val permissionListener = PermissionResultListener().apply {
        a_6 = { VisibilityAndClickHelpers.hide(vb.noPermissions) }
        b_4 = { VisibilityAndClickHelpers.show(vb.noPermissions) }
        c_3 = { findNavController().navigateUp() }
    }

    /** Binds the preview and the capture to the view's lifecycle on [cameraSelector] once the provider is ready. */
    private fun Ob1.Future.bindCamera() = a({
        // The callback runs on the main executor and may arrive after the view is destroyed, when
        // touching vb would fail.
        if (view == null) return@a
        cameraProvider = get()
        preview = Ka1(vb.viewFinder.context, vb.viewFinder)
        imageCapture = Kv0(vb.viewFinder.context)
        // Every call makes a new preview and capture and replaces the references the click
        // handlers read.
        cameraControl = cameraProvider!!.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview!!, imageCapture!!)
    }, ContextCompat.getMainExecutor(requireContext()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through this wrapper gives the layout the black colored day/night theme
        // whatever the activity theme is.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored_Black)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The comparison is true only for torch state 1; a missing camera or state leaves the
        // button unselected.
        binding@ vb.photoFlashlight.isSelected = cameraControl?.cameraInfo?.torchState?.value == 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is registered before the dialog is shown so that its result is not missed.
        parentFragmentManager.setFragmentResultListener(PERMISSIONS_REQUEST_KEY, this, permissionListener)

        PermissionScreenFactory.a.a(R.string.rent_rationale_dialog_camera_message, 13).show(parentFragmentManager, null)

        // This first binding uses whatever cameraSelector holds, which is the back lens on a fresh
        // fragment.
        Ob1.f.a(requireContext()).apply {
            bindCamera()
        }

        FragmentViewHelpers.applyWindowInsets(vb.instructions) { type(statusBars = true) { margin() } }
        FragmentViewHelpers.applyWindowInsets(vb.guidelineBottom) { type(navigationBars = true) { margin() } }

        viewModel.title.observe(viewLifecycleOwner) { vb.instructions.text = it }
        LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { event ->
            if (event == CameraViewModel.CameraEvent.CompleteEvent) {
                findNavController().navigate(R.id.action_camera_to_confirm, Bundle())
            }
        }

        // A null state is ignored; otherwise the old overlay is cleared before a new one is added,
        // so the container holds one frame at a time.
        viewModel.typeUpdateData.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            vb.frameContainer.removeAllViews()

            VisibilityAndClickHelpers.show(vb.captureButton)
            // The flashlight button is hidden for selfie types.
            VisibilityAndClickHelpers.setVisible(vb.photoFlashlight, !state.type.selfieRequired)

            // Switch the lens and rebind the camera only when the selector changes
            if (state.type.selfieRequired) {
                // Example: PASSPORT_SELFIE while on the back lens switches to the front and
                // rebinds; a second PASSPORT_SELFIE finds the front lens already set and does not
                // rebind.
                if (CameraSelector.DEFAULT_FRONT_CAMERA != cameraSelector) {
                    cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    Ob1.f.a(requireContext()).apply {
                        bindCamera()
                    }
                }
            } else if (CameraSelector.DEFAULT_BACK_CAMERA != cameraSelector) {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                Ob1.f.a(requireContext()).apply {
                    bindCamera()
                }
            }

            // Front pages get frame data 0 and back pages get state.data; the request and other
            // types get an empty FrameLayout with no frame data.
            val frame = when (state.type) {
                DocumentType.LICENSE_FRONT -> QR0(requireContext()).also {
                    it.q(true)
                    it.setFrameData(0)
                }
                DocumentType.LICENSE_BACK -> QR0(requireContext()).also {
                    it.q(false)
                    it.setFrameData(state.data)
                }
                DocumentType.PASSPORT_MAIN -> Bj1(requireContext()).apply {
                    u = true
                    p()
                    setFrameData(0)
                }
                DocumentType.PASSPORT_REGISTRATION -> Bj1(requireContext()).apply {
                    u = false
                    p()
                    setFrameData(state.data)
                }
                DocumentType.PASSPORT_SELFIE -> qR1(requireContext()).also {
                    // The capture button starts hidden and follows the block listener; rotation
                    // changes update the capture's target rotation.
                    VisibilityAndClickHelpers.hide(vb.captureButton)
                    it.setBlockListener { blocked -> VisibilityAndClickHelpers.setVisible(vb.captureButton, !blocked) }
                    it.setRotationListener { rotation -> imageCapture?.useCase?.targetRotation = rotation }
                }
                DocumentType.DOCUMENTS_REQUEST,
                DocumentType.DOCUMENTS_REQUEST_SELFIE,
                DocumentType.OTHER -> FrameLayout(requireContext())
            }

            vb.frameContainer.addView(frame)
        }

        // Clicks closer together than 500 ms are dropped, and the handlers belong to a scope tied
        // to the fragment's destruction.
        VisibilityAndClickHelpers.throttleClicks(vb.captureButton, FragmentLifecycleScope.destroyScope(this), 500L, null, {
            val imageCapture = imageCapture ?: return@throttleClicks null
            val frame = vb.frameContainer.children.first()
            // Frame views that are not FrameDataProvider, such as the plain FrameLayout, give
            // frame data 0.
            val frameData = (frame as? FrameDataProvider)?.getFrameData() ?: 0
            val viewModel = viewModel
            // The pattern runs from year down to milliseconds, so names differ for captures taken
            // in different milliseconds and end in .jpg.
            val fileName = SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
            val photoFile = File(requireContext().filesDir, fileName)

            // Setting loading first hides the capture button through the loadingStateData
            // observer, if that data follows loadingState.
            viewModel.loadingState.postValue(true)

            // One callback hands the file and frame data to onPhotoTaken, and the trailing one
            // resets loadingState to false.
            imageCapture.takePicture(photoFile, ContextCompat.getMainExecutor(requireContext()), { viewModel.onPhotoTaken(photoFile, frameData) }) { viewModel.loadingState.postValue(false) }
        }, 12)
        VisibilityAndClickHelpers.throttleClicks(vb.closeButton, FragmentLifecycleScope.destroyScope(this), 500L, null, {
            findNavController().navigateUp()
        }, 12)
        VisibilityAndClickHelpers.throttleClicks(vb.photoFlashlight, FragmentLifecycleScope.destroyScope(this), 500L, null, {
            // Torch state 0 means off, so a click turns it on
            val state = cameraControl?.cameraInfo?.torchState?.value
            cameraControl?.cameraControl?.enableTorch(state == 0)
            vb.photoFlashlight.isSelected = state == 0
        }, 12)

        viewModel.loadingStateData.observe(viewLifecycleOwner) { loading ->
            loading ?: return@observe
            if (loading) {
                VisibilityAndClickHelpers.show(vb.loader)
                // makeInvisible keeps the button's space in the layout, unlike hide.
                VisibilityAndClickHelpers.makeInvisible(vb.captureButton)
            } else {
                VisibilityAndClickHelpers.hide(vb.loader)
                VisibilityAndClickHelpers.show(vb.captureButton)
            }
        }
    }

    @Parcelize
    @Keep
    data class PhotoRequest(
        val type: DocumentType,
        val photoInstructions: String? = null,
        val checkInstructions: String? = null
    ) : Parcelable
    @Parcelize
    @Keep
    data class PhotoResult(
        val type: DocumentType,
        val path: String
    ) : Parcelable

    /**
     * The flag picks the front lens in the type observer; only PASSPORT_SELFIE and
     * DOCUMENTS_REQUEST_SELFIE set it.
     */
    enum class DocumentType(val selfieRequired: Boolean) {
        LICENSE_FRONT(false),
        LICENSE_BACK(false),
        PASSPORT_MAIN(false),
        PASSPORT_REGISTRATION(false),
        PASSPORT_SELFIE(true),
        DOCUMENTS_REQUEST(false),
        DOCUMENTS_REQUEST_SELFIE(true),
        OTHER(false)
    }

    private companion object {
        /**
         * Must match the key the permission dialog uses for its result, or the listener never
         * fires.
         */
        const val PERMISSIONS_REQUEST_KEY = "PERMISSIONS_REQUEST_KEY"
        const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
    }
}
