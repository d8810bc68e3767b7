package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import ru.belkacar.belkacar.R

/**
 * The lock over the app at start when the user has set a PIN: the PIN screen on the locked task.
 * Once the right PIN is entered the activity ([b]) is told.
 */
class PinLockFragment : NavHostFragment() {

    interface b {
        fun onPinFlowFinished()
    }

    companion object {
        const val H0 = "PinLockFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.graph = navController.navInflater.inflate(R.xml.main_navigation).apply { startDestination = R.id.pinLockedFragment }
        childFragmentManager.setFragmentResultListener("PIN_CONFIRM_REQUEST_KEY", this) { _, result ->
            if (result.getBoolean("PIN_CONFIRMED_SUCCESS")) (requireActivity() as b).onPinFlowFinished()
        }
    }
}
