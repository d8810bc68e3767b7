/*
 * Carries the ride details screen's one navigation argument and rebuilds it from saved state.
 */
package eu.syvirel.app.ui.rideshistory.details

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The ride details screen's argument: the ride's id. */
data class HistoryDetailsFragmentArgs(val rideId: String) : NavArgs {
    companion object {
        /**
         * Static so Java can call it on the class; a missing or null rideId throws
         * IllegalArgumentException instead of building args.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle) = HistoryDetailsFragmentArgs(
            handle.get<String>("rideId") ?: throw IllegalArgumentException("Required argument \"rideId\" is missing")
        )
    }
}
