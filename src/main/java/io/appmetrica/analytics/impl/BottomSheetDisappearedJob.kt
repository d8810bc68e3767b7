/*
 * Dismisses the named child bottom sheet through the view model's bottom-sheet state provider when
 * invoked as a suspend call.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

class BottomSheetDisappearedJob(
  @JvmField val viewModel: FixPackageViewModel,
  @JvmField val name: String
) {
  suspend operator fun invoke() {
    BottomSheetStates.dismiss(viewModel.childBottomSheetStateProvider, name)
  }
}
