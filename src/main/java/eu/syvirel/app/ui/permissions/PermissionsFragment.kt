/*
 * Runs one permission request as a fragment with no view. A factory stores a PermissionType and
 * dialog string ids in the arguments, show() adds the fragment without a container, and onCreate
 * picks the flow for that type. Each flow either publishes an answer at once, or shows a rationale
 * or settings dialog and then launches a permission request or a settings screen through a
 * launcher registered at construction. Launcher callbacks re-check the grant through
 * updatePermissionState, or re-enter requestLocationPermission after the location-settings screen.
 * The flows end in publishResult, which waits for STARTED, sends a PermissionResult under
 * PERMISSIONS_REQUEST_KEY and dismisses the fragment.
 */
package eu.syvirel.app.ui.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import ru.belkacar.belkacar.R
import timber.log.Timber
import utils.backgroundLocationPermissions
import utils.hasPermissions
import utils.isLocationEnabled
import utils.isLocationPermissionGranted
import utils.locationPermissions

/**
 * In this class we have centralised logic of requesting needed permissions and handling responses
 * to these requests in the `Fragment`.
 *
 * This fragment is not visual at all: it is inserted with `.add()` without a container.
 *
 * The results of permission requests are returned through `FragmentResult`.
 */
@AndroidEntryPoint
class PermissionsFragment: BaseFragment() {

    private val viewModel: PermissionsViewModel by viewModels()

    /**
     * Each dialog string id is read lazily from the arguments on first use; getInt returns 0 for a
     * missing key, so R.string.empty is the value only when the arguments bundle itself is null.
     */
    private val disabledTitle by lazy {
        arguments?.getInt(ARG_DISABLED_TITLE) ?: R.string.empty
    }

    private val disabledMessage by lazy {
        arguments?.getInt(ARG_DISABLED_MESSAGE) ?: R.string.empty
    }

    /**
     * The rationale strings feed showRationale, which is used by the camera, storage and location
     * flows.
     */
    private val rationaleTitle by lazy {
        arguments?.getInt(ARG_RATIONALE_TITLE) ?: R.string.empty
    }

    private val rationaleMessage by lazy {
        arguments?.getInt(ARG_RATIONALE_MESSAGE) ?: R.string.empty
    }

    /**
     * The disallowed strings are read only by requestBackgroundLocation, and the disabled strings
     * only by enableLocation.
     */
    private val disallowedTitle by lazy {
        arguments?.getInt(ARG_DISALLOWED_TITLE) ?: R.string.empty
    }

    private val disallowedMessage by lazy {
        arguments?.getInt(ARG_DISALLOWED_MESSAGE) ?: R.string.empty
    }

    /** Explains why the permission is needed; accepting asks for it, declining gives up. */
    private fun showRationale(fragment: PermissionsFragment, onAccept: () -> Unit) {
        // Not cancelable, so the dialog can only close through a button, and both buttons lead on
        // to a published result.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(rationaleTitle)
            .setMessage(rationaleMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.common_rationale_dialog_accept_button) { _, _ -> onAccept() }
            .setNegativeButton(R.string.common_rationale_dialog_decline_button) { _, _ ->
                publishResult(PermissionResult.NOT_PERMITTED)
            }
            .show()
    }

