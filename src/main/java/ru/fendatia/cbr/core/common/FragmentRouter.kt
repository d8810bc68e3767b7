package ru.fendatia.cbr.core.common

import androidx.fragment.app.Fragment

/**
 * Router interface. We can get to other fragment through this
 */
interface FragmentRouter {

    /**
     * Show new fragment
     */
    fun showFragment(fragment: Fragment, tag: String?)

    /**
     * Finish with the given reason, optionally after a delay
     */
    fun finishFragment(reason: FinishReason, delay: Long? = null)
}
