/*
 * Drives the add-card screen inside HostActivity after signing in on the backend that
 * StandInServer starts. Each test navigates to the payment methods, waits for the add button and
 * taps it. The first test enters a number that is refused with an error, then a good VISA number
 * that shows its logo; after a two-second pause it saves the card, returns to the payment methods
 * and finds "Card *1111" listed. The second test taps the end icon of the empty number field and
 * expects CardIOActivity to be started for a result and to be declared in the manifest. The @After
 * method clears the static token.
 */
package eu.syvirel.app.ui.addbankcard

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.card.payment.CardIOActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddBankCardFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aCardWithAWrongNumberIsRefusedAndAGoodOneAddedToThePaymentMethods() {
        signIn("+79995550147")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // startHost() opens the graph's start destination with the onboarding arguments; the
        // payment methods are reached by navigating from there.
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.paymentsFragment)
        // The add button shows with the loaded list.
        await { activity.findViewById<View>(R.id.add_card_button)?.takeIf { it.isShown } }.performClick()

        // Waited for, because the add-card screen comes only after the tap on the add button.
        val number = await { activity.findViewById<TextView>(R.id.number_field) }
        val date = activity.findViewById<TextView>(R.id.date_field)!!
        val next = activity.findViewById<View>(R.id.next_button)!!
        date.text = "1230"
        // The date field lays the digits into its mask.
        assertEquals("12/30", date.text.toString())
        activity.findViewById<TextView>(R.id.cvv_field)!!.text = "123"
        // This number differs from the accepted one below only in its last digit.
        number.text = "4111 1111 1111 1112"
        next.performClick()
        // Read without idling the looper, so the test expects the click to set the error at once.
        assertEquals(app.getString(R.string.payments_bank_card_error_luna), activity.findViewById<TextInputLayout>(R.id.number_input_layout)!!.error)

        number.text = "4111 1111 1111 1111"
        // A number from 4 is a VISA card: its logo ends the field.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.il_visa, shadowOf(activity.findViewById<TextInputLayout>(R.id.number_input_layout)!!.endIconDrawable).createdFromResId)
        // a user takes a while between two taps (the button lets one tap a second through)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next.performClick()
        // Back on the payment methods, the card is listed.
        await { activity.currentFragment as? PaymentMethodsFragment }
        // The list must hold exactly one entry, the card just added.
        val list = await { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 1 } }
        list.scrollToPosition(0)
        // The row's title ends with the card's last four digits.
        assertEquals("Card *1111", await { list.findViewHolderForAdapterPosition(0)?.itemView }.findViewById<TextView>(R.id.title)!!.text)
    }

    @Test
    fun theScanIconOfAnEmptyNumberOpensTheCardScanner() {
        signIn("+79995550190")
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.paymentsFragment)
        await { activity.findViewById<View>(R.id.add_card_button)?.takeIf { it.isShown } }.performClick()
        await { activity.findViewById<TextView>(R.id.number_field) }
        // Idling lets the screen finish setting up the field's end icon before it is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.text_input_end_icon)!!.performClick()
        // Robolectric records the activity started for a result instead of launching it, so the
        // test can read its intent.
        val scan = shadowOf(activity).nextStartedActivityForResult!!
        assertEquals(CardIOActivity::class.java.name, scan.intent.component!!.className)
        // A phone starts it only when the manifest declares it.
        assertEquals(CardIOActivity::class.java.name, activity.packageManager.resolveActivity(scan.intent, 0)!!.activityInfo.name)
    }
}
