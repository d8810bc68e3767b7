package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.ViewModel

/** The low fuel level info's arguments: its title [a], its text in markdown [b] and the address of the how-to [c]. */
data class rM0(val a: String, val b: String, val c: String) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = rM0(bundle.getString("title")!!, bundle.getString("text")!!, bundle.getString("how_to_url")!!)
    }
}

/** The low fuel level info's view model: it reports the how-to clicks. */
class tM0 : ViewModel() {
    val G = analytics.AnalyticsTracker()
}
