package eu.syvirel.app.testing

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import io.appmetrica.analytics.impl.Ns0
import ru.belkacar.belkacar.R

/**
 * A test host for the screens of the navigation graph: an app activity (Hilt-joined through Ns0)
 * whose navigation host opens main_navigation's start destination with the given arguments.
 */
open class HostActivity : Ns0<Any, Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.navigation_host_container })
        // Without arguments the host stays empty, for screens that are shown on their own.
        val host = NavHostFragment.create(R.xml.main_navigation, intent.extras ?: return)
        supportFragmentManager.beginTransaction()
            .replace(R.id.navigation_host_container, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
    }

    val currentFragment
        get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
}
