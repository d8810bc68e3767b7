package eu.syvirel.app.ui.main.rent.prepare.survey

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras

import eu.syvirel.app.databinding.FragmentRentPrepareSurveyBinding

import io.appmetrica.analytics.impl.Ir
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.O
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.W71
import io.appmetrica.analytics.impl.an1
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.g
import io.appmetrica.analytics.impl.h
import io.appmetrica.analytics.impl.jF1
import io.appmetrica.analytics.impl.kF1
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.lF1
import io.appmetrica.analytics.impl.lt0
import io.appmetrica.analytics.impl.mF1
import io.appmetrica.analytics.impl.nF1
import io.appmetrica.analytics.impl.pQ1

import ru.belkacar.belkacar.R

class SurveyFragment : lt0(R.layout.fragment_rent_prepare_survey) {

    private val activityViewModel: Nj0 by activityViewModels()
    /**
     * Held in this fragment's own store, so these answers live only as long as this fragment,
     * unlike the activity-shared model above.
     */
    private val surveyViewModel: SurveyViewModel by ViewModelLazy(
        SurveyViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    private val vb by O(FragmentRentPrepareSurveyBinding::class.java, pQ1.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.toolbar.g(jF1(0))
        vb.scrollView.g(W71(10))

        vb.submitButton.l(h(lifecycle).b, 0L, null, TC(26, this))

        vb.closeButton.l(h(lifecycle).b, 0L, null, Nt(28, this))

        // Four handler classes each serve two views, chosen by their second argument. For example,
        // kF1 with 1 handles the comment field and kF1 with 0 the smoke check.
        vb.commentField.l(h(lifecycle).b, 0L, null, kF1(this, 1))

        vb.dirtyOutsideCheck.l(h(lifecycle).b, 0L, null, lF1(this, 1))

        vb.dirtyInsideCheck.l(h(lifecycle).b, 0L, null, mF1(this, 1))

        vb.trashInsideCheck.l(h(lifecycle).b, 0L, null, nF1(this, 1))

        vb.smokeCheck.l(h(lifecycle).b, 0L, null, kF1(this, 0))

        vb.lowFuelCheck.l(h(lifecycle).b, 0L, null, an1(5, this))

        vb.noWasherFluidCheck.l(h(lifecycle).b, 0L, null, Ir(22, this))

        vb.flatTireCheck.l(h(lifecycle).b, 0L, null, lF1(this, 0))

        vb.lockedDoorsCheck.l(h(lifecycle).b, 0L, null, mF1(this, 0))

        vb.brokenCarCheck.l(h(lifecycle).b, 0L, null, nF1(this, 0))

        // Bound to the view's lifecycle owner, not the fragment's, since the view can be destroyed
        // and recreated while the fragment lives on.
        b(surveyViewModel.actions, viewLifecycleOwner){ action ->
            when(action){
                SurveyViewModel.SurveyAction.Close -> {
                    // Closing is passed to the activity-shared model, so the host decides what
                    // follows the survey.
                    activityViewModel.H()
                }
                else -> {}
            }
        }

        // Each emission rewrites every check box and the comment, so what is shown always follows
        // the view model's answers.
        b(surveyViewModel.answers,viewLifecycleOwner){ answers ->
            vb.dirtyOutsideCheck.isChecked = answers.s()
            vb.dirtyInsideCheck.isChecked = answers.r()
            vb.trashInsideCheck.isChecked = answers.A()
            vb.smokeCheck.isChecked = answers.z()
            vb.lowFuelCheck.isChecked = answers.v()
            vb.noWasherFluidCheck.isChecked = answers.x()
            vb.flatTireCheck.isChecked = answers.t()
            vb.lockedDoorsCheck.isChecked = answers.u()
            vb.brokenCarCheck.isChecked = answers.p()
            vb.noSnowBrushCheck.isChecked = answers.w()
            vb.commentField.setText(answers.q())
        }
    }
}