    /** Location services are off: offers the system's location settings. */
    private fun enableLocation(fragment: PermissionsFragment) {
        showSettingsDialog(fragment, disabledTitle, disabledMessage) {
            // Returning from the location-settings screen runs the settingsLauncher callback,
            // which re-checks isLocationEnabled.
            settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /** Background location is granted only in the app's settings page. */
    private fun requestBackgroundLocation(fragment: PermissionsFragment) {
        showSettingsDialog(fragment, disallowedTitle, disallowedMessage) {
            // The "package" URI built from this app's package name opens its own details page; on
            // return, backgroundLocationLauncher re-reads the grant through updatePermissionState.
            backgroundLocationLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }

    /**
     * Shared by the location-off and background-location flows: the positive button runs
     * toSettings, and cancel publishes NOT_PERMITTED.
     */
    private fun showSettingsDialog(fragment: PermissionsFragment, title: Int, message: Int, toSettings: () -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.common_permissions_dialog_to_settings_button) { _, _ -> toSettings() }
            .setNegativeButton(R.string.common_permissions_dialog_cancel_button) { _, _ ->
                publishResult(PermissionResult.NOT_PERMITTED)
            }
            .show()
    }

    /**
     * Adds the fragment in a plain transaction instead of displaying it, so no layout is inflated
     * or attached.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().run {
                setReorderingAllowed(true)
                // Container id 0 means no view is placed; the tag lets callers look the fragment
                // up in the manager.
                add(NO_RES_ID, this@PermissionsFragment, tag)
                commit()
            }
        } catch (e: Exception) {
            // Any failure, such as committing after the host's state is saved, is only logged; the
            // fragment is then never added, so no result is published.
            Timber.e(e)
        }
    }

    /**
     * Launchers must be registered before the fragment reaches CREATED, hence property
     * initializers. Every callback ignores the returned result; the permission callbacks re-read
     * the current state through updatePermissionState(), while the settings callback continues
     * the location flow.
     */
    private val singlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        updatePermissionState()
    }
    private val multiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        updatePermissionState()
    }
    private val backgroundLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updatePermissionState()
    }
    /**
     * Location on after the settings screen: re-enter with checkEnabledState = false so that the
     * enabled check is not run again. For example, if the user turns location on and the
     * permission is already granted, PERMITTED is published. Location still off: NOT_PERMITTED.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isLocationEnabled) {
            requestLocationPermission(checkEnabledState = false)
        } else {
            publishResult(PermissionResult.NOT_PERMITTED)
        }
    }

    /**
     * Order matters: the services check runs first and only when checkEnabledState is true, then
     * the grant is checked, and only when both pass is PERMITTED published directly. Example:
     * checkEnabledState = false with location off and permission granted skips straight to
     * PERMITTED.
     */
    fun requestLocationPermission(checkEnabledState: Boolean) {
        when {
            // Dialogs wait for STARTED because this can be called from onCreate, before the
            // fragment is started.
            checkEnabledState && !isLocationEnabled -> lifecycleScope.launchWhenStarted {
                enableLocation(this@PermissionsFragment)
            }
            !isLocationPermissionGranted -> when {
                // The rationale decision looks only at ACCESS_FINE_LOCATION, although the whole
                // locationPermissions set is requested.
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                    lifecycleScope.launchWhenStarted {
                        showRationale(this@PermissionsFragment) {
                            multiplePermissionsLauncher.launch(locationPermissions)
                        }
                    }
                }
                else -> {
                    // No rationale is needed, so the system dialog is requested directly;
                    // multiplePermissionsLauncher's callback then publishes the outcome.
                    multiplePermissionsLauncher.launch(locationPermissions)
                }
            }
            else -> publishResult(PermissionResult.PERMITTED)
        }
    }

    /**
     * Deferred until STARTED so that the result is set while the fragment is active; the call
     * returns the coroutine Job.
     */
    fun publishResult(decision: PermissionResult) = lifecycleScope.launchWhenStarted {
        setFragmentResult(
            PERMISSIONS_REQUEST_KEY,
            bundleOf(PERMISSIONS_KEY_DECISION to decision)
        )
        // Dismissal follows setting the result, so a listener registered for
        // PERMISSIONS_REQUEST_KEY receives the decision before the fragment goes away.
        dismiss()
    }

    /**
     * Parcelable so that bundleOf can put it into the arguments; onCreate and
     * updatePermissionState read it back.
     */
    sealed interface PermissionType: Parcelable {
        @Parcelize
        object CAMERA: PermissionType

        @Parcelize
        object STORAGE: PermissionType

        /**
         * The only variant with data: its flag decides whether the location-services check runs
         * before the grant check.
         */
        @Parcelize
        data class LOCATION(val checkEnabledState: Boolean): PermissionType

        @Parcelize
        object BACKGROUND_LOCATION: PermissionType
    }

    /**
     * updatePermissionState yields only PERMITTED or NOT_PERMITTED; TOTALLY_NOT_PERMITTED comes
     * only from the BACKGROUND_LOCATION branch of onCreate. Being an enum, it goes into the result
     * bundle as a Serializable.
     */
    enum class PermissionResult {
        PERMITTED,
        NOT_PERMITTED,
        TOTALLY_NOT_PERMITTED
    }

    companion object {
        /**
         * Passed to add() as the container view id.
         */
        private const val NO_RES_ID = 0

        /**
         * Public so that callers can register a fragment result listener and read the decision
         * bundle.
         */
        const val PERMISSIONS_REQUEST_KEY = "PERMISSIONS_REQUEST_KEY"
        const val PERMISSIONS_KEY_DECISION = "PERMISSIONS_KEY_DECISION"

        private const val ARG_PERMISSION_TYPE = "ARG_PERMISSION_TYPE"

        private const val ARG_DISABLED_TITLE = "ARG_DISABLED_TITLE"
        private const val ARG_DISABLED_MESSAGE = "ARG_DISABLED_MESSAGE"

        private const val ARG_RATIONALE_TITLE = "ARG_RATIONALE_TITLE"
        private const val ARG_RATIONALE_MESSAGE = "ARG_RATIONALE_MESSAGE"

        private const val ARG_DISALLOWED_TITLE = "ARG_DISALLOWED_TITLE"
        private const val ARG_DISALLOWED_MESSAGE = "ARG_DISALLOWED_MESSAGE"

        /**
         * Every string id defaults to a location resource, and checkEnabledState defaults to true,
         * so the location-services check runs unless a caller opts out.
         */
        fun newLocationInstance(
            @StringRes
            disabledTitle: Int = R.string.common_permissions_dialog_enable_location_title,

            @StringRes
            disabledMessage: Int = R.string.common_permissions_dialog_enable_location_message,

            @StringRes
            rationaleTitle: Int = R.string.common_rationale_dialog_location_title,

            @StringRes
            rationaleMessage: Int = R.string.common_rationale_dialog_location_message,

            @StringRes
            disallowedTitle: Int = R.string.common_permissions_dialog_allow_location_title,

            @StringRes
            disallowedMessage: Int = R.string.common_permissions_dialog_allow_location_message,

            checkEnabledState: Boolean = true,
        ) = newInstance(
            permissionType = PermissionType.LOCATION(checkEnabledState),
            disabledTitle,
            disabledMessage,
            rationaleTitle,
            rationaleMessage,
            disallowedTitle,
            disallowedMessage,
        )

        /**
         * Storage never uses the disabled strings, so they are set to R.string.empty; the
         * remaining texts are fixed storage resources.
         */
        fun newStorageInstance() = newInstance(
            permissionType = PermissionType.STORAGE,
            disabledTitle = R.string.empty,
            disabledMessage = R.string.empty,
            rationaleTitle = R.string.common_rationale_dialog_storage_title,
            rationaleMessage = R.string.common_rationale_dialog_storage_message,
            disallowedTitle = R.string.common_permissions_dialog_storage_title,
            disallowedMessage = R.string.common_permissions_dialog_storage_message
        )

        /**
         * Camera never reaches the location-off dialog, so only the rationale and disallowed texts
         * can be changed.
         */
        fun newCameraInstance(
            @StringRes
            rationaleTitle: Int = R.string.common_rationale_dialog_camera_title,

            @StringRes
            rationaleMessage: Int = R.string.common_rationale_dialog_camera_message,

            @StringRes
            disallowedTitle: Int = R.string.common_permissions_dialog_camera_title,

            @StringRes
            disallowedMessage: Int = R.string.common_permissions_dialog_camera_message
        ) = newInstance(
            permissionType = PermissionType.CAMERA,
            disabledTitle = R.string.empty,
            disabledMessage = R.string.empty,
            rationaleTitle = rationaleTitle,
            rationaleMessage = rationaleMessage,
            disallowedTitle = disallowedTitle,
            disallowedMessage = disallowedMessage
        )

        /**
         * Every factory funnels here: all seven values go into the arguments, which onCreate
         * requires to hold ARG_PERMISSION_TYPE.
         */
        fun newInstance(
            permissionType: PermissionType,

            @StringRes
            disabledTitle: Int,

            @StringRes
            disabledMessage: Int,

            @StringRes
            rationaleTitle: Int,

            @StringRes
            rationaleMessage: Int,

            @StringRes
            disallowedTitle: Int,

            @StringRes
            disallowedMessage: Int
        ): PermissionsFragment = PermissionsFragment().apply {
            // The strings are stored as ids, not text, and are resolved only when a dialog is
            // built.
            arguments = bundleOf(
                ARG_PERMISSION_TYPE to permissionType,
                ARG_DISABLED_TITLE to disabledTitle,
                ARG_DISABLED_MESSAGE to disabledMessage,
                ARG_RATIONALE_TITLE to rationaleTitle,
                ARG_RATIONALE_MESSAGE to rationaleMessage,
                ARG_DISALLOWED_TITLE to disallowedTitle,
                ARG_DISALLOWED_MESSAGE to disallowedMessage
            )
        }

        /**
         * Declared as an extension in the companion object so that the launcher callbacks can call
         * it on the fragment. It re-reads the current grant for the stored type and publishes the
         * result, ignoring what the launcher returned.
         */
        fun PermissionsFragment.updatePermissionState() {
            when(arguments?.get(ARG_PERMISSION_TYPE) as PermissionType) {
                PermissionType.CAMERA ->
                    publishResult(
                        if(hasPermissions(Manifest.permission.CAMERA)) {
                            PermissionResult.PERMITTED
                        } else {
                            PermissionResult.NOT_PERMITTED
                        }
                    )
                is PermissionType.LOCATION ->
                    publishResult(
                        if(isLocationPermissionGranted) {
                            PermissionResult.PERMITTED
                        } else {
                            PermissionResult.NOT_PERMITTED
                        }
                    )
                PermissionType.STORAGE ->
                    publishResult(
                        if(hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionResult.PERMITTED
                        } else {
                            PermissionResult.NOT_PERMITTED
                        }
                    )
                PermissionType.BACKGROUND_LOCATION -> {
                    // The background grant only exists from Android 10 onward, so older versions
                    // report NOT_PERMITTED without checking.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        publishResult(PermissionResult.NOT_PERMITTED)
                    } else {
                        publishResult(
                            if(hasPermissions(*backgroundLocationPermissions)) {
                                PermissionResult.PERMITTED
                            } else {
                                PermissionResult.NOT_PERMITTED
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Lint about newer-API constants is silenced here; the background branch guards its use with
     * the SDK_INT check.
     */
    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to the non-null PermissionType requires the factory-set argument, and launching
        // the requests from onCreate relies on the launchers already being registered by the
        // property initializers.
        when(val permissionType = arguments?.get(ARG_PERMISSION_TYPE) as PermissionType) {
            PermissionType.CAMERA -> {
                when {
                    // Camera and storage follow the same shape: already granted gives PERMITTED at
                    // once, otherwise an optional rationale is shown and then a single-permission
                    // request is made.
                    !hasPermissions(Manifest.permission.CAMERA) -> when {
                        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                            lifecycleScope.launchWhenStarted {
                                showRationale(this@PermissionsFragment) {
                                    singlePermissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                            }
                        }
                        else -> {
                            singlePermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    else -> publishResult(PermissionResult.PERMITTED)
                }
            }
            is PermissionType.LOCATION -> {
                // Location delegates to the shared routine that the settings callback also
                // re-enters.
                requestLocationPermission(checkEnabledState = permissionType.checkEnabledState)
            }
            PermissionType.STORAGE -> {
                when {
                    !hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> when {
                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                            lifecycleScope.launchWhenStarted {
                                showRationale(this@PermissionsFragment) {
                                    singlePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }
                        }
                        else -> {
                            singlePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                    else -> publishResult(PermissionResult.PERMITTED)
                }
            }
            // Background location is offered only through the app's settings page and never
            // through a runtime dialog.
            PermissionType.BACKGROUND_LOCATION -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The settings dialog appears only when the foreground location grant is
                    // already held and the background grant is still missing.
                    if(isLocationPermissionGranted && !hasPermissions(*backgroundLocationPermissions)) {
                        lifecycleScope.launchWhenStarted {
                            requestBackgroundLocation(this@PermissionsFragment)
                        }
                    } else {
                        // With both grants the result is PERMITTED; without the foreground grant,
                        // and below Android 10, it is TOTALLY_NOT_PERMITTED. No request is made.
                        publishResult(
                            if(isLocationPermissionGranted) {
                                PermissionResult.PERMITTED
                            } else {
                                PermissionResult.TOTALLY_NOT_PERMITTED
                            }
                        )
                    }
                } else {
                    publishResult(PermissionResult.TOTALLY_NOT_PERMITTED)
                }
            }
        }
    }
}
