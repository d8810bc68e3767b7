package eu.syvirel.app.ui.main.rent.refill

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDialogRefillCancelBinding
import io.appmetrica.analytics.impl.BaseDialogFragment
import io.appmetrica.analytics.impl.debounceClick as throttleClicks
import ru.belkacar.belkacar.R

internal class CancelRefillDialogFragment : BaseDialogFragment(
    layoutId = R.layout.fragment_dialog_refill_cancel,
    themeId = R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {

    /**
     * CreateMethod.BIND binds the view already inflated from layoutId instead of inflating another
     * one.
     */
    private val vb by viewBinding(FragmentDialogRefillCancelBinding::class.java, CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throttling runs in the lifecycle scope's context, tying click handling to this
        // fragment's lifecycle.
        vb.finishButton.throttleClicks(lifecycle.coroutineScope.coroutineContext) {
            // The refill's screen hears that the user ends the refill, then the dialog closes.
            parentFragmentManager.setFragmentResult("REQUEST_KEY_CANCEL_REFILL_ACTION", bundleOf("RESPONSE_KEY_CANCEL_REFILL_ACTION" to true))
            dismiss()
        }
        vb.backButton.throttleClicks(lifecycle.coroutineScope.coroutineContext) {
            // Back closes the dialog, as the back key does: the refill goes on.
            dismiss()
        }
    }
}
