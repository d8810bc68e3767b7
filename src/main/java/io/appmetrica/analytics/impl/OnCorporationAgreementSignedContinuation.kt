/*
 * After a corporation agreement is signed, saves the current offer's additional agreement when
 * both exist, then re-checks preacceptance on the view model whether or not anything was saved.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

class OnCorporationAgreementSignedContinuation(viewModel: FixPackageViewModel) {
    val viewModel: FixPackageViewModel = viewModel

    suspend operator fun invoke() {
        viewModel.offer?.let {
            val agreement = it.additionalOfferAgreement
            if (agreement != null) {
                viewModel.prefsAggregator.store.saveAdditionalOfferAgreement(agreement)
            }
        }
        viewModel.checkPreacceptable()
        return Unit
    }
}
