/*
 * Shows the offer description dialog on a bare fragment's child fragment manager inside the test
 * host. It then checks the title and the description with its markdown rendered as plain text, and
 * checks that the more button starts a view intent for the article link. Last, it checks that the
 * close button removes the dialog. The main looper is idled after showing and after closing,
 * because the fragment transactions run only as the looper processes them.
 */
package eu.syvirel.app.ui.main.rent.offerdescription

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The offer description dialog, shown on a screen's child fragment manager as the offer screens show it. */
@RunWith(RobolectricTestRunner::class)
class OfferDescriptionDialogFragmentTest {

    @Test
    fun showsTheOfferOpensItsArticleAndCloses() {
        val screen = Fragment()
        val activity = startHost(screen)
        // Only the first four arguments are checked by this test; the last three are passed to
        // newInstance and nothing here reads them back.
        val dialog = OfferDescriptionDialogFragment.newInstance(
            "Fix price", "The price is **fixed** for the whole ride", "More", "https://example.org/fix", "fix_more_clk", "fix_opn", "fix_cld",
        )
        dialog.show(screen.childFragmentManager, null)
        // Without idling, the show transaction has not run and requireView would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()

        assertEquals("Fix price", view.findViewById<TextView>(R.id.title)!!.text.toString())
        // The description is markdown, shown as text.
        assertEquals("The price is fixed for the whole ride", view.findViewById<TextView>(R.id.description)!!.text.toString())

        view.findViewById<TextView>(R.id.more_button)!!.performClick()
        // nextStartedActivity hands back the intent the click recorded on the activity, so the
        // action and data checked next are from the more button.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/fix", opened.dataString)

        view.findViewById<TextView>(R.id.close_button)!!.performClick()
        // Dismissal is also a transaction, so isAdded reads false only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
