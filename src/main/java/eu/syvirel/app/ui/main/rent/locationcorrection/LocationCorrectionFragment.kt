/*
 * Shows a bottom sheet that asks the user to confirm a car location correction, filling its texts,
 * car image and optional info link from navigation arguments. Confirm goes to the view model,
 * whose submitting state drives the button's progress indicator and whose events show a success or
 * error toast. Cancel hides the sheet, and hiding reports the rent's previous status to the parent
 * fragment's Interactor. The car pin is kept vertically centred between the sheet's top and bottom
 * indents.
 */
package eu.syvirel.app.ui.main.rent.locationcorrection

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import eu.syvirel.app.databinding.FragmentLocationCorrectionBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetController.BottomSheetState
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.c
import io.appmetrica.analytics.impl.js0
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.sx0
import ru.belkacar.belkacar.R

class LocationCorrectionFragment : js0(R.layout.fragment_location_correction),
    sx0 {

    override fun d2(): Int = R.id.sheet

    private val viewModel by viewModels<LocationCorrectionViewModel>()
    private val args by navArgs<LocationCorrectionFragmentArgs>()
    private val vb by viewBinding<FragmentLocationCorrectionBinding>()
    /**
     * Set only between onAttach and onDetach; it stays null when there is no parent fragment.
     */
    private var interactor: Interactor? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        interactor = parentFragment?.let {
            // A parent that does not implement Interactor makes checkNotNull throw
            // IllegalStateException here, at attach time.
            checkNotNull(it as? Interactor) { "Cannot find $TAG interactor" }
        }
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {
        // Lifts the pin by the bottom indent plus half the space between the indents, then lowers
        // it by half its own height; both halves use integer division. Example: root 1000, top
        // 100, bottom 300, pin 60 gives -300 - 300 + 30 = -570.
        vb.carPin.translationY =
            -bottomIndent.toFloat() - (vb.root.height - topIndent - bottomIndent) / 2 +
                vb.carPin.height / 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.title.text = args.title
        vb.description.text = args.description
        vb.confirmButton.text = args.actionButtonText
        vb.cancelButton.text = args.cancelButtonText

        vb.infoLink.text = args.articleButtonText
        // The link is shown only when both the URL and its text are present.
        vb.infoLink.isVisible = args.articleUrl != null && args.articleButtonText != null

        bindProgressButton(vb.confirmButton)

        // A null car image falls back to the default pin drawable, which also shows while loading.
        vb.carPin.load(args.carImage ?: R.drawable.ic_pin_rent_active) {
            crossfade(true)
            placeholder(R.drawable.ic_pin_rent_active)
        }

        b2().apply {
            b { topIndent, bottomIndent ->
                onVerticalIndentsChanged(topIndent, bottomIndent)
            }

            a(BottomSheetState.HIDDEN) {
                // Without a rent id nothing is reported. The status is matched to a RentEntity.n
                // constant by enum name, and null is passed when no name matches.
                args.rentId?.let { rentId ->
                    interactor?.onPreviousStateChanged(rentId, RentEntity.n.values().firstOrNull { it.name == args.sourceRentStatus.name })
                }
            }
        }

        vb.sheet.doOnPreDraw {
            // Show the sheet once it has been laid out (hiding it closes the screen)
            b2().postState(BottomSheetState.COLLAPSED)
        }

        vb.cancelButton.l(lifecycle.coroutineScope.coroutineContext) {
            // Hiding the sheet runs the HIDDEN block above, so cancelling also reports the
            // previous state.
            b2().postState(BottomSheetState.HIDDEN)
        }
        vb.confirmButton.l(lifecycle.coroutineScope.coroutineContext) {
            viewModel.onConfirmClicked()
        }

        vb.infoLink.l(lifecycle.coroutineScope.coroutineContext) {
            navigateTo(args.articleUrl.orEmpty())
        }

        viewModel.submittingState.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                vb.confirmButton.showProgress()
            } else {
                // The progress indicator replaces the label, so the original action text is
                // restored from the arguments.
                vb.confirmButton.hideProgress(args.actionButtonText)
            }
        }

        viewModel.eventFlow.b(viewLifecycleOwner) { event ->
            when (event) {
                is LocationCorrectionViewModel.CorrectionEvent.Success -> {
                    // The success toast appears only when the arguments carry its text.
                    args.toast?.let { c(ToastStyle.SUCCESS, it) }
                    E0?.b(true)
                }
                is LocationCorrectionViewModel.CorrectionEvent.Failure ->
                    b(ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
            }
        }
    }

    interface Interactor {
        fun onPreviousStateChanged(rentId: String, previousState: RentEntity.n?)
    }

    @Keep
    enum class PreviousRentState {
        RESERVE,
        PREPARE,
        PARKING,
        DRIVING,
        UNKNOWN
    }

    companion object {
        /**
         * Used in the attach error message.
         */
        val TAG: String = LocationCorrectionFragment::class.simpleName!!
    }
}
