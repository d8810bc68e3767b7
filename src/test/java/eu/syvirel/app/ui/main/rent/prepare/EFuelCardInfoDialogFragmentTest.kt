/*
 * Shows the e-fuel card info dialog with and without an article link. It checks that the article
 * button is gone when the link is null and visible when it is set, and that the ok button
 * dismisses the dialog. The show helper starts a new host for each call, so the two dialogs in the
 * test live in separate hosts.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The e-fuel card info dialog of the prepare step, shown on a rent screen's child fragment manager. */
@RunWith(RobolectricTestRunner::class)
class EFuelCardInfoDialogFragmentTest {

    /**
     * Returns the dialog only after the looper is idled, so its view already exists.
     */
    private fun show(articleUrl: String?): EFuelCardInfoDialogFragment {
        val screen = Fragment()
        startHost(screen)
        return EFuelCardInfoDialogFragment().apply {
            // A null url goes into the bundle as is; this is the no-article case checked first.
            arguments = bundleOf("article_url" to articleUrl)
            show(screen.childFragmentManager, EFuelCardInfoDialogFragment.TAG)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theArticleButtonShowsOnlyWithAnArticleAndOkCloses() {
        assertEquals(View.GONE, show(null).requireView().findViewById<View>(R.id.article_button)!!.visibility)

        val dialog = show("https://example.org/e-fuel")
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.article_button)!!.visibility)
        dialog.requireView().findViewById<View>(R.id.ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded reads false once the dismissal has run on the idled looper.
        assertFalse(dialog.isAdded)
    }
}
