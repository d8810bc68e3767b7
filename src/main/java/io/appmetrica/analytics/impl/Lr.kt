package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.internalaccount.details.Details

/** The account details dialog's navigation arguments: [a], the details, under "details". */
class Lr(@JvmField val a: Details) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Lr {
            bundle.classLoader = Lr::class.java.classLoader
            return Lr(requireNotNull(bundle.getParcelable<Details>("details")) { "Argument \"details\" is missing" })
        }
    }
}
