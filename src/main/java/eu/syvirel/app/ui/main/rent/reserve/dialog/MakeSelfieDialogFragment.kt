/*
 * Shows a bottom sheet asking the user to take a selfie now or later. Each of its two buttons is
 * throttled on a lifecycle-bound scope. A click posts an empty fragment result under
 * OPEN_CAMERA_DIALOG_REQUEST_KEY or DO_IT_LATER_DIALOG_REQUEST_KEY. The opening screen has to
 * listen for both keys to act on the choice, because the sheet produces no other output.
 */
package eu.syvirel.app.ui.main.rent.reserve.dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import eu.syvirel.app.databinding.FragmentDialogVerificationTakeSelfieBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.AppBottomSheetDialogFragment
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class MakeSelfieDialogFragment : AppBottomSheetDialogFragment(
    R.layout.fragment_dialog_verification_take_selfie,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false
) {
    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogVerificationTakeSelfieBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.throttleClicks(vb.openCameraButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(
                OPEN_CAMERA_DIALOG_REQUEST_KEY,
                bundleOf()
            )
        }, 14)
        // This handler only posts the result; nothing in it closes the sheet.
        ViewExtensions.throttleClicks(vb.doItLaterButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(
                DO_IT_LATER_DIALOG_REQUEST_KEY,
                bundleOf()
            )
        }, 14)
    }
}
