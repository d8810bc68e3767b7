/*
 * Shows a bottom sheet whose title and markdown body come from navigation arguments, with three
 * buttons whose clicks are throttled in a lifecycle-bound scope. Two buttons only dismiss the
 * sheet. The third tracks an event and then hands a link to any activity that handles a view
 * intent.
 */
package eu.syvirel.app.ui.lowfuellevelinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import eu.syvirel.app.databinding.FragmentDialogLowFuelLevelInfoBinding
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.AppBottomSheetDialogFragment
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.rM0
import io.appmetrica.analytics.impl.tM0
import io.noties.markwon.Markwon
import ru.belkacar.belkacar.R

class LowFuelLevelInfoDialogFragment : AppBottomSheetDialogFragment(R.layout.fragment_dialog_low_fuel_level_info, R.style.AppTheme_DayNight_Default, true, true, true) {

    private val vb: FragmentDialogLowFuelLevelInfoBinding by FragmentExtensions.fragmentViewBinding(this, FragmentDialogLowFuelLevelInfoBinding::class.java, EmptyBindingCallback.a_6)

    private val args by navArgs<rM0>()

    private val viewModel by viewModels<tM0>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Markwon instance is built each time the view is created; it renders the body as
        // markdown, while the title is set as plain text.
        val markwon = Markwon.create(requireContext())
        vb.titleView.text = args.a
        markwon.setMarkdown(vb.textView, args.b)
        // Both close buttons only dismiss the dialog
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)
        ViewExtensions.throttleClicks(vb.okButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)
        // The event is tracked before the link is launched; after the fragment detaches, context
        // is null and the click does nothing.
        ViewExtensions.throttleClicks(vb.howToRefuelButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.G.trackEvent("rc_pan_low_fuel_level_info_howto_btn_clk")
            val howToUrl = args.c
            context?.let { it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(howToUrl))) }
        }, 14)
    }

    companion object {

        /**
         * The tag comes from the class's simple name, which is never null for a named class like
         * this one.
         */
        val TAG: String = LowFuelLevelInfoDialogFragment::class.simpleName!!
    }
}
