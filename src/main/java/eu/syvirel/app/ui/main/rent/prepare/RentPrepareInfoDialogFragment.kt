/*
 * Dialog that shows a title and a subtitle from its fo1 navigation arguments and closes when the
 * close button is tapped.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import eu.syvirel.app.databinding.FragmentDialogPrepareRentInfoBinding
import io.appmetrica.analytics.impl.dt0
import io.appmetrica.analytics.impl.fo1
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class RentPrepareInfoDialogFragment : dt0(
    R.layout.fragment_dialog_prepare_rent_info,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true,
) {

    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogPrepareRentInfoBinding::class.java, EmptyBindingCallback.a_6)

    private val args: fo1 by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both texts are set each time the view is created, so a recreated view shows the same
        // arguments again.
        vb.titleText.text = args.title
        vb.subtitleText.text = args.subtitle

        // This is a plain listener, so unlike the throttled buttons in
        // EFuelCardInfoDialogFragment, each rapid tap calls dismiss.
        vb.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG = RentPrepareInfoDialogFragment::class.simpleName
    }
}
