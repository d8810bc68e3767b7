/*
 * Rebuilds the dialog's navigation arguments from a Bundle, where a missing or null message string
 * throws instead of yielding an args object.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** EmailDuplicationDialogFragment's arguments: the server's message. */
data class EmailDuplicationDialogFragmentArgs(val message: String) : NavArgs {
    companion object {
        /**
         * Java callers can call fromBundle on the class itself, without the Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EmailDuplicationDialogFragmentArgs(
            bundle.getString("message") ?: throw IllegalArgumentException("Required argument \"message\" is missing")
        )
    }
}
