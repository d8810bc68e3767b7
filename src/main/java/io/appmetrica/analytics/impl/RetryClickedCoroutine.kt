/*
 * Handles a retry click by loading the rating again.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.profile.ProfileViewModel

suspend fun ProfileViewModel.onRetryClicked() {
    loadRating()
}
