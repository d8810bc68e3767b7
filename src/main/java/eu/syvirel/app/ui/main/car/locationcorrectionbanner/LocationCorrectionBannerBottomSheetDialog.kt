/*
 * Shows a dialog whose title, markdown body, button labels and link all come from its navigation
 * arguments. Confirm passes an event name to viewModel.E.b, dismisses, and sets true as the
 * fragment result for KEY_LOCATION_CORRECTION_BANNER_REQUEST. The rules button passes its own
 * event name and starts an ACTION_VIEW intent for args.e. Close only dismisses. All three buttons
 * are wired in onViewCreated, so they exist only once the view has been created.
 */
package eu.syvirel.app.ui.main.car.locationcorrectionbanner

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf

import eu.syvirel.app.databinding.FragmentDialogLocationCorrectionBannerBinding

import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.BaseDialogFragment
import io.appmetrica.analytics.impl.jK0
import io.appmetrica.analytics.impl.lK0
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions

import io.noties.markwon.Markwon
import ru.belkacar.belkacar.R

class LocationCorrectionBannerBottomSheetDialog : BaseDialogFragment(
    R.layout.fragment_dialog_location_correction_banner,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true,
) {

    /**
     * Read only in onViewCreated and in the click handlers set up there, so it is used only after
     * the view exists.
     */
    val vb:
        FragmentDialogLocationCorrectionBannerBinding by FragmentExtensions.fragmentViewBinding(
            this,
            FragmentDialogLocationCorrectionBannerBinding::class.java,
            EmptyBindingCallback.a_6,
        )

    /**
     * Fields a to d fill the four texts, and e is parsed as the link for the rules button.
     */
    val args by navArgs<jK0>()

    val viewModel by viewModels<lK0>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Markwon instance is created on each view creation and renders args.b into the body
        // text.
        val markwon = Markwon.create(requireContext())

        vb.title.text = args.a
        MarkdownTextUtils.setMarkdown(vb.text, args.b, markwon)
        vb.confirmButton.text = args.c
        vb.rulesButton.text = args.d

        // All three buttons are bound through ViewExtensions.throttleClicks with the same lifecycle-derived value and
        // fixed arguments, differing only in their handler.
        ViewExtensions.throttleClicks(vb.confirmButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.E.b("car_loccor_banner_confirm_btn_clk")
            // The dialog is dismissed first, then the answer goes to the screen that asked.
            dismiss()
            // A parent listening on this request key reads the Boolean under
            // EXTRA_LOCATION_CORRECTION_BANNER_RESPONSE, and it is only ever true.
            parentFragmentManager.setFragmentResult(
                "KEY_LOCATION_CORRECTION_BANNER_REQUEST",
                bundleOf("EXTRA_LOCATION_CORRECTION_BANNER_RESPONSE" to true),
            )
        }, 14)
        ViewExtensions.throttleClicks(vb.rulesButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.E.b("car_loccor_banner_url_btn_clk")
            // If context is null, the event name is still passed on, but no activity is started.
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.e)))
        }, 14)
        // Close sets no fragment result, so the requesting screen gets no response at all rather
        // than false.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)
    }

    companion object
}
