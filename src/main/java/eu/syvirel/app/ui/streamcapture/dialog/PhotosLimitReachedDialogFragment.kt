/*
 * Tells the user that the photo limit has been reached. Back only closes the dialog, while send
 * posts a true result to the parent fragment manager under the photos-limit request key and then
 * closes.
 */
package eu.syvirel.app.ui.streamcapture.dialog

import android.os.Bundle
import android.view.View
import eu.syvirel.app.databinding.FragmentDialogReachPhotosLimitBinding
import io.appmetrica.analytics.impl.BaseDialogFragment
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.core.os.bundleOf
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class PhotosLimitReachedDialogFragment : BaseDialogFragment(
    R.layout.fragment_dialog_reach_photos_limit,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false,
) {
    private val vb: FragmentDialogReachPhotosLimitBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentDialogReachPhotosLimitBinding::class.java,
        EmptyBindingCallback.a_6
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No result is posted here, so a listener never sees false from this dialog.
        ViewExtensions.throttleClicks(vb.backButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)
        ViewExtensions.throttleClicks(vb.sendButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The request key must match the key that the parent's listener registered with, or
            // the decision is lost.
            parentFragmentManager.setFragmentResult("REQUEST_KEY_PHOTOS_LIMIT_DECISION", bundleOf("RESPONSE_KEY_PHOTOS_LIMIT_RESULT" to true))
            dismiss()
        }, 14)
    }
}
