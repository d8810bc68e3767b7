/*
 * Holds the location permission sets and checks them, and location services, for a fragment.
 * requireContext throws if the fragment is not attached.
 */
package utils

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Kept apart from the foreground pair, so it is not checked by isLocationPermissionGranted.
 */
val backgroundLocationPermissions = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

/**
 * Every listed permission must be granted; passing no permissions gives true.
 */
fun Fragment.hasPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

/**
 * True only when both fine and coarse location are granted.
 */
val Fragment.isLocationPermissionGranted: Boolean
    get() = hasPermissions(*locationPermissions)

/** Whether the device's location services are on. */
val Fragment.isLocationEnabled: Boolean
    get() = requireContext().getSystemService(LocationManager::class.java)
        ?.let(LocationManagerCompat::isLocationEnabled) ?: false
