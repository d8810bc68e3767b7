/*
 * Shows the onboarding pages from the navigation arguments one at a time, with a dots indicator
 * and next and close buttons. Clicks and left or right swipes go to OnboardingViewModel, and its
 * page LiveData picks the page to render and the dot to highlight. Both its NAVIGATE_BACK action
 * and the system back press end in a call to H on the activity-scoped NavigateBackViewModel.
 */
package eu.syvirel.app.ui.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentOnboardingBinding

import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.OnboardingFragmentArgs
import io.appmetrica.analytics.impl.OnboardingFragmentBase
import io.appmetrica.analytics.impl.SwipeGestureListener
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.setupPagePadding

import ru.belkacar.belkacar.R

class OnboardingFragment : OnboardingFragmentBase(R.layout.fragment_onboarding) {

    /**
     * Activity-scoped, so this is the same instance that other fragments of the host activity get.
     */
    private val mainViewModel: NavigateBackViewModel by activityViewModels()
    val vb: FragmentOnboardingBinding by viewBinding()

    private val onboardingViewModel: OnboardingViewModel by viewModels()

    private val args: OnboardingFragmentArgs by navArgs()

    private val gestureListener: SwipeGestureListener by lazy {
        SwipeGestureListener(
            onSwipeLeft = onboardingViewModel::swipeLeft,
            onSwipeRight = onboardingViewModel::swipeRight
        )
    }

    /**
     * The touch listener below never calls performClick, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gestureDetector = GestureDetectorCompat(requireContext(), gestureListener)
        vb.closeButton.isVisible = args.onboarding.hasCloseButton

        vb.closeButton.setupPagePadding { insets -> insets.top }
        vb.nextButton.setupPagePadding { insets -> insets.bottom }

        vb.closeButton.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            onboardingViewModel.finish()
        }
        vb.nextButton.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            onboardingViewModel.onNextClicked()
        }
        // One dot is made per page, and the dots are hidden when there is only one page, since
        // there is nothing to page through.
        vb.dots.setPagesCount(args.onboarding.pages.size)
        vb.dots.isVisible = args.onboarding.pages.size > 1

        // The detector's boolean result is returned, and it tells the view whether the touch was
        // consumed.
        vb.gestures.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }


        // NAVIGATE_BACK is the only action handled, and it becomes a call to H on the
        // activity-scoped view model.
        onboardingViewModel.actions.collectWithLifecycle(viewLifecycleOwner) { action ->
            when (action) {
                OnboardingViewModel.SurveyAction.NAVIGATE_BACK -> {

                    mainViewModel.H()
                }
            }
        }

        // Position indexes pages directly, so it must stay below pages.size; for example, with 3
        // pages, position 2 shows the last page and highlights the third dot.
        onboardingViewModel.page.observe(viewLifecycleOwner) { position ->
            vb.dots.setPage(position)
            showPage(args.onboarding.pages[position])
        }

        // Registered with viewLifecycleOwner, so the callback is removed with the view; because it
        // is enabled from the start, it replaces the default back behaviour with H.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mainViewModel.H()
                }
            }
        )
    }

    /**
     * Local pages set the banner image and resource-id texts, while remote pages set plain strings
     * and leave the banner as it was.
     */
    private fun showPage(page: Onboarding.Page) {
        when (page) {
            is Onboarding.Page.LocalPage -> {
                vb.banner.setImageResource(page.bannerImgRes)
                vb.title.setText(page.titleRes)
                vb.description.setText(page.descriptionRes)
                vb.nextButton.setText(page.buttonTextRes)
            }
            is Onboarding.Page.RemotePage -> {
                vb.title.text = page.title
                vb.description.text = page.description
                vb.nextButton.text = page.buttonText
            }
        }
    }
}
