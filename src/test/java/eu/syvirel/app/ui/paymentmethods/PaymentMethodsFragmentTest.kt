/*
 * Drives the payment methods screen under Robolectric against the app's API client. Two card
 * numbers are run through PostBankCardUseCase for a signed-in phone before the screen is opened
 * from the main menu, and the list is then read row by row. Through the row dialogs one card is
 * made the default, and then the other is deleted once its confirmation is accepted. Along the way
 * the test checks the list, its layout, the visible panels, the confirmation's title and the
 * toast. The @After hook clears ApiClient.token so that no sign-in carries into later tests.
 */
package eu.syvirel.app.ui.paymentmethods

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.app.ui.mainmenu.StaticMenuItem
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.PaymentsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R
import usecase.PostBankCardUseCase
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFragmentTest {

    @After
    fun signOut() {
        // Runs after each test, pass or fail; the token lives on ApiClient itself rather than on
        // an instance, so leaving it set would reach every later test in the process.
        ApiClient.token = null
    }

    @Test
    fun aCardIsMadeDefaultAndAnotherDeletedOnceConfirmed() {
        // Signs in before anything else, so the use case calls and the opened menu act for the
        // same phone number.
        signIn("+79995550141")
        // Built on the same ApiClient that the app uses, so what it posts is what the screen later
        // loads.
        val addCard = PostBankCardUseCase(ApiClient.create(PaymentsApi::class.java), ApiClient.moshi.m)
        // runBlocking waits for both suspend calls, so the list has its rows when the menu opens.
        // The card ending 1111 goes first, and it is the one later expected to be checked.
        runBlocking {
            addCard.k("4111111111111111", "123", "12.2030")
            addCard.k("5500000000000004", "123", "12.2030")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = openMenu("+79995550141")
        activity.tapMenuEntry(StaticMenuItem.Type.PaymentMethods)
        val screen = activity.awaitScreen<PaymentMethodsFragment>().requireView()
        // Dialogs shown from the screen are child fragments of this host, so dialogView looks
        // through its childFragmentManager for the first view with the id, polling until one
        // exists.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        // The dialogs' views, which are in windows of their own.
        fun dialogView(id: Int) = await { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(id) } }
        // Awaited because the list may not be in the screen's view yet.
        val list = await { screen.findViewById<RecyclerView>(R.id.list) }
        // The rows as the list shows them, each scrolled into view: title to the check's visibility.
        fun rows() = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            // Idling lets the RecyclerView lay out after scrolling; without it the holder of an
            // off-screen row could be null, and the !! would fail.
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Rows are read again on each call, so row and checked follow the latest state; first
        // throws if no title matches.
        fun row(title: String) = rows().first { it.findViewById<TextView>(R.id.title)!!.text == title }
        // Gives the titles whose check view is VISIBLE, for example listOf("Card *1111") while
        // that card is the default.
        fun checked() = rows().filter { it.findViewById<View>(R.id.check)!!.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.title)!!.text }

        // takeIf yields null until the count is 2, which keeps await polling.
        await { list.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(listOf("Card *1111"), checked())
        // The list is as high as its rows, each seen whole.
        assertTrue((0 until list.childCount).all { list.getChildAt(it).let { row -> row.height > 0 && row.bottom <= list.height } })
        // Loaded: the list and its add button, no error panel.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.list, R.id.add_card_button, R.id.load_error).map { screen.findViewById<View>(it)!!.visibility })

        row("Card *0004").performClick()
        dialogView(R.id.use_button).performClick()
        // The check moves only once the change is applied, so the list is polled until "Card
        // *0004" is the only checked title.
        await { checked().takeIf { it == listOf("Card *0004") } }

        // Cleared so that the toast awaited after the deletion comes from this step.
        ShadowToast.reset()
        row("Card *1111").performClick()
        dialogView(R.id.delete_button).performClick()
        // rootView of the cancel button is the confirmation window, so the title and delete button
        // read from it are the confirmation's, not the earlier dialog's.
        val confirmation = dialogView(R.id.cancel_button).rootView
        // The title is formatted with the last four digits, here "1111".
        assertEquals(app.getString(R.string.payments_bank_card_delete_title, "1111"), confirmation.findViewById<TextView>(R.id.title)!!.text)
        // A second of looper time lets the confirmation settle before the positions are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Its title, Delete and Cancel are seen apart.
        assertTrue(apart(*listOf(R.id.title, R.id.delete_button, R.id.cancel_button).map { confirmation.findViewById<View>(it)!! }.toTypedArray()))
        confirmation.findViewById<View>(R.id.delete_button)!!.performClick()
        // One row is left once the deletion has been applied.
        await { list.adapter!!.itemCount.takeIf { it == 1 } }
        await { ShadowToast.getLatestToast() }
        shadowOf(Looper.getMainLooper()).idle()
        // The card that remains stays the only checked one.
        assertEquals(listOf("Card *0004"), checked())
    }
}
