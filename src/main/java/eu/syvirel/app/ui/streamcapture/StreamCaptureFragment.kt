/*
 * Runs a photo capture screen that shoots a series of pictures, shows them in a strip, and hands
 * the saved files back to the screen that opened it. When the view is created, it asks for camera
 * permission and binds the back camera once the provider future completes. It also wires throttled
 * buttons that pass work to StreamCaptureViewModel, and it renders that model's loading flag and
 * view state. The view model replies with one-off effects. Each effect opens a dialog or the info
 * screen, takes a picture, scrolls the strip, asks for permission again, or posts the file list
 * under CAMERA_REQUEST_KEY. The camera objects live in nullable fields, so the torch and shutter
 * code do nothing until binding has happened.
 */
package eu.syvirel.app.ui.streamcapture

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.LifecycleCamera
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentStreamCaptureBinding
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.permissions.PermissionsFragment
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel.Effect
import eu.syvirel.app.ui.streamcapture.dialog.DeletePhotosConfirmationDialogFragment
import eu.syvirel.app.ui.streamcapture.dialog.PhotosLimitReachedDialogFragment
import io.appmetrica.analytics.impl.Ka1
import io.appmetrica.analytics.impl.Kv0
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.Ob1
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.InfoButtonAction
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import androidx.core.os.bundleOf
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.HiltStreamCaptureFragmentBase
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.StreamPhotoAdapter
import io.appmetrica.analytics.impl.CarReview
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.showToast
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.atan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class StreamCaptureFragment : HiltStreamCaptureFragmentBase(R.layout.fragment_stream_capture, true) {
    private val viewModel by viewModels<StreamCaptureViewModel>()
    private val binding by viewBinding<FragmentStreamCaptureBinding>()
    private val activityViewModel by activityViewModels<NavigateBackViewModel>()

    /**
     * Set only inside the camera provider callback. It stays null until then, so a TakePicture
     * effect that arrives earlier is ignored.
     */
    private var imageCapture: Kv0? = null
    /**
     * Holds the bound camera for torch control and for reading the torch state. It is null before
     * the provider callback has run.
     */
    private var lifecycleCamera: LifecycleCamera? = null
    private var cameraHelper: Ka1? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Cloning the inflater with this themed wrapper makes the layout's views resolve
        // attributes from AppTheme_DayNight_Colored_Black rather than the activity's own theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored_Black)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onResume() {
        // Reads the torch state again each time the screen resumes, so the button's selected look
        // matches the camera.
        super.onResume()
        // Torch state 1 means the torch is on
        binding.flashButton.isSelected = lifecycleCamera?.cameraInfo?.torchState?.value == TorchState.ON
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered before the permission screen is shown, so its result is
        // delivered to permissionsResultListener. It is bound to the fragment's lifecycle, not the
        // view's.
        parentFragmentManager.setFragmentResultListener(
            "PERMISSIONS_REQUEST_KEY",
            this,
            permissionsResultListener
        )
        PermissionScreenFactory.a.a().show(parentFragmentManager, null)

        val cameraProviderFuture = Ob1.f.a(requireContext())
        // Captured once, so the callback checks the lifecycle of the view that existed when it was
        // registered.
        val owner = viewLifecycleOwner
        // The listener runs on the main executor, which is why it may touch binding and the fields
        // directly.
        cameraProviderFuture.a({
            // The view may be gone by the time the camera is ready.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@a
            // Both objects are stored in fields before binding, so later effects and the torch
            // code can reach them.
            val preview = Ka1(binding.viewFinder.context, binding.viewFinder).also { cameraHelper = it }
            val capture = Kv0(binding.viewFinder.context).also { imageCapture = it }
            // The returned camera is what the flash button and onResume read the torch state from
            // and control it through.
            lifecycleCamera = cameraProviderFuture.get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
        }, ContextCompat.getMainExecutor(requireContext()))

        // Insets become margins: the close button clears the status bar and the bottom guideline
        // clears the navigation bar.
        FragmentViewHelpers.applyWindowInsets(binding.closeButton) { type(statusBars = true) { margin() } }
        FragmentViewHelpers.applyWindowInsets(binding.guidelineBottom) { type(navigationBars = true) { margin() } }

        // Created once per view and fed only by the viewState observer below. Its delete callback
        // goes straight to the view model.
        val galleryItemsAdapter = StreamPhotoAdapter(viewModel::onDeleteImagePressed)
        RecyclerViewSpacing.addItemSpacing(binding.galleryItems, DisplayUnits.b(12))
        binding.galleryItems.adapter = galleryItemsAdapter

        binding.apply {
            // Each handler is launched in the view model's scope rather than the view's, so work
            // started by a click keeps running if the view is torn down.
            ViewExtensions.throttleClicks(captureButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, { viewModel.viewModelScope.launch { ShutterButtonHandler(viewModel).handle() } }, 12)
            ViewExtensions.throttleClicks(doneButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, { viewModel.viewModelScope.launch { DoneButtonHandler(viewModel).handle() } }, 12)
            ViewExtensions.throttleClicks(closeButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, { viewModel.viewModelScope.launch { CloseButtonHandler(viewModel).handle() } }, 12)
            // Unlike the other buttons, the flash toggle runs directly in the click callback with
            // no coroutine.
            ViewExtensions.throttleClicks(flashButton, LifecycleBoundScopes.h(lifecycle).b, 500L, null, {
                // The torch is switched to the state it is not in.
                val torchOn = lifecycleCamera?.cameraInfo?.torchState?.value != TorchState.ON
                lifecycleCamera?.cameraControl?.enableTorch(torchOn)
                // The selected state is set from the requested value, not read back from the
                // camera.
                flashButton.isSelected = torchOn
            }, 12)
        }

        // Shows the loader overlay whenever the view model reports loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loader.visibility = if (it) View.VISIBLE else View.GONE }

        // Only file paths reach the adapter. Its differ compares the new list with the previous
        // one to update rows.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            galleryItemsAdapter.differ.submitList(viewState.photos.map { it.filepath })
            // After the rent 6 photos are allowed, before it 12; from 9 on the shots left are shown.
            val limit = if (viewState.carReviewType == CarReview.c.AFTER_RENT) 6 else 12
            // Example: before the rent, 7 photos show the subtitle, 10 show a countdown of 2, and
            // 12 show the no-more text. After the rent, 5 photos still show the subtitle and 6
            // show no more.
            val count = viewState.photos.size
            binding.instructions.text = viewState.title
            // getQuantityString picks the plural form by count and also formats count into the
            // text.
            binding.newCounter.text = resources.getQuantityString(R.plurals.stream_capture_new_counter, count, count)
            binding.limitsCounter.text = when {
                count >= limit -> getString(R.string.stream_capture_limits_no_more)
                limit == 12 && count >= 9 -> getString(R.string.stream_capture_limits_counter, limit - count)
                else -> viewState.subtitle
            }
        }

        // Each effect is a one-off command from the view model, handled by the when below.
        LifecycleFlowCollector.collectWhileStarted(viewModel.effects, viewLifecycleOwner) { effect ->
            when (effect) {
                Effect.CloseScreen -> {
                    val requestKey = "REQUEST_KEY_DELETE_PHOTOS_DECISION"
                    // Set on the child manager before the dialog is shown, so the dialog's answer
                    // is delivered here. Only an explicit true deletes and exits, and a missing
                    // answer counts as false.
                    childFragmentManager.setFragmentResultListener(
                        requestKey,
                        viewLifecycleOwner,
                    ) { _, result ->
                        if (result.getBoolean("RESPONSE_KEY_DELETE_PHOTOS_RESULT", false)) {
                            // Launched on Main, so deletion and exit run on the UI thread.
                            viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.deleteAllAndExit() }
                        }
                    }
                    DeletePhotosConfirmationDialogFragment()
                        .show(childFragmentManager, null)
                }

                is Effect.ReturnResults -> {
                    // The parent reads the file list under CAMERA_REQUEST_KEY. The result is
                    // posted before H() is called on the activity-scoped view model.
                    parentFragmentManager.setFragmentResult(
                        "CAMERA_REQUEST_KEY",
                        bundleOf("KEY_FILES" to effect.items),
                    )
                    activityViewModel.H()
                }

                is Effect.TakePicture -> {
                    imageCapture?.let { imageCapture ->
                        val file =
                            File(
                                requireActivity().filesDir,
                                SimpleDateFormat(
                                    "yyyy-MM-dd-HH-mm-ss-SSS",
                                    Locale.US
                                ).format(System.currentTimeMillis()) + ".jpg",
                            )
                        viewModel.analyticsTracker.b("rent_prep_pan_camera_photo_taken")
                        // postValue is used for the loading flag on both paths, so it works from
                        // whatever thread the callbacks run on.
                        viewModel.loadingState.postValue(true)
                        // Run the capture callback on the dispatcher's own executor when it has one
                        val dispatcher = Dispatchers.Main
                        // Either branch yields an executor for the main dispatcher, so both
                        // callbacks below may touch the view model and show a toast.
                        val executor = (dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: dispatcher.asExecutor()
                        // The first lambda runs after the file is saved and hands its path to
                        // ImageSavedHandler. The trailing lambda runs on failure, clears loading
                        // and shows the storage error.
                        imageCapture.takePicture(
                            file,
                            executor,
                            { viewModel.viewModelScope.launch { ImageSavedHandler(viewModel, file.path).handle() } },
                        ) {
                            viewModel.loadingState.postValue(false)
                            showToast(ToastType.ERROR, R.string.rent_toast_no_access_to_storage)
                        }
                    }
                }

                is Effect.ScrollTo -> {
                    // Scrolls the strip to the index the view model chose.
                    binding.galleryItems.smoothScrollToPosition(effect.position)
                }

                Effect.RequestCameraPermission -> {
                    // Re-registers under the same key with the second listener. A FragmentManager
                    // keeps one listener per key, so this replaces permissionsResultListener.
                    parentFragmentManager.setFragmentResultListener(
                        "PERMISSIONS_REQUEST_KEY",
                        this@StreamCaptureFragment,
                        permissionsListener,
                    )
                    PermissionScreenFactory.a.d().show(parentFragmentManager, null)
                }

                is Effect.ShowReachedLimitAlert -> {
                    // After the rent, a plain dialog asks whether to send. Every other review type
                    // opens the info screen with three buttons.
                    when (effect.reviewType) {
                        CarReview.c.AFTER_RENT -> {
                            // Registered before the dialog is shown. Only an explicit true sends
                            // all current photos, and any other answer leaves them untouched.
                            childFragmentManager.setFragmentResultListener(
                                "REQUEST_KEY_PHOTOS_LIMIT_DECISION",
                                viewLifecycleOwner,
                            ) { _, result ->
                                if (result.getBoolean("RESPONSE_KEY_PHOTOS_LIMIT_RESULT", false)) {
                                    viewModel.viewModelScope.launch { SendAllPhotosHandler(viewModel).handle() }
                                }
                            }
                            PhotosLimitReachedDialogFragment()
                                .show(childFragmentManager, null)
                        }

                        else -> {
                            val requestKey = "INFO_REQUEST_KEY"
                            // The answer comes back from the info screen as an InfoFragment.Result
                            // under RESPONSE_KEY. A missing or foreign value yields a null action.
                            FragmentViewHelpers.setFragmentResultListener(
                                this@StreamCaptureFragment,
                                requestKey,
                            ) { _, bundle ->
                                // Sending takes all photos as they are, restarting deletes them;
                                // any other answer is the back button.
                                when ((bundle.getSerializable(InfoFragment.RESPONSE_KEY) as? InfoFragment.Result)?.action) {
                                    InfoButtonAction.ConfirmAction -> viewModel.viewModelScope.launch { SendAllPhotosHandler(viewModel).handle() }
                                    InfoButtonAction.RetryAction -> {
                                        viewModel.analyticsTracker.b("rent_prep_pan_photo_limit_delete_btn_clk")
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            // Photos are deleted before the state is published
                                            // again, so the strip and counters show the empty set.
                                            viewModel.deleteAllPhotos()
                                            viewModel.publishViewState()
                                        }
                                    }
                                    else -> viewModel.analyticsTracker.b("rent_prep_pan_photo_limit_back_btn_clk")
                                }
                            }

                            val navController = FragmentExtensions.navController(this@StreamCaptureFragment)
                            // The info screen is described as an ordered list of content items and
                            // floating controls. The space calls set the vertical gaps between
                            // them.
                            val info = Info().apply {
                                addContentSpace48()
                                addContentH2Text(textResId = R.string.stream_capture_limits_alert_title)
                                addContentSpace32()
                                addContentBodyText(
                                    textResId = R.string.stream_capture_limits_alert_description,
                                    indentLeftResId = R.dimen.indent_32,
                                    indentRightResId = R.dimen.indent_32,
                                )
                                addContentSpace64()
                                addFloatingControlMaterialButton(
                                    action = InfoButtonAction.ConfirmAction,
                                    textResId = R.string.stream_capture_limits_alert_send_button
                                )
                                addFloatingControlSpace12()
                                addFloatingControlMaterialOutlinedButton(
                                    action = InfoButtonAction.RetryAction,
                                    textResId = R.string.stream_capture_limits_alert_restart_button
                                )
                                addFloatingControlSpace12()
                                // This button has no action, so its answer falls into the else
                                // branch above and counts as back.
                                addFloatingControlMaterialOutlinedButton(
                                    textResId = R.string.stream_capture_limits_alert_back_button
                                )
                                addFloatingControlSpace24()
                            }

                            // Pass the alert description to the info screen as a navigation argument
                            val bundle = Bundle()
                            // Info is checked at run time. Parcelable wins when both interfaces
                            // fit, Serializable is the fallback, and any other type throws before
                            // navigating.
                            if (Parcelable::class.java.isAssignableFrom(Info::class.java)) {
                                bundle.putParcelable("info", info as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(Info::class.java)) {
                                    throw UnsupportedOperationException(
                                        Info::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                bundle.putSerializable("info", info)
                            }
                            // Navigates along the action to the info fragment, carrying the bundle
                            // with its "info" entry.
                            navController.j(R.id.action_streamCaptureFragment_to_infoFragment, bundle)
                        }
                    }
                }
            }
        }
    }

    // Callbacks for the result of the first camera permission request
    private val permissionsResultListener = FragmentResultListener { _, result ->
        when (result.getSerializable(PermissionsFragment.PERMISSIONS_KEY_DECISION)) {
            // Only PERMITTED informs the view model. NOT_PERMITTED hides the viewfinder but keeps
            // the screen, and a missing or unknown decision navigates up and leaves.
            PermissionsFragment.PermissionResult.PERMITTED -> viewModel.viewModelScope.launch { viewModel.cameraUsagePermitted() }
            PermissionsFragment.PermissionResult.NOT_PERMITTED -> ViewExtensions.hide(binding.viewFinder)
            else -> FragmentExtensions.navController(this).controller.navigateUp()
        }
    }

    // Callbacks for the result of a repeated camera permission request
    private val permissionsListener = FragmentResultListener { _, result ->
        if (result.getSerializable(PermissionsFragment.PERMISSIONS_KEY_DECISION) != PermissionsFragment.PermissionResult.PERMITTED) {
            // Only a denial produces feedback; a grant is silent here.
            showToast(ToastType.ERROR, R.string.rent_toast_no_access_to_storage)
        }
    }

    /**
     * The helper is an extension on the fragment, so it can read the fragment's context even
     * though it sits in the companion.
     */
    companion object {
        /**
         * Returns the horizontal field of view in degrees of the first back camera
         * whose field of view is at least 75 degrees, or null if there is none.
         */
        @JvmStatic
        fun StreamCaptureFragment.getBackCameraFieldOfView(): Double? {
            // Any exception ends the search with null. This includes a null context failing the
            // cast or an error reading camera characteristics.
            try {
                val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

                cameraManager.cameraIdList.forEach { cameraId ->
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    // Front and external lenses are skipped.
                    if (lensFacing != CameraCharacteristics.LENS_FACING_BACK) return@forEach

                    val sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                    val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)

                    if (sensorSize != null && focalLengths != null && focalLengths.isNotEmpty()) {
                        // Example: a 6.4 mm sensor width with a 4.0 mm focal length gives
                        // atan(0.8), about 38.7 degrees. Doubled, that is about 77.3, so it is
                        // returned. With a 4.5 mm focal length the result is about 70.8, so the
                        // loop goes on.
                        val halfAngle = atan(sensorSize.width / (focalLengths[0] * 2.0))
                        val fov = 2 * Math.toDegrees(halfAngle)
                        // Only the first focal length is tried for each camera, and the first back
                        // camera reaching 75 degrees wins. If none does, the loop ends and null is
                        // returned.
                        if (fov >= 75.0) return fov
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }
    }
}
