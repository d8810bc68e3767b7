package io.appmetrica.analytics.impl

import android.content.Context

/** Runs the body chosen by a: 0 opens the preferences file named by c for context b. */
class OpenPreferencesLambda(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : () -> Any? {

    override fun invoke(): Any? = when (a) {
        0 -> (b as Context).getSharedPreferences((c as NamedPreferences).name, Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("xD $a")
    }
}
