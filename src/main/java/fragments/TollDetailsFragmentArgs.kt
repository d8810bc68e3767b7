package fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.rideshistory.details.tabs.list.TollsTabFragment

/** The toll details screen's arguments: the toll road drive it shows. */
class TollDetailsFragmentArgs(val toll: TollsTabFragment.Companion.TollRoad.Detail) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TollDetailsFragmentArgs(
            requireNotNull(bundle.getParcelable<TollsTabFragment.Companion.TollRoad.Detail>("toll")) { "toll" }
        )
    }
}
