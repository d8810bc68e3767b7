/*
 * Asks the user to confirm deleting new photos from the capture screen. The cancel button logs one
 * analytics event and closes the dialog. The delete button logs another event, posts a true result
 * to the parent fragment manager and then closes. The decision is passed only as a fragment
 * result, so the screen that listens must register on the parent manager under the same request
 * key.
 */
package eu.syvirel.app.ui.streamcapture.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentDialogDeleteAllNewPhotosBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.HiltViewModelDialogFragmentBase
import io.appmetrica.analytics.impl.Q30
import androidx.core.os.bundleOf
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class DeletePhotosConfirmationDialogFragment : HiltViewModelDialogFragmentBase(
    R.layout.fragment_dialog_delete_all_new_photos,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false,
) {
    private val vb: FragmentDialogDeleteAllNewPhotosBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentDialogDeleteAllNewPhotosBinding::class.java,
        EmptyBindingCallback.a_6
    )
    private val viewModel: Q30 by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewExtensions.throttleClicks(vb.back, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.E.b("rent_prep_pan_camera_close_cxl_btn_clk")
            dismiss()
        }, 14)
        ViewExtensions.throttleClicks(vb.exitAndDelete, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.E.b("rent_prep_pan_camera_cld_delete_btn_clk")
            // The request and response keys are the ones the camera screen's listener reads.
            parentFragmentManager.setFragmentResult("REQUEST_KEY_DELETE_PHOTOS_DECISION", bundleOf("RESPONSE_KEY_DELETE_PHOTOS_RESULT" to true))
            // Cancel sends no result at all, so the listener only ever receives true from this
            // dialog.
            dismiss()
        }, 14)
    }
}
