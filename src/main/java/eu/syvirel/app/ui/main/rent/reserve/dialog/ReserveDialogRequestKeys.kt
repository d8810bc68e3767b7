package eu.syvirel.app.ui.main.rent.reserve.dialog

import androidx.core.os.bundleOf

/**
 * The request keys under which the selfie-step sheets answer the reserve screen. The screen
 * listens on the keys of the main choices (open the camera, try the recognition again); the other
 * choices answer under keys of their own.
 */
const val OPEN_CAMERA_DIALOG_REQUEST_KEY = "REQUEST_KEY_MAKE_SELFIE_ACTION"
const val DO_IT_LATER_DIALOG_REQUEST_KEY = "REQUEST_KEY_MAKE_SELFIE_LATER_ACTION"
const val RETRY_VERIFICATION_ERROR_DIALOG_REQUEST_KEY = "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION"
const val CONTACT_SUPPORT_ERROR_DIALOG_REQUEST_KEY = "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_SUPPORT_ACTION"
const val CANCEL_VERIFICATION_ERROR_DIALOG_REQUEST_KEY = "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_CANCEL_ACTION"
const val OK_WAITING_DIALOG_REQUEST_KEY = "REQUEST_KEY_FINISH_RENT_ACTION"
const val CONTACT_SUPPORT_WAITING_DIALOG_REQUEST_KEY = "REQUEST_KEY_WAITING_FOR_APPROVE_SUPPORT_ACTION"

/** The error sheet, with the support button where [withSupportButton]. */
fun LivenessRecognitionErrorDialogFragment.Companion.newInstance(withSupportButton: Boolean) =
    LivenessRecognitionErrorDialogFragment().apply { arguments = bundleOf("withSupportButton" to withSupportButton) }
