/*
 * Passes the selected address to the view model's loadOffer.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

internal fun onAddressSelected(viewModel: FixPackageViewModel, address: AddressSuggestions.a) {
    viewModel.loadOffer(address)
}
