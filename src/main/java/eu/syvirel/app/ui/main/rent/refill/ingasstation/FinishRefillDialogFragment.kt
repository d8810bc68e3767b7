/*
 * Shows a dialog with two buttons: finish posts a result through the parent fragment manager and
 * closes the dialog, while back only closes it. The result reaches only a listener registered for
 * that request key on the same fragment manager.
 */
package eu.syvirel.app.ui.main.rent.refill.ingasstation

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import eu.syvirel.app.databinding.FragmentDialogRefillFinishBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Ur0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class FinishRefillDialogFragment : Ur0(
    R.layout.fragment_dialog_refill_finish,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false,
) {

    /**
     * The binding comes from FragmentExtensions.fragmentViewBinding and is read only in
     * onViewCreated and in click handlers, after the view exists.
     */
    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogRefillFinishBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons are wired the same way, each with a scope taken from this fragment's
        // lifecycle; only the callback differs.
        ViewExtensions.throttleClicks(vb.finishButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { finish() }, 14)
        ViewExtensions.throttleClicks(vb.backButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { back() }, 14)

    }

    private fun finish() {
        // The flag true is posted under the request key that the refill screen listens on, then
        // the dialog closes.
        parentFragmentManager.setFragmentResult(
            "REQUEST_KEY_FINISH_REFILL_ACTION",
            bundleOf("RESPONSE_KEY_FINISH_REFILL_ACTION" to true)
        )
        // The result is set before dismissing, so it is already stored with the fragment manager
        // when the dialog closes.
        dismiss()
    }

    private fun back() {
        // Back only closes this dialog, without taking the finish action.
        dismiss()
    }
}
