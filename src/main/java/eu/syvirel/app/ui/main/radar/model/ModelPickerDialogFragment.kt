/*
 * Shows a dialog where the user picks car models for each corporate context, one pager page per
 * context. It observes the view model's state to rebuild the pager, and its event flow either to
 * pass the chosen CorpContext to onModelSelected and close, or to show an error toast. The choose
 * button asks the view model to submit, and its text names the checked models and the current
 * context.
 */
package eu.syvirel.app.ui.main.radar.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentRadarModelPickerBinding
import eu.syvirel.app.ui.main.radar.SelectedRadarPreferences.CorpContext
import eu.syvirel.app.ui.main.radar.model.ModelPickerViewModel.ModelPickerEvent.Close as CloseEvent
import eu.syvirel.app.ui.main.radar.model.ModelPickerViewModel.ModelPickerEvent.DismissEvent
import io.appmetrica.analytics.impl.ModelPickerFragmentBase
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.showToast
import ru.belkacar.belkacar.R

class ModelPickerDialogFragment : ModelPickerFragmentBase(
    R.layout.fragment_radar_model_picker,
    R.style.AppTheme_DayNight_Default,
    false,
    false,
    false,
) {
    companion object {
        /**
         * Used as the fragment tag; the double bang is needed because simpleName is nullable,
         * though a named class always has one.
         */
        val TAG = ModelPickerDialogFragment::class.simpleName!!
    }

    private val vb by viewBinding<FragmentRadarModelPickerBinding>()
    private val viewModel by viewModels<ModelPickerViewModel>()

    /**
     * Set by the host before showing; the default does nothing, so without it a chosen context is
     * dropped.
     */
    var onModelSelected: (context: CorpContext) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            state.observe(viewLifecycleOwner, ::showContexts)

            eventFlow.collectWithLifecycle(viewLifecycleOwner) { event ->
                when(event) {
                    is CloseEvent -> {
                        // The callback gets the context before the dialog closes.
                        onModelSelected(event.corpContext)
                        // Allows dismissal to go through even after the host's state has been
                        // saved.
                        dismissAllowingStateLoss()
                    }

                    DismissEvent -> showToast(ToastType.ERROR, R.string.error_toast_something_went_wrong)
                }
            }
        }

        vb.closeButton.debounceClick(lifecycleScope.coroutineContext) {
            dismiss()
        }
        vb.chooseButton.debounceClick(lifecycleScope.coroutineContext) {
            viewModel.submit()
        }
    }

    /** One page of models per context; the title follows the page shown and the models checked. */
    private fun showContexts(state: ModelPickerViewModel.State) {
        val contexts = state.contexts
        // Each new state replaces the adapter; its item callback retitles from the page stored in
        // selectedPosition.
        vb.modelsPager.adapter = RadarContextAdapter(contexts.contexts, state.carOptions) {
            updateTitle(contexts.contexts[contexts.selectedPosition])
        }
        vb.modelsPager.registerOnPageChangeCallback(PageChangeListener(contexts, this))
    }

    /**
     * Example: with three models all checked the text is the all-models string, a comma, then the
     * name; with two of three checked it is the plural string for 2 followed by the name. An empty
     * model list counts as all checked, because all returns true on an empty list.
     */
    fun updateTitle(contextItem: RadarContexts.Context) {
        vb.chooseButton.text = with(contextItem) {
            listOf(
                models.takeIf { it.all { model -> model.isSelected } }
                    ?.let { getString(R.string.radar_details_all_models) }
                    ?: resources.getQuantityString(
                        R.plurals.radar_details_few_models,
                        models.filter { model -> model.isSelected }.size,
                        models.filter { model -> model.isSelected }.size,
                    ),
                name,
            )
        }.joinToString(", ")
    }

}
