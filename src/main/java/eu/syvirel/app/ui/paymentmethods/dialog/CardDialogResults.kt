package eu.syvirel.app.ui.paymentmethods.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import java.io.Serializable

/** The result key of the card actions dialog: an [EditBankCardResult]. */
const val EDIT_CARD_RESULT_KEY = "EDIT_CARD_RESULT_KEY"

/** The result key of the card delete confirmation: true when confirmed. */
const val DELETE_CARD_RESULT_KEY = "DELETE_CARD_RESULT_KEY"

enum class EditBankCardResult { MAKE_DEFAULT, DELETE }

/** Closes the dialog, handing [value] under [key] to the screen that opened it. */
fun DialogFragment.dismissWithResult(key: String, value: Serializable) {
    setFragmentResult(key, bundleOf(key to value))
    dismiss()
}

/** As [dismissWithResult]; the screen that opened the dialog goes on to the next one. */
fun DialogFragment.dismissWithResultAndDeepLink(key: String, value: Serializable) = dismissWithResult(key, value)
