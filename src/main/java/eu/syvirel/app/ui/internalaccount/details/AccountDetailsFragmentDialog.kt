/*
 * Shows a dialog that renders one account details payload taken from the navigation arguments: a
 * title, a subtitle, a spaced list of info blocks and an optional extra button. The view model is
 * touched only so that it gets created along with the dialog, and the fragment reads its data from
 * the arguments itself. The close button and the root view dismiss the dialog normally. The extra
 * button dismisses it allowing state loss and then shows a toast with the button's link.
 */
package eu.syvirel.app.ui.internalaccount.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import eu.syvirel.app.databinding.FragmentDialogAccountDetailsBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Lr
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.HiltAccountDetailsFragmentDialogBase
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class AccountDetailsFragmentDialog : HiltAccountDetailsFragmentDialogBase(
    R.layout.fragment_dialog_account_details,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true
) {
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    private val detailsViewModel: AccountDetailsViewModel by viewModels()
    private val vb: FragmentDialogAccountDetailsBinding by FragmentExtensions.fragmentViewBinding(this, FragmentDialogAccountDetailsBinding::class.java, EmptyBindingCallback.a_6)
    private val args by navArgs<Lr>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy delegate creates the view model now, so its init runs as soon as the
        // view exists instead of only on first real use.
        detailsViewModel
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b) { closeDialogAction() }
        vb.title.text = args.a.title
        vb.subtitle.text = args.a.subtitle
        RecyclerViewSpacing.addItemSpacing(vb.infoList, DisplayUnits.b(16))
        vb.infoList.adapter = InfoBlockAdapter(args.a.infoBlocks)
        // The button stays hidden when the payload has none, and its text and click handler are
        // set below only for a non-null button.
        vb.moreButton.isVisible = args.a.button != null

        args.a.button?.let { button ->
            vb.moreButton.text = button.text
            ViewExtensions.throttleClicks(vb.moreButton, LifecycleBoundScopes.h(lifecycle).b) { onMoreButtonClickAction(button) }
        }
        // A tap on the card closes it, as the close button does.
        ViewExtensions.throttleClicks(vb.root, LifecycleBoundScopes.h(lifecycle).b) { closeDialogAction() }
    }

    private fun onMoreButtonClickAction(details: Details.Button) {
        // Unlike dismiss(), this does not throw if the fragment state was already saved, so a late
        // tap cannot crash before the toast is shown.
        dismissAllowingStateLoss()
        Toast.makeText(requireActivity(), "Action - ${details.link}", Toast.LENGTH_LONG).show()
    }

    private fun closeDialogAction() {
        dismiss()
    }
}
