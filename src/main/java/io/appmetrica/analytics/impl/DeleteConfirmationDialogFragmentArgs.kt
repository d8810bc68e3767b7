package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** The card delete confirmation's arguments: [a] the card's title. */
class DeleteConfirmationDialogFragmentArgs(val a: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeleteConfirmationDialogFragmentArgs(requireNotNull(bundle.getString("cardTitle")) { "Required argument \"cardTitle\" is missing" })
    }
}
