/*
 * Stores an indent height under a key in the bottom-sheet states through updateIndent, with its
 * flag set true.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel

suspend fun RadarViewModel.updateBottomIndent(
    indentKey: String,
    indentHeight: Int,
) {
    updateIndent(mutableBottomSheetIndentStates, indentKey, indentHeight, true)
}
