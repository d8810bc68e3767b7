/*
 * Suspending extension that loads the refill by calling loadRefill with null.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel

internal suspend fun RefillProcessingViewModel.loadRefillFromIntent(): ApiResult2<FixRefillEntity> {
    return loadRefill(null)
}
