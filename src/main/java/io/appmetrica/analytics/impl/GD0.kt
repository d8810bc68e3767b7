package io.appmetrica.analytics.impl

import androidx.fragment.app.FragmentManager

object GD0 {
    /** Closes the screen last opened over this one (pops the child back stack). */
    @JvmStatic
    fun C(fragmentManager: FragmentManager) {
        fragmentManager.popBackStack()
    }
}
