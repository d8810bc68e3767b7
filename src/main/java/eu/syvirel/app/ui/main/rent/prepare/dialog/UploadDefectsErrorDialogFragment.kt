/*
 * Pop-up dialog built on ot0 with the upload-defects error layout and the pop-up style; its back
 * button is its only control.
 */
package eu.syvirel.app.ui.main.rent.prepare.dialog

import android.os.Bundle
import android.view.View

import eu.syvirel.app.databinding.FragmentDialogUploadDefectsErrorBinding

import io.appmetrica.analytics.impl.viewBinding
import io.appmetrica.analytics.impl.LifecycleBoundScopes.h
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.ot0
import io.appmetrica.analytics.impl.EmptyBindingCallback

import ru.belkacar.belkacar.R

class UploadDefectsErrorDialogFragment :
    ot0(
        R.layout.fragment_dialog_upload_defects_error,
        R.style.AppTheme_DayNight_PopUpScreen,
        false,
        false,
        false
    ){

    private val vb by viewBinding(FragmentDialogUploadDefectsErrorBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.backButton.l(
            h(lifecycle).b, 0L, null)
        {
            // Dismissing is the dialog's only outcome, and nothing is passed back to the screen
            // that showed it.
            dismiss()
        }
    }
}
