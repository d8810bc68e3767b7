package eu.syvirel.app.ui.pdfviewer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import eu.syvirel.app.databinding.FragmentPdfViewerBinding

import io.appmetrica.analytics.impl.As0
import io.appmetrica.analytics.impl.Dy0
import io.appmetrica.analytics.impl.J31
import io.appmetrica.analytics.impl.L51
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Or
import io.appmetrica.analytics.impl.P51
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.So
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.YU0
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.y20

import ru.belkacar.belkacar.R

class PDFViewerFragment : As0(R.layout.fragment_pdf_viewer) {

    /**
     * vm belongs to this fragment, while activityViewModel is shared across the activity.
     */
    private val vm: P51 by viewModels()
    private val args: J31 by YU0(J31::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val activityViewModel: Nj0 by activityViewModels()
    private val vb: FragmentPdfViewerBinding by wv.O(this, FragmentPdfViewerBinding::class.java, pQ1.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(vb.backButton, Qo(25))

        LR1.l(vb.backButton, iK2.h(lifecycle).b, 0L, null, Nr(21, this), 14)

        uc1.g(vb.pagesList, Or(23))

        // Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed;
        // observing with the fragment would stack duplicates after the view is recreated.
        vm.M.observe(viewLifecycleOwner, Observer(lp(21, this)))

        vm.O.observe(viewLifecycleOwner, Observer(Yo(11, this)))

        uc1.g(vb.agreementContainer, Ro(22))

        uc1.g(vb.shareFab, So(22))

        // GONE rather than INVISIBLE, so a hidden agreement area takes no layout space.
        vb.agreementContainer.visibility = if (args.c) View.VISIBLE else View.GONE

        LR1.l(vb.acceptButton, iK2.h(lifecycle).b, 0L, null, Ws(15, this), 14)

        // Loading starts only when the fragment is attached and has a cache directory
        val cacheDir = context?.cacheDir
        if (cacheDir != null) {
            // The work runs in vm.viewModelScope, which is cancelled only when vm is cleared; each
            // onViewCreated starts it again.
            Dy0.u(vm.viewModelScope, y20.a, null, L51(args.a, args.b, vm, cacheDir, args.d, null), 2)
        }
    }
}
