package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** A fragment result listener, as the app's listeners take the result: the bundle first, then its request key. */
fun interface FragmentResultCallback : FragmentResultListener {
    fun onFragmentResult(result: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = onFragmentResult(result, requestKey)
}
