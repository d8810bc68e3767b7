package eu.syvirel.app.ui.main.fixpackage.dialog

import android.os.Bundle
import android.view.View

import eu.syvirel.app.databinding.FragmentDialogDeleteFixRecentAddressBinding

import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Lr0
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.wv

import ru.belkacar.belkacar.R

/**
 * Delete confirmation dialog built on Lr0 with its own layout and theme. The three trailing flags
 * are passed to Lr0 unchanged.
 */
class DeleteFixRecentAddressDialogFragment :
    Lr0(
        R.layout.fragment_dialog_delete_fix_recent_address,
        R.style.AppTheme_DayNight_Default,
        true,
        true,
        false
    ) {

    private val vb by wv.O(this, FragmentDialogDeleteFixRecentAddressBinding::class.java, pQ1.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second button is set up with jp(11) before either click handler is attached.
        uc1.g(vb.secondButton, jp(11))
        // Both buttons are wired the same way, passing a value taken from this fragment's
        // lifecycle. Only the handler differs.
        LR1.l(
            vb.firstButton,
            iK2.h(lifecycle).b,
            0L,
            null,
            Nt(7, this),
            14
        )
        LR1.l(
            vb.secondButton,
            iK2.h(lifecycle).b,
            0L,
            null,
            Nr(13, this),
            14
        )
    }
}
