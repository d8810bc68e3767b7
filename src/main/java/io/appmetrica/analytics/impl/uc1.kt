package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

object uc1 {

    /** Listens for the fragment result under [key], in the fragment's own manager. */
    @JvmStatic
    fun E(fragment: Fragment, key: String, listener: (String, Bundle) -> Any?) {
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { requestKey, result ->
            listener(requestKey, result)
        }
    }

    @JvmStatic
    fun K(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun H(view: View, visible: Boolean) {
        view.isInvisible = !visible
    }

    @JvmStatic
    fun w(view: View) {
        view.isVisible = false
    }
}
