package paymentmodel

/** A payment the server refused (no card, an expired or invalid card): the radar then asks for a card. */
class PaymentError(message: String?) : Exception(message)
