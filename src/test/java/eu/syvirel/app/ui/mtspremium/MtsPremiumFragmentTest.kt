/*
 * Opens the cashback programme from the menu for a phone listed in StandInServer.mtsPremium, then
 * switches the mode from the left block to the right, "Money". It checks the balance and the
 * titles, and that the left mode starts selected. After the click it waits, in order, for the
 * server to record "money", for the right block to become selected and for the confirming toast.
 */
package eu.syvirel.app.ui.mtspremium

import android.widget.TextView
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.app.ui.mainmenu.MenuEvent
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

/** The cashback settings, opened by the menu's premium entry: the other mode is chosen. */
@RunWith(RobolectricTestRunner::class)
class MtsPremiumFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theMenusCashbackEntryOpensTheProgrammeAndTheOtherModeIsChosen() {
        val phone = "+79995550713"
        // The server's feature flags offer the programme: the menu's first entry leads to it.
        StandInServer.mtsPremium += phone
        val activity = openMenu(phone)
        // The entry comes from the server, so it is matched as a RemoteItem by its name rather
        // than by a fixed type.
        activity.tapMenuEntry { it is MenuEvent.RemoteItem && it.name == "Cashback" }

        val screen = activity.awaitScreen<MtsPremiumFragment>()
        // vb is read only once the screen has a view, since the binding belongs to that view.
        val vb = await { screen.view?.let { screen.vb } }
        await { vb.balanceAmount.text.toString().takeIf { it == "120" } }
        assertEquals("Cashback", vb.title.text.toString())
        val money = vb.modes.rightBlock
        assertEquals("Money", money.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(vb.modes.leftBlock.getChildAt(0).isSelected)

        // The click goes to the right block's first child, the part whose selection is checked
        // below.
        money.getChildAt(0).performClick()
        await { StandInServer.cashbackMode(phone).takeIf { it == "money" } }
        await { money.getChildAt(0).takeIf { it.isSelected } }
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()?.takeIf { it == "Cashback mode changed" } }
    }
}
