/*
 * Submits the card details held by the view model and reports back through it: a loading state,
 * then a success state built from the returned card, a close effect on refusal, or an error effect
 * on any other exception.
 */
package eu.syvirel.app.ui.addbankcard

import io.appmetrica.analytics.impl.PaymentRefusedException
import io.appmetrica.analytics.impl.AddedBankCard

import timber.log.Timber

class AddCardCoroutine(val viewModel: BankCardViewModel) {
    suspend fun run() {
        // Only an explicit true passes, so a null validity counts as invalid and nothing is sent.
        if (viewModel.isValid.value != true) return
        viewModel.state.postValue(BankCardViewModel.State.Loading)
        // Expiry is sent as MM.20YY
        val date = "${viewModel.expiry.take(2)}.20${viewModel.expiry.takeLast(2)}"
        try {
            val paymentMethod: AddedBankCard = viewModel.api.k(
                viewModel.cardNumber,
                viewModel.holder,
                date
            )
            // postValue lets this run off the main thread.
            viewModel.state.postValue(
                BankCardViewModel.State.Success(
                    title = paymentMethod.j(),
                    cardId = paymentMethod.h(),
                    token = paymentMethod.i()
                )
            )
        } catch (e: PaymentRefusedException) {
            // Must precede the Exception handler, which would otherwise catch PaymentRefusedException.
            viewModel.events.send(BankCardViewModel.Effect.CloseCar(e.d()))
        } catch (e: Exception) {
            Timber.d(e, "Failed to add new Payment Method")
            viewModel.events.send(BankCardViewModel.Effect.ShowErrors)
        }
    }
}
