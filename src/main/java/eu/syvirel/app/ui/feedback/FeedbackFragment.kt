package eu.syvirel.app.ui.feedback

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentFeedbackBinding

import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.Rr0
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.iK2

import ru.belkacar.belkacar.R

internal class FeedbackFragment: Rr0(R.layout.fragment_feedback) {
    private val viewModel by viewModels<FeedbackViewModel>()
    private val sharedViewModel by activityViewModels<Nj0>()
    private val binding by viewBinding(FragmentFeedbackBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { sharedViewModel.H() }

        // Events arrive through a channel, so each CloseFeedback is received once; collection is
        // tied to viewLifecycleOwner, not the fragment.
        dh0.b(viewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                is FeedbackViewModel.FeedbackEvent.CloseFeedback -> {
                    sharedViewModel.H()
                    // Both outcomes close the same way; only the message style and text differ.
                    if (event.isSendSuccessful) QI1.b(this, RI1.SUCCESS, R.string.activity_feedback_message_sent) else QI1.b(this, RI1.ERROR, R.string.activity_feedback_message_sent_error)
                }
            }
        }
        Xe2.R(binding.feedback)
        // Each text change goes to feedbackMessage, whose setter also recomputes sendEnabled.
        val feedbackTextObserver = binding.feedback.textChanges().subscribe { text ->
            viewModel.feedbackMessage = text.toString()
        }
        // Tie the text observer to the lifecycle
        iK2.h(lifecycle).b.h(feedbackTextObserver)
        LR1.l(binding.submit, iK2.h(lifecycle).b, 0L, null, {
            viewModel.onSendFeedbackClicked()
        }, 14)
        // sendEnabled has no value until the first text arrives, so the button keeps its layout
        // state until then.
        viewModel.sendEnabled.observe(viewLifecycleOwner, binding.submit::setEnabled)

        binding.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        binding.submit.applyInsetter { type(navigationBars = true) { margin() } }
    }
}
