package eu.syvirel.app.ui.paymentmethods

/**
 * Reloads the payment methods and then tells the UI that a payment method was added.
 */
class PaymentMethodAddedAction(
    val viewModel: PaymentMethodsViewModel,
) {
    suspend fun run() {
        // The reload runs first, so the added message follows the refreshed list.
        viewModel.reloadPaymentMethods()
        viewModel.effectChannel.send(
            element = PaymentMethodsViewModel.Effect.ShowPaymentMethodAddedMessage,
        )
    }
}
