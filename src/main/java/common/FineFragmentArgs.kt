/*
 * Reads the fine screen's argument back from a navigation Bundle.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.rideshistory.details.tabs.list.FinesTabFragment

/** The fine screen's arguments: the fine it shows. */
class FineFragmentArgs(val fine: FinesTabFragment.Companion.Fine.Detail) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FineFragmentArgs(
            requireNotNull(bundle.getParcelable<FinesTabFragment.Companion.Fine.Detail>("fine")) { "fine" }
        )
    }
}
