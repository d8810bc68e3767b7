package io.appmetrica.analytics.impl

import androidx.fragment.app.FragmentManager

object ChildFragmentCloser {
    /** Closes the child screen on top: pops the child back stack, or removes the last child added when none is stacked. */
    @JvmStatic
    fun closeTopChild(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            fragmentManager.fragments.lastOrNull()?.let { fragmentManager.beginTransaction().remove(it).commit() }
        }
    }
}
