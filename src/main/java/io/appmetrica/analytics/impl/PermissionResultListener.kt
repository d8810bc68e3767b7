package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import eu.syvirel.app.ui.permissions.PermissionsFragment

/** A permission screen's answer: [a_6] when permitted, [c_3] when refused, [b_4] when refused for good. */
class PermissionResultListener : FragmentResultListener {
    var a_6: () -> Unit = {}
    var b_4: () -> Unit = {}
    var c_3: () -> Unit = {}

    override fun onFragmentResult(requestKey: String, result: Bundle) = when (result.getSerializable(PermissionsFragment.PERMISSIONS_KEY_DECISION)) {
        PermissionsFragment.PermissionResult.PERMITTED -> a_6()
        PermissionsFragment.PermissionResult.NOT_PERMITTED -> c_3()
        else -> b_4()
    }
}
