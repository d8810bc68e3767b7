/*
 * Dialog whose close, OK and article buttons each dismiss it through throttled click handlers. The
 * article button is visible only when args.a is not null. The layout root is padded at the bottom
 * by the navigation bar inset.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import eu.syvirel.app.databinding.FragmentDialogEFuelCardInfoBinding
import io.appmetrica.analytics.impl.L80
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Or0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class EFuelCardInfoDialogFragment : Or0(
    R.layout.fragment_dialog_e_fuel_card_info,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true,
) {

    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogEFuelCardInfoBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * navArgs reads L80 lazily from the fragment's arguments on first access, so args is valid
     * only once arguments have been set.
     */
    private val args: L80 by navArgs()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            dismiss()
        }, 14)

        ViewExtensions.throttleClicks(vb.okButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            dismiss()
        }, 14)

        // Visibility is set once per view creation, so it follows the arguments as they were when
        // the view was built.
        vb.articleButton.isVisible = args.a != null

        ViewExtensions.throttleClicks(vb.articleButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            dismiss()
        }, 14)
        // Only the bottom padding is taken from the navigation bars, which keeps the buttons clear
        // of the system bar.
        FragmentViewHelpers.applyWindowInsets(vb.constraint) { type(navigationBars = true) { padding(bottom = true) } }

	}

    companion object {
        val TAG = EFuelCardInfoDialogFragment::class.simpleName
    }
}
