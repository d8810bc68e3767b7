package eu.syvirel.app.ui.lowfuellevelinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import eu.syvirel.app.databinding.FragmentDialogLowFuelLevelInfoBinding
import io.appmetrica.analytics.impl.Iq2
import io.appmetrica.analytics.impl.Is0
import io.appmetrica.analytics.impl.LQ1
import io.appmetrica.analytics.impl.PT
import io.appmetrica.analytics.impl.cS
import io.appmetrica.analytics.impl.dJ2
import io.appmetrica.analytics.impl.eP1
import io.appmetrica.analytics.impl.rM0
import io.appmetrica.analytics.impl.tM0
import io.appmetrica.analytics.impl.wG1
import ru.belkacar.belkacar.R

/**
 * Full-screen dialog that takes its title, description and how-to URL from navigation arguments.
 */
class LowFuelLevelInfoDialogFragment : Is0(R.layout.fragment_dialog_low_fuel_level_info, R.style.AppTheme_DayNight_Default, true, true, true) {

    private val vb: FragmentDialogLowFuelLevelInfoBinding by Iq2.S(this, FragmentDialogLowFuelLevelInfoBinding::class.java, eP1.a_6)

    private val args by navArgs<rM0>()

    private val viewModel by viewModels<tM0>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val p = PT.t(requireContext(), 0, null, null, 15)
        vb.titleView.text = args.a
        wG1.d(vb.textView, args.b, p)
        // Both close buttons only dismiss the dialog
        LQ1.l(vb.closeButton, dJ2.i(getLifecycle()).b, 0L, null, { dismiss() }, 14)
        LQ1.l(vb.okButton, dJ2.i(getLifecycle()).b, 0L, null, { dismiss() }, 14)
        // The click is logged before the link is opened, so it is recorded even when no context
        // remains to open it.
        LQ1.l(vb.howToRefuelButton, dJ2.i(getLifecycle()).b, 0L, null, {
            viewModel.G.b("rc_pan_low_fuel_level_info_howto_btn_clk")
            val howToUrl = args.c
            // If the fragment is already detached, context is null and the link is silently not
            // opened.
            context?.let { cS.a(it, howToUrl) }
        }, 14)
    }

    companion object {

        /**
         * A named class always has a simpleName, so the non-null assertion cannot fail here.
         */
        val TAG: String = LowFuelLevelInfoDialogFragment::class.simpleName!!
    }
}
