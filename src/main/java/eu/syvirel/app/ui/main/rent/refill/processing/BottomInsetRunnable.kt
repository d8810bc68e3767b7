/*
 * Runnable that, when run, calls updateBottomInset with the fragment's collapsed view and the
 * fragment itself.
 */
package eu.syvirel.app.ui.main.rent.refill.processing

import android.view.View

class BottomInsetRunnable(
    view: View,
    private val fragment: RefillProcessingFragment
) : Runnable {

    override fun run() {
        RefillProcessingFragment.updateBottomInset(fragment.binding.collapsed, fragment)
    }
}
