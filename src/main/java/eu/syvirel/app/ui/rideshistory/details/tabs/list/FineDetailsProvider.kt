/*
 * Lazy initializer that returns the Fine array stored under the FINE_DETAILS fragment argument.
 */
package eu.syvirel.app.ui.rideshistory.details.tabs.list

import androidx.fragment.app.Fragment

// Reads the fines passed in the fragment arguments
class FineDetailsProvider(private val fragment: Fragment) :
    () -> Array<FinesTabFragment.Companion.Fine> {

    /**
     * Throws if the argument is absent, is not an array, or has any non-Fine element; an empty
     * array passes.
     */
    override fun invoke(): Array<FinesTabFragment.Companion.Fine> =
        (fragment.arguments?.get("FINE_DETAILS") as? Array<*>)
            ?.takeIf { array -> array.all { it is FinesTabFragment.Companion.Fine } }
            ?.map { it as FinesTabFragment.Companion.Fine }?.toTypedArray()
            ?: throw IllegalArgumentException("FINE_DETAILS")
}
