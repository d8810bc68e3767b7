/*
 * Requests permissions through a PermissionsFragment shown as a dialog, and checks granted
 * permissions, including location, for a fragment.
 */
package io.appmetrica.analytics.impl

import android.Manifest
import androidx.fragment.app.Fragment

internal object PermissionsHelper {
    @JvmField
    val fineLocationPermissions: Array<out String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmField
    val backgroundLocationPermissions: Array<out String> = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @JvmStatic
    fun requestPermissions(fragment: Fragment, listener: PermissionsResultListener) {
        // The listener is registered on the same manager before the dialog is shown, so a result
        // set under this key reaches it, and the registration is tied to the fragment's lifecycle.
        fragment.parentFragmentManager
            .setFragmentResultListener("PERMISSIONS_REQUEST_KEY", fragment, listener)
        val permissionsFragment: PermissionsFragment = PermissionsFragment.create(127)
        permissionsFragment.show(fragment.parentFragmentManager, null)
    }

    @JvmStatic
    fun hasPermissions(fragment: Fragment, vararg permissions: String): Boolean =
        permissions.map { permission ->
            ExecutorProvider.checkSelfPermission(
                fragment.requireContext(),
                permission
            )
        }.all { it == 0 }

    @JvmStatic
    fun hasFineLocation(fragment: Fragment): Boolean = hasPermissions(fragment, *fineLocationPermissions)
}
