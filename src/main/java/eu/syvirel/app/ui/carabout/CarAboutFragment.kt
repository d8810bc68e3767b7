/*
 * Shows a car's details screen and fills it from CarAboutViewModel. When the view is created, it
 * attaches two list adapters, pads the toolbar and the FAQ list for the system bars, and starts
 * observing the view model. Loaded content arrives as LiveData state, which reveals the toolbar,
 * hides the placeholder and fills both lists. A load failure arrives as a one-shot event and shows
 * an error toast. Tapping a FAQ item opens the Q&A screen with that item's id.
 */
package eu.syvirel.app.ui.carabout

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentCarAboutBinding
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.CarAboutEntity
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.id0
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.wd0
import io.appmetrica.analytics.impl.CarAboutFragmentBase
import ru.belkacar.belkacar.R

class CarAboutFragment : CarAboutFragmentBase(R.layout.fragment_car_about) {

    private val activityViewModel by activityViewModels<NavigateBackViewModel>()

    private val carAboutViewModel: CarAboutViewModel by viewModels()

    private val vb: FragmentCarAboutBinding by viewBinding()

    /**
     * Both adapters are created with the fragment rather than with its view, so the same instances
     * are reattached each time onViewCreated runs.
     */
    private val bannerAdapter = wd0(::onOrderButtonClicked)

    private val infoAdapter = id0(::onItemClicked)

    private fun onOrderButtonClicked() {
        // No booking flow stands here: the order goes back to the car card, which reserves.
        activityViewModel.H()
    }

    /**
     * The tapped id is the only argument the Q&A destination receives, packed through
     * QAndAFragmentArgs into a bundle.
     */
    private fun onItemClicked(id: String) {
        findNavController().navigate(
            R.id.action_carAboutFragment_to_fragmentQAndA,
            QAndAFragmentArgs(id).toBundle()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.carousel.adapter = bannerAdapter
        vb.faq.adapter = infoAdapter
        // The top system-bar inset becomes the toolbar's top padding, and the FAQ list below takes
        // the bottom inset the same way, so neither sits under the bars.
        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { view, insets, _ ->
            view.updatePadding(
                top = insets.getInsets(systemBars()).top
            )
            insets
        }
        FragmentViewHelpers.applyWindowInsets(vb.faq) { view, insets, _ ->
            view.updatePadding(
                bottom = insets.getInsets(systemBars()).bottom
            )
            insets
        }
        vb.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        carAboutViewModel.state.observe(viewLifecycleOwner, ::handleState)
        // The when has a single branch because ViewModelEvent is sealed with one subclass, and
        // that case always maps to the same generic error toast.
        LifecycleFlowCollector.collectWhileStarted(carAboutViewModel.eventsFlow, viewLifecycleOwner) { event ->
            when (event) {
                is CarAboutViewModel.ViewModelEvent.ErrorEvent -> AppToasts.showTextRes(
                    this@CarAboutFragment,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong
                )
            }
        }
    }

    private fun handleState(state: CarAboutEntity?) {
        // A null state is skipped, so the view keeps its layout defaults until a loaded entity
        // arrives.
        if (state == null) return
        vb.apply {
            toolbar.isVisible = true
            specsDummy.isGone = true
            title.text = state.name
            // The banner adapter gets a one-element list that holds only the car name.
            bannerAdapter.submit(listOf(state.name))
            infoAdapter.submit(state.faq)
            // This waits for the next layout because the carousel's width is still unknown before
            // measurement, then makes the carousel square; for example, a width of 1080 px gives a
            // height of 1080 px.
            carousel.doOnNextLayout { carousel.updateLayoutParams { height = it.width } }
        }
    }

}
