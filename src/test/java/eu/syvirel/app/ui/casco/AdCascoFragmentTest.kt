/*
 * Hosts the casco ad on its own. AdHost gives the ad a container with the id ad_container and
 * answers AdCascoFragment.Interactor with empty callbacks, so the ad finds both a place to stand
 * and an interactor. The test signs a user in, starts the host and adds Xs under Xs.K0 into the
 * host's child manager. It then binds FragmentAdCascoBinding to the added view and waits for the
 * offer's text before checking the short description and the activation time.
 */
package eu.syvirel.app.ui.casco

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import eu.syvirel.app.databinding.FragmentAdCascoBinding
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AdCascoFragment
import io.appmetrica.analytics.impl.Xs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class AdCascoFragmentTest {

    /** The ad's host, as the map's navigation holds it: its ad container and the ad's interactor. */
    class AdHost : Fragment(), AdCascoFragment.Interactor {
        /**
         * The container's id must be R.id.ad_container, because the ad is added into that id
         * below.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.ad_container }

        /**
         * Every callback does nothing; the test reads only the shown texts, not what the ad asks
         * of its host.
         */
        override fun onCascoEnabled() {}
        override fun onCloseRequested() {}
        override fun onHoursSelected(hours: Int) {}
        override fun onPaymentOptionSelected(option: String) {}
        override fun onBackPressed() {}
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theAdShowsTheUsersCascoOffer() {
        signIn("+79995550144")
        val host = AdHost()
        startHost(host)
        // As the launcher's showAdFragment adds it.
        host.childFragmentManager.beginTransaction().add(R.id.ad_container, Xs(), Xs.K0).commit()

        // Waits until the added fragment has a view, which bind needs.
        val ad = await { host.childFragmentManager.findFragmentByTag(Xs.K0)?.view }
        val vb = FragmentAdCascoBinding.bind(ad)
        // A matching full description means the offer has arrived; the other fields are read only
        // after it.
        await { vb.fullDescription.text.toString().takeIf { it == "Casco for every ride" } }
        assertEquals("Casco", vb.shortDescription.text.toString())
        // 15 minutes until it is active show as one hour.
        assertEquals("1", vb.activationTime.text.toString())
    }
}
