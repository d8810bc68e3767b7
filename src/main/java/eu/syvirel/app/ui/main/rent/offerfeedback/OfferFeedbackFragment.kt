package eu.syvirel.app.ui.main.rent.offerfeedback

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import eu.syvirel.app.databinding.FragmentOfferFeedbackBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase

import ru.belkacar.belkacar.R

class OfferFeedbackFragment: HiltStatusBarFragmentBase(R.layout.fragment_offer_feedback) {

    /**
     * activityViewModels scopes NavigateBackViewModel to the host activity, so other fragments share this instance
     * and its state outlives this fragment.
     */
    private val viewModel: NavigateBackViewModel by activityViewModels()

    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentOfferFeedbackBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { type(statusBars = true) { padding(top = true) } }

        vb.toolbar.setNavigationOnClickListener { viewModel.H() }
        // The back key goes back as the arrow does, before the receipt's back under this screen (bn1.leaveReceipt) takes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.H() }

        // Focus is taken first, so the input is already focused when Xe2.R receives it.
        vb.feedbackInput.requestFocus()
        Xe2.R(vb.feedbackInput)

        ViewExtensions.throttleClicks(vb.submitButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The thanks come first, then the feedback is handed back and the screen closes.
            AppToasts.showTextRes(this, ToastStyle.SUCCESS, R.string.rent_poll_finished_details_submit_button_toast)
            parentFragmentManager.setFragmentResult(
                "OFFER_FEEDBACK_REQUEST_KEY",
                bundleOf("OFFER_FEEDBACK_RESPONSE_KEY" to vb.feedbackInput.text?.toString())
            )
            viewModel.H()
        }, 14)

        FragmentViewHelpers.applyWindowInsets(vb.submitButton) { type(navigationBars = true, ime = true) { margin(bottom = true) } }
    }
}
