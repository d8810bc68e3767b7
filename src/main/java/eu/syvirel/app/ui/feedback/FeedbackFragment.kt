/*
 * Runs the feedback screen. Every change to the feedback field is copied into
 * FeedbackViewModel.feedbackMessage, whose sendEnabled LiveData enables or disables the submit
 * button. A submit click calls onSendFeedbackClicked, and the view model replies with a
 * CloseFeedback event on eventFlow. The fragment collects that event, calls H on the
 * activity-scoped NavigateBackViewModel, and shows a success or error toast. The toolbar's
 * navigation button calls the same H without sending anything.
 */
package eu.syvirel.app.ui.feedback

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentFeedbackBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.HiltFeedbackFragmentBase
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes

import ru.belkacar.belkacar.R

internal class FeedbackFragment: HiltFeedbackFragmentBase(R.layout.fragment_feedback) {
    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so the instance is shared with whatever
     * else in the activity asks for it.
     */
    private val sharedViewModel by activityViewModels<NavigateBackViewModel>()
    private val binding by viewBinding(FragmentFeedbackBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { sharedViewModel.H() }

        // The channel behind eventFlow is buffered, so an event sent while nothing collects waits
        // until collection resumes.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                is FeedbackViewModel.FeedbackEvent.CloseFeedback -> {
                    sharedViewModel.H()
                    // The flag is false both when no id was stored and when sending threw.
                    if (event.isSendSuccessful) AppToasts.showTextRes(this, ToastStyle.SUCCESS, R.string.activity_feedback_message_sent) else AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.activity_feedback_message_sent_error)
                }
            }
        }
        Xe2.R(binding.feedback)
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so
        // feedbackMessage, and with it sendEnabled, get a value at once.
        val feedbackTextObserver = binding.feedback.textChanges().subscribe { text ->
            viewModel.feedbackMessage = text.toString()
        }
        // Tie the text observer to the lifecycle
        LifecycleBoundScopes.h(lifecycle).b.h(feedbackTextObserver)
        ViewExtensions.throttleClicks(binding.submit, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.onSendFeedbackClicked()
        }, 14)
        // LiveData hands its latest value to a new observer, so the button state is restored when
        // the view is recreated.
        viewModel.sendEnabled.observe(viewLifecycleOwner, binding.submit::setEnabled)

        // The toolbar gets top padding equal to the status bar inset, and the submit button gets a
        // bottom margin equal to the navigation bar inset.
        binding.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        binding.submit.applyInsetter { type(navigationBars = true) { margin() } }
    }
}
