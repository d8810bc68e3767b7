package eu.syvirel.app.ui.main.rent.refill.ingasstation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import eu.syvirel.app.databinding.FragmentDialogRefillFinishBinding

import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Ur0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.wv

import ru.belkacar.belkacar.R

class FinishRefillDialogFragment : Ur0(
    R.layout.fragment_dialog_refill_finish,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false,
) {

    private val vb by wv.O(this, FragmentDialogRefillFinishBinding::class.java, pQ1.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LR1.l(vb.finishButton, iK2.h(lifecycle).b) { finish() }
        LR1.l(vb.backButton, iK2.h(lifecycle).b) { back() }

    }

    private fun finish() {
        // Leaves through the generated finish action, so the target and any back-stack popping
        // come from the navigation graph, not this class.
        findNavController().navigate(FinishRefillDialogFragmentDirections.actionFinish())
    }

    private fun back() {
        // Back only pops this dialog and returns to the previous destination without taking the
        // finish action.
        findNavController().popBackStack()
    }
}
