/*
 * Shows a list of document buttons, and each button opens a PDF by URL taken from the view model's
 * current state. The state comes from LiveData and sets where each button leads. Load failures
 * arrive as one-time events and appear as an error toast. The toolbar's back press goes through a
 * view model shared with the activity, and navigation to the viewer carries only the chosen URL
 * string.
 */
package eu.syvirel.app.ui.documents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDocumentsBinding
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltDocumentsFragmentBase
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.FragmentViewHelpers
import ru.belkacar.belkacar.R

class DocumentsFragment : HiltDocumentsFragmentBase(R.layout.fragment_documents) {

    private val activityViewModel: NavigateBackViewModel by activityViewModels()

    private val viewModel: DocumentsViewModel by viewModels()

    private val binding: FragmentDocumentsBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar by the status bar inset so its content is not drawn under the system
        // bar.
        FragmentViewHelpers.applyWindowInsets(binding.toolbar) { type(statusBars = true) { padding() } }

        binding.toolbar.setNavigationOnClickListener { activityViewModel.H() }

        // Listeners are replaced on every state emission, so a tap always opens the latest URLs;
        // until the first value arrives, this code sets no click listener on the buttons.
        viewModel.state.observe(viewLifecycleOwner) { documents ->
            binding.contractButton.setOnClickListener { openPdf(documents.contract) }
            binding.consentToProcessingPersonalDataButton.setOnClickListener { openPdf(documents.consentToProcessingPersonalData) }
            binding.userAgreementButton.setOnClickListener { openPdf(documents.userAgreement) }
            binding.dataProcessingPolicyButton.setOnClickListener { openPdf(documents.personalDataProcessingPolicy) }
            binding.ahsAgreementButton.setOnClickListener { openPdf(documents.ahsAgreement) }
            binding.consentToProcessingPersonalDataForMakingNotificationsButton.setOnClickListener {
                openPdf(documents.consentToProcessingPersonalDataForMakingNotifications)
            }
        }

        // Events come from a channel rather than state, so each failure shows one toast and is not
        // replayed when the view is recreated.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventsFlow, viewLifecycleOwner) { event ->
            when (event) {
                is DocumentsViewModel.GeoZoneState.LoadFailed -> {
                    AppToasts.showTextRes(this@DocumentsFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                }
            }
        }
    }

    /**
     * Passes the URL as the navigation argument; the PDF viewer destination receives nothing else.
     */
    fun openPdf(url: String) {
        findNavController().navigate(
            DocumentsFragmentDirections.actionDocumentsFragmentToPdfViewerFragment(url = url)
        )
    }
}
