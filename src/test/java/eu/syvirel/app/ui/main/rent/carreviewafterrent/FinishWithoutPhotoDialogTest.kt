/*
 * Shows FinishWithoutPhotoDialog on a bare host fragment, with its four texts passed in the
 * argument bundle. It checks that the title, description and skip-button texts are read from those
 * arguments, and that clicking retry_button (the add-photo button) dismisses the dialog. The
 * add-photo text is passed in, but the test never checks it.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FinishWithoutPhotoDialogTest {

    @Test
    fun showsTheRentTextsAndAddPhotoCloses() {
        // The after-rent review screen shows it with the rent's texts, as CarReviewAfterRentFragment does.
        val screen = Fragment()
        // startHost attaches the host fragment, so its child fragment manager can take the dialog.
        startHost(screen)
        FinishWithoutPhotoDialog().apply {
            arguments = Bundle().apply {
                putString("message", "No photos?")
                putString("description", "Photos protect you from claims")
                putString("button_add_photo", "Add photos")
                putString("button_skip", "Finish without photos")
            }
        }.show(screen.childFragmentManager, "finish")
        // show() only commits a transaction. Idling the main looper runs that transaction, so the
        // dialog has a view before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = screen.childFragmentManager.findFragmentByTag("finish")!!.requireView()

        assertEquals("No photos?", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Photos protect you from claims", view.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("Finish without photos", view.findViewById<TextView>(R.id.finish_without_photo_button)!!.text.toString())
        // retry_button is the add-photo button. The test expects pressing it to close the dialog,
        // not to report a result.
        view.findViewById<TextView>(R.id.retry_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Dismissing the dialog removes its fragment under the tag "finish". After the looper
        // runs, that lookup returns null.
        assertNull(screen.childFragmentManager.findFragmentByTag("finish"))
    }
}
