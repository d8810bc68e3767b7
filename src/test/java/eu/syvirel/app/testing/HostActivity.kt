package eu.syvirel.app.testing

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltPresenterActivityBase
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import ru.belkacar.belkacar.R

/**
 * A test host for the screens of the navigation graph: an app activity (Hilt-joined through HiltPresenterActivityBase)
 * whose navigation host opens main_navigation's start destination with the given arguments.
 */
open class HostActivity : HiltPresenterActivityBase<Any, Any>() {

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

/**
 * Starts the host on the graph's start destination, with the arguments that PrimaryActivity.openOnboarding
 * gives it. [navigateUpOnBack]: as PrimaryActivity, the screens' back events navigate up.
 */
fun startHost(navigateUpOnBack: Boolean = false): HostActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
        .putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
    val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    if (navigateUpOnBack) {
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        activity.lifecycleScope.launch { ViewModelProvider(activity)[NavigateBackViewModel::class.java].J.collect { host.navController.navigateUp() } }
    }
    return activity
}

/** Starts the host empty and adds [screen] to it, for a screen shown on its own. */
fun startHost(screen: Fragment): HostActivity {
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(R.id.navigation_host_container, screen).commitNow()
    return activity
}
