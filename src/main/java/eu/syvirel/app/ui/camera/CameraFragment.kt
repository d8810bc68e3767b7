/*
 * Runs the camera screen of the camera_flow navigation graph, from permission check through
 * capture to handing confirmed photos back to the screen that opened the flow. On view creation it
 * shows a permission screen and reacts to its decision, then binds two camera objects to the view
 * lifecycle once the provider is ready, picking the front camera for selfie photo types. A capture
 * writes a JPEG into app storage and passes its path to cameraViewModel. When the view model emits
 * Saved, the fragment opens the confirm screen, forwards its PhotoResult list under
 * CAMERA_REQUEST_KEY and pops the whole flow. The view model's flash and loading state drive the
 * flashlight button, the torch and the loader.
 */
package eu.syvirel.app.ui.camera

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.LifecycleCamera
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels

import eu.syvirel.app.databinding.FragmentCameraBinding
import eu.syvirel.app.ui.permissions.PermissionsFragment

import io.appmetrica.analytics.impl.CameraState
import io.appmetrica.analytics.impl.Ka1
import io.appmetrica.analytics.impl.Kv0
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.Ob1
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.CameraFragmentBase
import io.appmetrica.analytics.impl.FragmentExtensions

import java.io.File

import kotlinx.coroutines.launch

import kotlinx.parcelize.Parcelize

import ru.belkacar.belkacar.R

