package payments

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable

/** A dialog with its own layout and theme (the app's dialog base under its named arguments). */
abstract class BaseDialogFragment(layoutResId: Int, theme: Int, semiTransparentStatusBar: Boolean, semiTransparentNavBar: Boolean, flatNavBar: Boolean) :
    io.appmetrica.analytics.impl.BaseDialogFragment(layoutResId, theme, semiTransparentStatusBar, semiTransparentNavBar, flatNavBar)

/** What the user chose for a card in its actions dialog (compared by name, as it comes back from a bundle). */
data class CardDecision(val name: String) : Serializable {
    companion object {
        val SET_DEFAULT = CardDecision("SET_DEFAULT")
        val DELETED = CardDecision("DELETED")
        val DELETE_ERROR = CardDecision("DELETE_ERROR")
    }
}

class EditBankCardDialogFragmentArgs(val cardNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EditBankCardDialogFragmentArgs(requireNotNull(bundle.getString("cardNumber")))
    }
}

class DeleteConfirmationDialogFragmentArgs(val cardNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeleteConfirmationDialogFragmentArgs(requireNotNull(bundle.getString("cardNumber")))
    }
}
