/*
 * Forwards the tag, current indent and calculate flag to the child bottom-sheet state provider.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

suspend fun FixPackageViewModel.updateBottomIndent(tag: String, current: Int, calculate: Boolean) {
    childBottomSheetStateProvider.updateBottomIndent(tag, current, calculate)
}
