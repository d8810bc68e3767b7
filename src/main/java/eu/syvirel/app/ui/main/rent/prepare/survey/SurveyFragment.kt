/*
 * Shows a survey of ten check boxes and a comment field, and forwards what the user picks to a
 * fragment-scoped SurveyViewModel. The submit button sends every answer in one
 * RentPrepareSurveyAnswers together with the view model's rent id. The close button sends a Close
 * action to the view model's events. A Close read back from its eventFlow is handed to a view
 * model shared with the activity, so the fragment itself does no navigation.
 */
package eu.syvirel.app.ui.main.rent.prepare.survey

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras

import eu.syvirel.app.databinding.FragmentRentPrepareSurveyBinding

import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.m71
import io.appmetrica.analytics.impl.O
import io.appmetrica.analytics.impl.g
import io.appmetrica.analytics.impl.h
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.RentPrepareSurveyAnswers
import io.appmetrica.analytics.impl.SurveyFragmentBase
import io.appmetrica.analytics.impl.EmptyBindingCallback

import ru.belkacar.belkacar.R

class SurveyFragment : SurveyFragmentBase(R.layout.fragment_rent_prepare_survey) {

    /**
     * Scoped to the host activity, so it outlives this fragment and is the one told to leave the
     * screen on Close.
     */
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    /**
     * A Fragment always implements HasDefaultViewModelProviderFactory, so the cast succeeds and
     * the fragment's own default factory and creation extras are used, with the fragment's
     * viewModelStore as owner.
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

    private val vb by O(FragmentRentPrepareSurveyBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.toolbar.g(m71(5))
        vb.scrollable.g(No(29))

        vb.submit.l(h(lifecycle).b, 0L, null) {
            // Arguments are positional and must follow the constructor's order. The same ten boxes
            // are also keyed by string for sendAnswer below, so adding a question means updating
            // both places. A null comment text becomes an empty string.
            surveyViewModel.submit(RentPrepareSurveyAnswers(
                surveyViewModel.rentId.id, vb.dirtyOutsideCheck.isChecked, vb.dirtyInsideCheck.isChecked, vb.trashInsideCheck.isChecked,
                vb.smokeCheck.isChecked, vb.lowFuelCheck.isChecked, vb.noWasherFluidCheck.isChecked, vb.flatTireCheck.isChecked,
                vb.lockedDoorsCheck.isChecked, vb.brokenCarCheck.isChecked, vb.noSnowBrushCheck.isChecked, vb.commentField.text?.toString().orEmpty(),
            ))
        }

        vb.close.l(h(lifecycle).b, 0L, null) { surveyViewModel.events.trySend(SurveyViewModel.Action.Close) }

        vb.commentField.l(h(lifecycle).b, 0L, null) { vb.commentField.requestFocus() }

        // Each check box answers its question as it is ticked or cleared.
        listOf(
            "dirty_outside" to vb.dirtyOutsideCheck, "dirty_inside" to vb.dirtyInsideCheck, "trash_inside" to vb.trashInsideCheck,
            "smoke" to vb.smokeCheck, "low_fuel" to vb.lowFuelCheck, "no_washer_fluid" to vb.noWasherFluidCheck,
            "flat_tire" to vb.flatTireCheck, "locked_doors" to vb.lockedDoorsCheck, "broken_car" to vb.brokenCarCheck,
            "no_snow_brush" to vb.noSnowBrushCheck,
        ).forEach { (question, check) ->
            check.l(h(lifecycle).b, 0L, null) { surveyViewModel.sendAnswer(question, check.isChecked) }
        }

        // Collection is tied to viewLifecycleOwner rather than to the fragment, so it follows the
        // view's lifecycle.
        LifecycleFlowCollector.collectWhileStarted(surveyViewModel.eventFlow, viewLifecycleOwner){ action ->
            when(action){
                SurveyViewModel.Action.Close -> {
                    activityViewModel.H()
                }
            }
        }
    }
}
