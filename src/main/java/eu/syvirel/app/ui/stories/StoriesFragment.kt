/*
 * Hosts a stories screen: it records an analytics event on open, makes the header close button
 * finish the activity, and drives a ViewPager2 whose pages move forward only through the adapter's
 * next button. Pressing that button on the last page also finishes the activity, and insets pad
 * the header for the status bar and the pager for the navigation bar.
 */
package eu.syvirel.app.ui.stories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentStoriesBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.HiltStoriesFragmentBase
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class StoriesFragment : HiltStoriesFragmentBase(R.layout.fragment_stories, true) {

    private val vb: FragmentStoriesBinding by FragmentExtensions.fragmentViewBinding(this, FragmentStoriesBinding::class.java, EmptyBindingCallback.a_6)

    val viewModel: StoriesViewModel by viewModels()
    val activityViewModel: NavigateBackViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storiesItems = listOf(
            StoriesAdapter.StoriesItem(
                title = R.string.stories_intro_where_title
            )
        )

        viewModel.analyticsTracker.track("ob_city_in_app_opn")
        ViewExtensions.throttleClicks(vb.header.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { requireActivity().finish() }, 14)

        // Swiping is turned off, so the next button is the only way to change pages.
        vb.pager.isUserInputEnabled = false
        vb.pager.adapter = StoriesAdapter(storiesItems) { _ ->
            if (vb.pager.currentItem + 1 == vb.pager.adapter?.itemCount) {
                requireActivity().finish()
            } else {
                vb.pager.currentItem = vb.pager.currentItem + 1
            }
        }

        vb.header.root.applyInsetter { type(statusBars = true) { padding() } }
        vb.pager.applyInsetter { type(navigationBars = true) { padding() } }
    }
}
