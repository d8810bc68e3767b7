/*
 * Suspending extension returning the result of starting driving after review.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel

internal suspend fun RentPrepareViewModel.startDrivingFromIntent(): Result<String> {
    return startDrivingAfterReview()
}