class CameraFragment :
    CameraFragmentBase(
        R.layout.fragment_camera,
        true
    ) {

    /**
     * Parcelable description of a photo to take; both instruction texts are optional and default
     * to null.
     */
    @Keep
    @Parcelize
    data class PhotoRequest(
        val type: PhotoType,
        val photoInstructions: String? = null,
        val checkInstructions: String? = null
    ) : Parcelable

    /**
     * One captured photo as sent back in the KEY_FILES list: its type, file path and optional
     * recognized text.
     */
    @Keep
    @Parcelize
    data class PhotoResult(
        val type: PhotoType,
        val path: String,
        val recognizedText: String? = null
    ) : Parcelable

    /**
     * The selfie flag picks the lens at bind time: PASSPORT_SELFIE and DOCUMENTS_REQUEST_SELFIE
     * use the front camera, the other six the back camera.
     */
    enum class PhotoType(val selfie: Boolean) {
        LICENSE_FRONT(false),
        LICENSE_BACK(false),
        PASSPORT_MAIN(false),
        PASSPORT_REGISTRATION(false),
        PASSPORT_SELFIE(true),
        DOCUMENTS_REQUEST(false),
        DOCUMENTS_REQUEST_SELFIE(true),
        OTHER(false)
    }

    val vb: FragmentCameraBinding by FragmentExtensions.fragmentViewBinding(this, FragmentCameraBinding::class.java, EmptyBindingCallback.a_6)

    // Scoped to the camera_flow navigation graph
    val cameraViewModel: CameraViewModel by navGraphViewModels(R.id.camera_flow)
    val flowViewModel: NavigateBackViewModel by activityViewModels()

    /**
     * These four fields stay null until the provider callback in onViewCreated runs, so every use
     * goes through a null check or safe call.
     */
    var mediaStore: Kv0? = null
    var lifecycleCamera: LifecycleCamera? = null
    var photoHelper: Ob1? = null
    var imageCaptureUseCase: Ka1? = null

    var currentState: CameraState = CameraState.c

    /**
     * Inflates through a themed wrapper so the layout gets the black colored DayNight style
     * whatever the activity theme is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored_Black)),
            container,
            savedInstanceState
        )
    }

    override fun onResume() {
        super.onResume()
        // Brings the button back in line with the torch state the camera reports; with no bound
        // camera the comparison is false and the button is deselected.
        val lifecycleCamera = lifecycleCamera
        vb.photoFlashlight.isSelected =
            lifecycleCamera?.cameraInfo?.torchState?.value == TorchState.ON
    }

    // Listener for results posted under PERMISSIONS_REQUEST_KEY
    val resultListeners = FragmentResultListener { _, bundle ->
        when (bundle.getSerializable(PermissionsFragment.PERMISSIONS_KEY_DECISION)) {
            // Any other value, including a missing decision, falls to the else branch and shows
            // the no-permissions view.
            PermissionsFragment.PermissionResult.PERMITTED -> vb.noPermissions.visibility = View.GONE
            // Popping camera_flow inclusively leaves the whole flow, not just this screen.
            PermissionsFragment.PermissionResult.NOT_PERMITTED -> FragmentExtensions.navController(this).controller.popBackStack(R.id.camera_flow, true)
            else -> vb.noPermissions.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered before the permission screen is shown so its decision is not
        // missed.
        parentFragmentManager.setFragmentResultListener("PERMISSIONS_REQUEST_KEY", this, resultListeners)
        PermissionScreenFactory.a.a().show(parentFragmentManager, null)

        val cameraProviderFuture = Ob1.f.a(requireContext())
        val owner = viewLifecycleOwner
        val viewFinder = vb.viewFinder
        // Runs on the main executor, so binding and field writes happen on the UI thread.
        cameraProviderFuture.a({
            // The view may be gone by the time the camera is ready.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@a
            val provider = cameraProviderFuture.get()
            photoHelper = provider
            val preview = Ka1(viewFinder.context, viewFinder).also { imageCaptureUseCase = it }
            val capture = Kv0(viewFinder.context).also { mediaStore = it }
            // A null current photo or a non-selfie type selects the back camera.
            lifecycleCamera = provider.bindToLifecycle(
                owner,
                if (cameraViewModel.currentPhoto?.uuid?.selfie == true) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA,
                preview, capture
            )
        }, ContextCompat.getMainExecutor(requireContext()))
        // Status bar insets become a top margin on the instructions and navigation bar insets a
        // margin on the bottom guideline.
        FragmentViewHelpers.applyWindowInsets(vb.instructions) { type(statusBars = true) { margin() } }
        FragmentViewHelpers.applyWindowInsets(vb.guidelineBottom) { type(navigationBars = true) { margin() } }

        cameraViewModel.cameraState.observe(viewLifecycleOwner) { vb.instructions.text = it.instructions }

        LifecycleFlowCollector.collectWhileStarted(cameraViewModel.events, viewLifecycleOwner) { event ->
            if (event == CameraViewModel.CameraEvent.Saved) {
                // Registered before navigating to the confirm screen so its result reaches this
                // fragment.
                FragmentViewHelpers.setFragmentResultListener(this@CameraFragment, "PHOTO_CONFIRM_REQUEST_KEY") { _, result ->
                    // The confirmed photos go to the screen that opened the camera flow.
                    parentFragmentManager.setFragmentResult(
                        "CAMERA_REQUEST_KEY", Bundle().apply {
                            // Copies the confirmed list from PHOTO_CONFIRM_KEY_FILES to KEY_FILES;
                            // if the key is absent the list is null.
                            putParcelableArrayList("KEY_FILES", result.getParcelableArrayList<PhotoResult>("PHOTO_CONFIRM_KEY_FILES"))
                        }
                    )
                    FragmentExtensions.navController(this@CameraFragment).controller.popBackStack(R.id.camera_flow, true)
                }
                FragmentExtensions.navController(this@CameraFragment).j(R.id.action_camera_to_confirm, Bundle())
            }
        }

        cameraViewModel.flashState.observe(viewLifecycleOwner) {
            vb.photoFlashlight.isSelected = it
            // Before the camera is bound only the button state changes, because lifecycleCamera is
            // still null.
            lifecycleCamera?.cameraControl?.enableTorch(it)
        }

        // Click handlers of the capture, close and flashlight buttons
        ViewExtensions.throttleClicks(vb.captureButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, {
            // Taps made before the camera is bound do nothing.
            val imageCapture = mediaStore ?: return@throttleClicks null
            // The file name is the current time in milliseconds plus .jpg, stored in the app's
            // private files directory.
            val file = File(requireContext().filesDir, "${System.currentTimeMillis()}.jpg")
            // The loader is shown for the capture and hidden again in both the success callback
            // and the trailing error callback.
            cameraViewModel.loadingState.value = true
            imageCapture.takePicture(file, ContextCompat.getMainExecutor(requireContext()), {
                cameraViewModel.loadingState.value = false
                cameraViewModel.viewModelScope.launch {
                    // Launched in the view model's scope, so saving continues even if the view
                    // goes away.
                    cameraViewModel.imageSaved(file.absolutePath, cameraViewModel.index)
                }
            }) { cameraViewModel.loadingState.value = false }
        }, 12)

        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, {
            FragmentExtensions.navController(this).controller.popBackStack(R.id.camera_flow, true)
        }, 12)

        ViewExtensions.throttleClicks(vb.photoFlashlight, LifecycleBoundScopes.h(lifecycle).b, 500L, null, {
            // A null or false state turns the flash on; true turns it off.
            cameraViewModel.flashState.setValue(cameraViewModel.flashState.value != true)
        }, 12)

        cameraViewModel.loadingState.observe(viewLifecycleOwner) {
            vb.loader.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

}
