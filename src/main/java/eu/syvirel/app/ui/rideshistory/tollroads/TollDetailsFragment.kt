/*
 * Shows the details of one toll charge taken from the navigation arguments. onViewCreated fills
 * the toolbar, title, cost text and driving date once from that toll.
 */
package eu.syvirel.app.ui.rideshistory.tollroads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentHistoryTollDetailsBinding
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel
import base.BaseFragment
import fragments.TollDetailsFragmentArgs
import java.util.Locale
import locale.LanguageUtils
import org.joda.time.format.DateTimeFormat
import ru.belkacar.belkacar.R

class TollDetailsFragment : BaseFragment(R.layout.fragment_history_toll_details) {
    private val viewModel: FragmentsBackStackViewModel by activityViewModels()
    private val binding: FragmentHistoryTollDetailsBinding by viewBinding()
    /**
     * The toll comes from navigation arguments, so this screen must be opened by a navigation
     * action that supplies them.
     */
    private val tollDetailsViewModel: TollDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setTitle(R.string.history_toll_details_title)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            // The status bar height is added as toolbar padding so the toolbar is not drawn under
            // the status bar.
            toolbar.applyInsetter { type(statusBars = true) { padding() } }

            title.text = tollDetailsViewModel.toll.title
            amount.text = tollDetailsViewModel.toll.costText
            // Russian month names are used only when the language short code is "ru". Any other
            // code uses English.
            val locale = if (LanguageUtils.shortCode(requireContext()) == "ru") {
                Locale("ru", "RU")
            } else {
                Locale.ENGLISH
            }
            // The month prints as a short name in the chosen locale, with 24-hour time and
            // seconds.
            date.text =
                DateTimeFormat.forPattern("dd MMM yyyy HH:mm:ss").withLocale(locale).print(tollDetailsViewModel.toll.drivingDate)
        }

    }
}
