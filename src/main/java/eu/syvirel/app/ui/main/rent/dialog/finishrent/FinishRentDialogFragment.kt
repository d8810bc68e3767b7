/*
 * Shows a confirmation dialog for finishing a rent: the finish button sends true to the parent
 * fragment manager under a fixed request key and then closes, while the back button only closes.
 * Callers create it through newInstance, which puts a cancel-event string in the arguments.
 */
package eu.syvirel.app.ui.main.rent.dialog.finishrent

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentDialogFinishRentBinding

import io.appmetrica.analytics.impl.BaseDialogFragment
import io.appmetrica.analytics.impl.CancelEventViewModel
import io.appmetrica.analytics.impl.debounceClick

import ru.belkacar.belkacar.R

class FinishRentDialogFragment : BaseDialogFragment(
    R.layout.fragment_dialog_finish_rent,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {

    private val vb: FragmentDialogFinishRentBinding by viewBinding()
    private val viewModel: CancelEventViewModel by viewModels()

    companion object Factory {
        private const val CANCEL_EVENT = "cancel_event"

        // The string is kept in the arguments Bundle, so it is restored when the system recreates
        // the fragment.
        fun newInstance(cancelEvent: String): FinishRentDialogFragment {
            return FinishRentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(CANCEL_EVENT, cancelEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.finishButton.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            // The parent must listen on this request key; a result posted with no listener
            // registered is held until one is registered.
            parentFragmentManager.setFragmentResult(
                "REQUEST_KEY_FINISH_RENT_ACTION",
                bundleOf("RESPONSE_KEY_FINISH_RENT_ACTION" to true)
            )
            dismiss()
        }
        vb.backButton.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            // The back button sends no result, so listeners get no callback for this path.
            dismissAllowingStateLoss()
        }
    }
}
