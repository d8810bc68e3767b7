/*
 * Reads navigation arguments from a Bundle into an immutable holder, with fromBundle as the entry
 * point.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

data class EFuelCardInfoDialogFragmentArgs(val articleUrl: String?) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EFuelCardInfoDialogFragmentArgs {
            // A bundle that fails the Et.l check on article_url throws before any read, but a
            // present key can still yield a null articleUrl.
            if (!Et.l(bundle, EFuelCardInfoDialogFragmentArgs::class.java, "article_url")) {
                throw IllegalArgumentException("Required argument \"article_url\" is missing and does not have an android:defaultValue")
            }
            val articleUrl = bundle.getString("article_url")
            return EFuelCardInfoDialogFragmentArgs(articleUrl)
        }
    }
}
