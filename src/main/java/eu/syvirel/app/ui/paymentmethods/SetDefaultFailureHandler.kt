package eu.syvirel.app.ui.paymentmethods

import timber.log.Timber

/**
 * Logs a failed attempt to set the default payment method
 */
internal suspend fun setDefaultFailureHandler(exception: Exception) =
    Timber.d(exception, "Failed to set default payment method")
