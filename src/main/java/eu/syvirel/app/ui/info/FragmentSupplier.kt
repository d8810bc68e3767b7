/*
 * Function object that always returns the InfoFragment given at construction.
 */
package eu.syvirel.app.ui.info

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: InfoFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
