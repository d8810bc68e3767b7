package eu.syvirel.usecases.user

/** Makes a card the default (b(id)): the payment methods' repository. */
typealias UpdateUserDefaultCardUseCase = eu.syvirel.app.ui.paymentmethods.PaymentMethodsRepository
