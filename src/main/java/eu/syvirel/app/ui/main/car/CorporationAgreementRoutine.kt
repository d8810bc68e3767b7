/*
 * Sets the view model's corporation on the session when one is chosen, then starts the rent with
 * the saved option.
 */
package eu.syvirel.app.ui.main.car

class CorporationAgreementRoutine(private val viewModel: CarViewModel) {

    suspend fun run() {
        viewModel.corporationId?.let {
            viewModel.sessionManager.session.updateCorporation(it)
        }
        viewModel.startRent(viewModel.rentParams?.option)
    }
}
