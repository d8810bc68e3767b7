/*
 * Suspending extension on LocationCorrectionViewModel that passes the given tag to its child
 * bottom sheet state provider.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionViewModel

public suspend fun LocationCorrectionViewModel.bottomSheetDisappearedCoroutine(tag: String) {
    this.childBottomSheetStateProvider.b(tag)
}
