package eu.syvirel.app.ui.mtspremium

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

/** The cashback settings, opened as the menu's premium entry opens them: the other mode is chosen. */
@RunWith(RobolectricTestRunner::class)
class MtsPremiumFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theOtherCashbackModeIsChosen() {
        val phone = "+79995550713"
        signIn(phone)
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.mtsPremiumFragment)

        val screen = await { activity.currentFragment as? MtsPremiumFragment }
        val vb = await { screen.view?.let { screen.vb } }
        await { vb.balanceAmount.text.toString().takeIf { it == "120" } }
        assertEquals("Cashback", vb.title.text.toString())
        val money = vb.modes.rightBlock
        assertEquals("Money", money.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(vb.modes.leftBlock.getChildAt(0).isSelected)

        money.getChildAt(0).performClick()
        await { StandInServer.cashbackMode(phone).takeIf { it == "money" } }
        await { money.getChildAt(0).takeIf { it.isSelected } }
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()?.takeIf { it == "Cashback mode changed" } }
    }
}
