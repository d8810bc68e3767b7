package bankcard

/** Deletes a card (a(id)): the payment methods' repository. */
typealias DeleteBankCardUseCase = eu.syvirel.app.ui.paymentmethods.PaymentMethodsRepository
