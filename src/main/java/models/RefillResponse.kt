package models

/** The user's payment data as the card screens read it: the cards (by id, with their masks) and the default card's id. */
class RefillResponse {
    class PaymentInfo(val cards: List<BankCard>, val defaultBankCardId: String?) {
        fun cards() = cards

        /** A bank card: [number] is the card's id on the server, [mask] what the user sees. */
        class BankCard(val number: String, val mask: String) {
            fun number() = number
        }
    }

    typealias Card = PaymentInfo.BankCard
}
