/*
 * Holds the navigation arguments for the places screen and rebuilds them from a Bundle. Any key
 * that is absent gets the same default as the constructor.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PlacesFragmentArgs(
  public val canSwitchGeozoneGroups: Boolean = true,
  public val showGuideDialog: Boolean = true,
  public val rentId: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PlacesFragmentArgs {
            bundle.setClassLoader(PlacesFragmentArgs::class.java.classLoader)
            val __canSwitchGeozoneGroups : Boolean
            // A missing key gives true, matching the property default; a key that is present is
            // read as stored, even if it is false.
            if (bundle.containsKey("canSwitchGeozoneGroups")) {
                __canSwitchGeozoneGroups = bundle.getBoolean("canSwitchGeozoneGroups")
            } else {
                __canSwitchGeozoneGroups = true
            }
            val __showGuideDialog : Boolean
            if (bundle.containsKey("showGuideDialog")) {
                __showGuideDialog = bundle.getBoolean("showGuideDialog")
            } else {
                __showGuideDialog = true
            }
            // The bundle key is rent_id, not the property name, and a missing key yields null.
            val __rentId : String?
            if (bundle.containsKey("rent_id")) {
                __rentId = bundle.getString("rent_id")
            } else {
                __rentId = null
            }
            return PlacesFragmentArgs(__canSwitchGeozoneGroups, __showGuideDialog, __rentId)
        }
    }
}
