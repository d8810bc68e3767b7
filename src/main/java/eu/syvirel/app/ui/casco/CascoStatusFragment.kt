/*
 * Shows the casco status screen and lets the user turn casco on or off. A view model supplies the
 * status entity, loading and processing flags and one-shot events. The fragment observes them on
 * its view lifecycle and renders the entity into text, images, button visibility and a countdown
 * title, turning each event into a toast. Enabling calls the view model directly, while disabling
 * first shows a confirmation dialog through the child fragment manager and calls the view model
 * only when that dialog posts its result.
 */
package eu.syvirel.app.ui.casco

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentCascoStatusBinding
import io.appmetrica.analytics.impl.CascoStatusFragmentBase
import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.ClickableLink
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.CascoEntity
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.noties.markwon.Markwon
import java.time.Clock
import java.time.Instant
import java.util.Locale
import ru.belkacar.belkacar.R

class CascoStatusFragment : CascoStatusFragmentBase(R.layout.fragment_casco_status, true) {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with a themed wrapper makes the layout inflate under the casco
        // theme instead of the host activity's theme.
        return super.onCreateView(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Casco)),
            container,
            savedInstanceState)
    }

    private val binding by viewBinding(FragmentCascoStatusBinding::bind)
    private val sharedViewModel: NavigateBackViewModel by activityViewModels()
    private val viewModel: CascoStatusViewModel by viewModels()
    /**
     * Built lazily because requireContext only works once the fragment is attached; the first
     * showContent call creates it and every markdown field reuses it.
     */
    val formatter: Markwon by lazy { Markwon.create(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(binding.statusImage) {
        }
        FragmentViewHelpers.applyWindowInsets(binding.moreAboutCasco) {
        }
        FragmentViewHelpers.applyWindowInsets(binding.closeButton) {
        }

        // Binding ties each button to this fragment's lifecycle so the progress button library can
        // draw progress on it and release it with the view.
        bindProgressButton(binding.enableCascoButton)
        bindProgressButton(binding.disableCascoButton)

        ViewExtensions.throttleClicks(binding.enableCascoButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.enableCasco()
        }, 14)

        ViewExtensions.throttleClicks(binding.disableCascoButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // Disabling is confirmed in a dialog first; its disable button answers on the request key.
            childFragmentManager.setFragmentResultListener(CASCO_DIALOG_REQUEST_KEY, viewLifecycleOwner) { _, result ->
                if (result.getBoolean(CASCO_DIALOG_BUTTON_KEY)) viewModel.disableCasco()
            }
            // The listener is set again on each tap, and a new listener for the same key replaces
            // the old one. The dialog's parent manager is this childFragmentManager, so its result
            // reaches this listener.
            CascoDisableDialogFragment().show(childFragmentManager, null)
        }, 14)
        ViewExtensions.throttleClicks(binding.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            findNavController().popBackStack()
        }, 14)

        // Each new status re-renders the whole screen through showContent.
        viewModel.status.observe(viewLifecycleOwner, ::showContent)

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.content.isVisible = !isLoading
            binding.progress.isVisible = isLoading
        }

        // Only the enable button is blocked while a request is in flight.
        viewModel.processing.observe(viewLifecycleOwner) {isProcessing ->
            binding.enableCascoButton.isEnabled = !isProcessing
        }

        // Each event maps to exactly one toast; for the enable success message the hours count
        // both fills the text and picks the plural form.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) {
            when (it) {
                CascoStatusViewModel.CascoEvent.DisableFailure -> AppToasts.showTextRes(
                    this,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong
                )

                CascoStatusViewModel.CascoEvent.DisableSuccess -> {
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.SUCCESS,
                        R.string.casco_success_disabling_text
                    )
                }
                CascoStatusViewModel.CascoEvent.EnableFailure ->  AppToasts.showTextRes(
                    this,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong
                )
                is CascoStatusViewModel.CascoEvent.ShowEnableSuccessResultMessage -> AppToasts.showText(
                    this,
                    ToastStyle.CASCO_SUCCESS,
                    getString(R.string.casco_success_enabling_text,
                    *arrayOf(it.hours, resources.getQuantityString(R.plurals.hours, it.hours)))
                )
            }
        }
    }

    /**
     * The status from w() drives most of the layout. TURNED_OFF shows the shield image, the enable
     * button and, when o() is present, the activation time. ACTIVATING shows the watch image and a
     * countdown title, and any other status shows the check image. The disable button is visible
     * for every status except TURNED_OFF.
     */
    private fun showContent(casco: CascoEntity) {
        val isTurnedOff = casco.w() == CascoEntity.a.TURNED_OFF
        binding.activationTimeGroup.isVisible = isTurnedOff && casco.o() != null
        // The text is set even when o() is null; the group visibility above hides it in that case.
        MarkdownTextUtils.setMarkdown(binding.activationTime, casco.o(), formatter)

        // Shown only when the entity carries loyalty benefit text.
        binding.loyaltyBenefitsGroup.isVisible = casco.s() != null
        MarkdownTextUtils.setMarkdown(binding.loyaltyBenefits, casco.s(), formatter)

        ViewExtensions.setVisible(binding.enableCascoButton, casco.w() == CascoEntity.a.TURNED_OFF)
        ViewExtensions.setVisible(binding.disableCascoButton, casco.w() != CascoEntity.a.TURNED_OFF)

        binding.statusImage.setImageResource(
            when (casco.w()) {
                CascoEntity.a.TURNED_OFF -> R.drawable.il_casco_shield
                CascoEntity.a.ACTIVATING -> R.drawable.il_casco_watch
                else -> R.drawable.il_casco_check
            }
        )
        MarkdownTextUtils.setMarkdown(binding.shortDescription, casco.v(), formatter)
        MarkdownTextUtils.setMarkdown(binding.priceRangeTitle, casco.u(), formatter)
        MarkdownTextUtils.setMarkdown(binding.priceRangeDescription, casco.t(), formatter)
        MarkdownTextUtils.setMarkdown(binding.fullDescription, casco.r(), formatter)

        // The link text comes from resources, and tapping it opens the affiliation agreement
        // at the link.
        MarkdownTextUtils.setLinkText(
            binding.moreAboutCasco,
            binding.moreAboutCasco.resources.getString(R.string.casco_more_about_link_text),
            ClickableLink(
                casco.q(),
                { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
            )
        )

        // Epoch millis saturate at the Long range instead of overflowing
        val willBeActivatedAt = casco.x()
        // A missing activation instant becomes 0, which lies far in the past, so the countdown
        // falls back to its one-minute floor.
        val activationMillis = if (willBeActivatedAt != null) {
            try {
                willBeActivatedAt.toEpochMilli()
            } catch (e: ArithmeticException) {
                if (willBeActivatedAt.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
            }
        } else {
            0L
        }
        // Both instants are converted the same way, so their difference is a plain millisecond
        // gap.
        val now = Clock.systemUTC().instant()
        val nowMillis = try {
            now.toEpochMilli()
        } catch (e: ArithmeticException) {
            if (now.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        }
        // Remaining time until activation as hh:mm, never less than one minute
        val remainingSeconds =
            ((activationMillis - nowMillis).coerceAtLeast(DateUtils.MINUTE_IN_MILLIS) / 1000).toInt()
        // Example: 5,400,000 ms left gives 5400 s, 90 minutes and "01:30"; a gap of 0 or less is
        // raised to 60,000 ms and shows "00:01".
        val remainingMinutes = remainingSeconds / 60
        val activatingTime: String = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            remainingMinutes / 60,
            remainingMinutes % 60
        )
        // The countdown is computed for every status but only used in the ACTIVATING title.
        binding.title.text = if (casco.w() == CascoEntity.a.ACTIVATING)
            getString(R.string.casco_activating_title, activatingTime)
        else
            getString(R.string.casco_general_title)
    }

}
