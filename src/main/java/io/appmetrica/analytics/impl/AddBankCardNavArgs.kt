package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** The card entry's arguments: [a] why the card is asked for (a reason code, or none). */
class AddBankCardNavArgs(val a: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AddBankCardNavArgs(bundle.getString("reason"))
    }
}
