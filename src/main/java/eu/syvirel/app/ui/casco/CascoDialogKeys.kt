package eu.syvirel.app.ui.casco

/** The disable-casco dialog's answer: the disable choice under its button key, sent with its request key. */
const val CASCO_DIALOG_REQUEST_KEY = "REQUEST_KEY_CASCO_DISABLE"
const val CASCO_DIALOG_BUTTON_KEY = "RESPONSE_KEY_CASCO_DISABLE_RESULT"
const val CASCO_DIALOG_DISABLE_CASCO = true
