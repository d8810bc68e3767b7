/*
 * Aliases CardDecision as the edit-card fragment's result and names three of its values (set
 * default, deleted, delete error) as constants.
 */
package eu.syvirel.app.ui.payments

import payments.CardDecision

/** The card actions dialog's answer, under its key. */
const val EXTRA_EDIT_CARD_FRAGMENT_RESULT_KEY = "EXTRA_DECISION"

typealias EditBankCardFragmentResult = CardDecision

val EDIT_CARD_FRAGMENT_RESULT_ON_MAKE_DEFAULT = CardDecision.SET_DEFAULT
val EDIT_CARD_FRAGMENT_RESULT_ON_DELETED = CardDecision.DELETED
val EDIT_CARD_FRAGMENT_RESULT_ON_DELETE_ERROR = CardDecision.DELETE_ERROR
