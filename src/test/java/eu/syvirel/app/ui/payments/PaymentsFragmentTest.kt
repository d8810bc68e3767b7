/*
 * Exercises the bank cards screen end to end under Robolectric. After sign-in the host activity
 * navigates straight to bankCardsFragment, and two cards are entered through the add row and the
 * card entry form. One card is then made the default, and the other is deleted once confirmed.
 * Each step is checked against both the shown list and the server's own card list, which
 * serverCards fetches through PaymentsApi. The list carries one extra last row holding the add
 * button, so its item count is the number of cards plus one.
 */
package eu.syvirel.app.ui.payments

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.PaymentsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentsFragmentTest {

    @After
    fun signOut() {
        // Clears the token on ApiClient after each test, so no sign-in is left for other tests.
        ApiClient.token = null
    }

    @Test
    fun cardsAreAddedMadeDefaultAndDeleted() {
        signIn("+79995550171")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // The primary navigation fragment is the navigation host, and navigating it directly skips
        // the menu.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.bankCardsFragment)
        // Polls the host's child fragments, where the dialogs live, for the first view with the
        // id.
        fun dialogView(id: Int) = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(id) } }
        // Each position is scrolled to and the looper idled so that its view holder exists before
        // it is read.
        fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // A lambda, so every call fetches the server's current list rather than a snapshot.
        val serverCards = { runBlocking { ApiClient.create(PaymentsApi::class.java).getPayments().list } }

        // Two cards added through the add row and the card entry.
        for (number in listOf("4111 1111 1111 1111", "5500 0000 0000 0004")) {
            // Waits for the server count plus one, which is 1 before the first card and 2 before
            // the second; this also waits until the entry form has closed and the list is shown
            // again.
            val list = await { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.isShown && it.adapter!!.itemCount == serverCards().size + 1 } }
            // The last row is the add row.
            rows(list).last().findViewById<View>(R.id.add_button)!!.performClick()
            // Awaited because the form opens only after the click; the expiry is typed as four
            // digits with no separator.
            await { activity.findViewById<TextView>(R.id.date_field) }.text = "1230"
            activity.findViewById<TextView>(R.id.cvv_field)!!.text = "123"
            activity.findViewById<TextView>(R.id.number_field)!!.text = number
            // Two seconds of looper time let the form take in the typed text before next is
            // tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            activity.findViewById<View>(R.id.next_button)!!.performClick()
            // The next card starts only once the activity is back on PaymentsFragment.
            await { activity.currentFragment as? PaymentsFragment }
        }
        // Two cards plus the add row.
        var list = await { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.isShown && it.adapter!!.itemCount == 3 } }
        // dropLast removes the add row, and the cards show in the order they were added.
        assertEquals(listOf("Card *1111", "Card *0004"), rows(list).dropLast(1).map { it.findViewById<TextView>(R.id.mask_field)!!.text.toString() })

        // The second card made the default.
        rows(list)[1].findViewById<View>(R.id.clickable_zone)!!.performClick()
        dialogView(R.id.use_button).performClick()
        // Polls the server until exactly one card is the default and it ends in 0004; singleOrNull
        // gives null while none or several are.
        await { serverCards().singleOrNull { it.is_default }?.takeIf { it.title == "Card *0004" } }

        // The first card deleted once confirmed.
        ShadowToast.reset()
        rows(list)[0].findViewById<View>(R.id.clickable_zone)!!.performClick()
        dialogView(R.id.delete_button).performClick()
        // The cancel button's root view is the confirmation window, so its delete button is the
        // confirming one.
        val confirmation = dialogView(R.id.cancel_button).rootView
        confirmation.findViewById<View>(R.id.delete_button)!!.performClick()
        // The list is looked up again; two rows means one card plus the add row.
        list = await { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter!!.itemCount == 2 } }
        assertEquals(listOf("Card *0004"), serverCards().map { it.title })
        // The toast's text is read from the message TextView in its view.
        assertEquals(app.getString(R.string.payments_bank_card_deleted), await { ShadowToast.getLatestToast() }.view!!.findViewById<TextView>(R.id.message)!!.text)
        assertEquals("Card *0004", rows(list)[0].findViewById<TextView>(R.id.mask_field)!!.text.toString())
    }
}
