package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** The card actions dialog's arguments: [a] the card's id. */
class EditBankCardDialogFragmentArgs(val a: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EditBankCardDialogFragmentArgs(requireNotNull(bundle.getString("cardId")) { "Required argument \"cardId\" is missing" })
    }
}
