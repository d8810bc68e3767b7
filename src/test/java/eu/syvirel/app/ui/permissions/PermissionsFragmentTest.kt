/*
 * Drives the PermissionsFragment dialogs on a bare HostActivity, using Robolectric's permission
 * shadows. The camera tests listen for the fragment result under PERMISSIONS_REQUEST_KEY and
 * answer the runtime request through onRequestPermissionsResult, using the request's own code.
 * They then read the decision value from the result bundle. The location test starts with location
 * turned off, follows the settings dialog and its returned result, and expects the fine location
 * request to come next. The main looper is idled after each step, so queued work and result
 * delivery run before the assertions.
 */
package eu.syvirel.app.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.location.LocationManager
import android.content.pm.PackageManager
import android.os.Looper
import eu.syvirel.app.testing.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsFragmentTest {

    @Test
    fun asksForTheCameraAndReportsTheAnswer() {
        // setup takes the activity through create, start and resume, so fragments can be shown on
        // it at once.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var decision: Any? = null
        // Registered before the dialog is shown so no result goes unheard; with the activity as
        // owner, results are delivered while it is at least started.
        activity.supportFragmentManager.setFragmentResultListener(PermissionsFragment.PERMISSIONS_REQUEST_KEY, activity) { _, result ->
            decision = result.get(PermissionsFragment.PERMISSIONS_KEY_DECISION)
        }

        // Added under the tag "permissions", which the end of the test looks up.
        PermissionsFragment.newCameraInstance().show(activity.supportFragmentManager, "permissions")
        shadowOf(Looper.getMainLooper()).idle()

        // The system dialog is asked for the camera; the user allows it.
        val request = shadowOf(activity).lastRequestedPermission
        // Only the camera is asked for.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Granting it in the shadow keeps later permission checks in line with the result passed
        // in.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        // The request's own code and permissions are passed back, so the result matches what was
        // asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PermissionsFragment.PermissionResult.PERMITTED, decision)
        // The fragment is gone once it has reported.
        assertNull(activity.supportFragmentManager.findFragmentByTag("permissions"))
    }

    @Test
    fun aRefusalIsReportedAsNotPermitted() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var decision: Any? = null
        activity.supportFragmentManager.setFragmentResultListener(PermissionsFragment.PERMISSIONS_REQUEST_KEY, activity) { _, result ->
            decision = result.get(PermissionsFragment.PERMISSIONS_KEY_DECISION)
        }

        PermissionsFragment.newCameraInstance().show(activity.supportFragmentManager, "permissions")
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Denied and not granted in the shadow, so any later check also sees the permission
        // refused.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PermissionsFragment.PermissionResult.NOT_PERMITTED, decision)
    }

    @Test
    fun locationTurnedOnInTheSettingsGoesOnToAskForThePermission() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The location manager's shadow controls whether location services report as on.
        val location = shadowOf(activity.getSystemService(LocationManager::class.java)!!)
        // With location off, the fragment first shows a dialog about turning it on, before any
        // permission request.
        location.setLocationEnabled(false)
        PermissionsFragment.newLocationInstance().show(activity.supportFragmentManager, "permissions")
        shadowOf(Looper.getMainLooper()).idle()

        // Location is off: the user goes to the settings, turns it on and comes back.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings screen was started for a result, and its intent is reused to send that
        // result back.
        val settings = shadowOf(activity).nextStartedActivityForResult
        // Turned on before the result returns, as if the user had switched it on in the settings.
        location.setLocationEnabled(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The location permission is asked for next.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission?.requestedPermissions?.first())
    }
}
