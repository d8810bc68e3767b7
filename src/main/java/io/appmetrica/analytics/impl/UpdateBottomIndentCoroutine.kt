/*
 * Suspends while emitting the given bottom-indent text and size through the view model's child
 * bottom-sheet state provider, passing true as the final flag.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionViewModel

internal suspend fun LocationCorrectionViewModel.updateBottomIndentCoroutine(indentText: String, indent: Int) {
    BottomIndentUpdater.emitBottomIndent(
        childBottomSheetStateProvider,
        indentText,
        indent,
        true
    )
}
