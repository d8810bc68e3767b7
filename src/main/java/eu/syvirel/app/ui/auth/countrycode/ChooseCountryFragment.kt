package eu.syvirel.app.ui.auth.countrycode

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.appsflyer.internal.q

import eu.syvirel.app.databinding.FragmentChooseCountryBinding

import io.appmetrica.analytics.impl.Er0
import io.appmetrica.analytics.impl.JH1
import io.appmetrica.analytics.impl.Kr
import io.appmetrica.analytics.impl.Kz
import io.appmetrica.analytics.impl.Mo
import io.appmetrica.analytics.impl.NR
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.OR
import io.appmetrica.analytics.impl.Pk0
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.ZF0
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.kp
import io.appmetrica.analytics.impl.uc1

import ru.belkacar.belkacar.R

class ChooseCountryFragment : Er0(R.layout.fragment_choose_country) {
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<Nj0>()
    private val authViewModel by activityViewModels<Kz>()
    private val vb by viewBinding(FragmentChooseCountryBinding::bind)

    /**
     * Created once per fragment instance and reattached to each new list view in onViewCreated.
     */
    private val countryAdapter = NR(To(5, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uc1.g(vb.toolbar, Mo(6))
        vb.toolbar.setNavigationOnClickListener(OR(0, this))
        vb.toolbar.setTitle(R.string.fragment_choose_country_title)
        // Search text changes are observed and disposed together with the fragment's lifecycle
        val searchTextChanges = JH1(vb.searchField)
        val searchObserver = ZF0(q(10, kp(7, this)), Pk0.e, Pk0.c)
        searchTextChanges.d(searchObserver)
        iK2.h(lifecycle).b.h(searchObserver)
        uc1.g(vb.searchLayout, Qo(8))
        jA0.a(vb.countryCodes, 0, 0, 7)
        vb.countryCodes.adapter = countryAdapter
        uc1.g(vb.countryCodes, jp(9))
        Xe2.R(vb.searchField)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not add a second observer.
        authViewModel.z0.observe(viewLifecycleOwner, Observer(Kr(5, this)))
        dh0.b(authViewModel.B0, viewLifecycleOwner) {}
    }
}
