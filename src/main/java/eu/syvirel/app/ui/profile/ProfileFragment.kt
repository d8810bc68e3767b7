/*
 * Shows the user's rating profile. It observes the fragment-scoped view model's rating state and
 * switches between the progress bar, the error panel and the content. A loaded state fills in the
 * rating scale or the calculation progress, the actions list and the loyalty benefit cards. Retry
 * asks the view model to reload, and the new state comes back through the same observer. Links
 * from the rating button and the benefit cards open through ACTION_VIEW, and the statistics action
 * navigates to a dialog.
 */
package eu.syvirel.app.ui.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.card.MaterialCardView
import eu.syvirel.app.databinding.FragmentProfileBinding
import io.appmetrica.analytics.impl.NavigateBackViewModel as EventsViewModel
import io.appmetrica.analytics.impl.InjectableFragment
import io.appmetrica.analytics.impl.ProfileActionAdapter
import io.appmetrica.analytics.impl.RatingDetailsEntity
import io.appmetrica.analytics.impl.applyWindowSystemInsets
import io.appmetrica.analytics.impl.setOnClickListener
import ru.belkacar.belkacar.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ProfileFragment : InjectableFragment(R.layout.fragment_profile) {
    /**
     * Binding for fragment_profile, used from onViewCreated onward.
     */
    private val vb by viewBinding<FragmentProfileBinding>()
    /**
     * Scoped to this fragment, so the rating state outlives configuration changes but not the
     * fragment itself.
     */
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get.
     */
    private val sharedViewModel by activityViewModels<EventsViewModel>()

    /**
     * Averages each ARGB channel of this colour and the other with integer division, then picks black
     * or white text for the blend; swapping the two colours gives the same result.
     */
    private fun Int.pickContrastColor(other: Int): Int {
        val blend =
            Color.argb(
                (Color.alpha(this) + Color.alpha(other)) / 2,
                (Color.red(this) + Color.red(other)) / 2,
                (Color.green(this) + Color.green(other)) / 2,
                (Color.blue(this) + Color.blue(other)) / 2
            )
        // Perceived brightness of the blended colour decides the text colour
        val y = (0.299 * Color.red(blend) + 0.587 * Color.green(blend) + 0.114 * Color.blue(blend))
        // White with black blends to 127 per channel, because (255 + 0) / 2 truncates to 127. Its
        // brightness is then 127, so white text is chosen. Two whites stay at 255 and get black
        // text.
        return if (y > 186.0) {
            requireContext().getColor(R.color.color_black)
        } else {
            requireContext().getColor(R.color.color_white)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads only the toolbar's top, by the top system inset.
        vb.toolbar.applyWindowSystemInsets { target, insets ->
            target.updatePadding(top = insets.top)
        }
        // The toolbar's back arrow pops this fragment off the navigation back stack.
        vb.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The progress while loading,
        // the error panel on a failure (with its retry) or where the rating is unavailable (with the server's words),
        // else the rating.
        profileViewModel.state.observe(viewLifecycleOwner) { state ->
            vb.progressBar.isVisible = state == ProfileViewModel.RatingState.Loading
            vb.loadError.root.isVisible = state is ProfileViewModel.RatingState.RatingUnavailableError || state == ProfileViewModel.RatingState.Failed
            // The title shows in both error states; only the text and the retry button differ
            // between them.
            vb.loadError.errorTitle.isVisible = true
            vb.content.isVisible = state is ProfileViewModel.RatingState.Loaded
            when (state) {
                is ProfileViewModel.RatingState.RatingUnavailableError -> {
                    vb.loadError.errorTitle.text = state.title
                    vb.loadError.errorText.text = state.description
                    vb.loadError.errorText.isVisible = true
                    vb.loadError.errorRetry.isVisible = false
                }
                ProfileViewModel.RatingState.Failed -> {
                    vb.loadError.errorTitle.setText(R.string.error_request_data_failed)
                    vb.loadError.errorText.isVisible = false
                    vb.loadError.errorRetry.isVisible = true
                }
                is ProfileViewModel.RatingState.Loaded -> showRating(state.rating)
                // Loading needs nothing beyond the visibility settings above.
                ProfileViewModel.RatingState.Loading -> Unit
            }
        }

        // Gets the lifecycle scope's coroutine context. A tap reloads, and the resulting state
        // reaches the observer above.
        vb.loadError.errorRetry.setOnClickListener(
            lifecycleScope.coroutineContext, listener = {
                profileViewModel.reload()
            }
        )
    }

    private fun showRating(details: RatingDetailsEntity) {
        // "dd MMMM": the day and the month's name, e.g. "07 March".
        vb.updateDate.text = getString(
            R.string.profile_update_date,
            details.updateDate.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMMM")),
        )
        val info = details.ratingInfo
        val rating = info.rating
        // A rating shows on its scale; without one, how far its calculation is.
        vb.containerRating.isVisible = !rating.isNullOrEmpty()
        vb.containerProgress.isVisible = rating.isNullOrEmpty()
        if (!rating.isNullOrEmpty()) {
            // When maxRating is present it sets the scale's end; otherwise the view keeps whatever
            // end it already had.
            info.maxRating?.let { vb.rating.endProgressValue = it.toInt() }
            // rating is a string here and is converted to a whole number for the animated scale.
            vb.rating.setPercentWithAnimation(rating.toInt())
            vb.ratingInfo.text = info.drivenTextDetail
            vb.ratingDrivenProgressText.text = info.drivenTextProgress
            // The progress text is set even when null, and then its view is hidden.
            vb.ratingDrivenProgressText.isVisible = info.drivenTextProgress != null
            val button = info.ratingButton
            vb.updateRatingInfo.isVisible = button != null
            if (button != null) {
                vb.updateRatingInfo.text = button.title
                // The button opens its link through openLink.
                vb.updateRatingInfo.setOnClickListener(lifecycleScope.coroutineContext) { openLink(button.link) }
            }
            val start = info.backgroundColors?.startColor
            val end = info.backgroundColors?.endColor
            // Only when both colours are present does the gradient replace the background and the
            // text colours change.
            if (start != null && end != null) {
                vb.containerRating.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(start), Color.parseColor(end)),
                )
                // Both hex strings are parsed again here; the contrast colour comes out the same
                // whichever one is the receiver.
                val textColor = Color.parseColor(start).pickContrastColor(Color.parseColor(end))
                vb.ratingInfo.setTextColor(textColor)
                vb.ratingInfoProgress.setTextColor(textColor)
            }
        } else {
            vb.ratingProgress.max = 100
            // Completion is a fraction: 0.35 becomes 35 of 100, and toInt truncates, so 0.999
            // shows as 99. When it is absent, the bar keeps its earlier progress.
            info.ratingCalculationCompletion?.let { vb.ratingProgress.progress = (it * 100).toInt() }
            vb.ratingInfoProgress.text = info.drivenTextDetail
        }

        vb.actions.isVisible = true
        // Each loaded state builds a new adapter from the actions. Only OPEN_STATS_ACTION taps do
        // anything here, and they navigate to the statistics dialog.
        vb.actions.adapter = ProfileActionAdapter(details.actions) { action ->
            if (action.action == RatingDetailsEntity.ActionType.OPEN_STATS_ACTION) {
                findNavController().navigate(R.id.action_profileFragment_to_profileStatisticsDialogFragment)
            }
        }

        // The loyalty benefits: a title, a subtitle and one or two blocks, each a card that opens its link.
        val benefits = details.loyaltyBenefits
        // The title, the subtitle and the blocks container all show or hide together, depending on
        // whether benefits exist.
        listOf(vb.loyaltyBenefitsTitle, vb.loyaltyBenefitsSubtitle, vb.loyaltyBenefitsBlocks).forEach { it.isVisible = benefits != null }
        if (benefits != null) {
            vb.loyaltyBenefitsTitle.text = benefits.title
            vb.loyaltyBenefitsSubtitle.text = benefits.subtitle
            // The left block always fills when benefits exist; the right card shows only when a
            // right block is present.
            showBlock(benefits.leftBlock, vb.loyaltyBenefitsLeftCard, vb.loyaltyBenefitsLeftTitle, vb.loyaltyBenefitsLeftStatus)
            vb.loyaltyBenefitsRightCard.isVisible = benefits.rightBlock != null
            benefits.rightBlock?.let { showBlock(it, vb.loyaltyBenefitsRightCard, vb.loyaltyBenefitsRightTitle, vb.loyaltyBenefitsRightStatus) }
        }
    }

    /** A benefit's card: grey-blue and its status enabled while it holds, light grey else; it opens its link. */
    private fun showBlock(block: RatingDetailsEntity.LoyaltyBenefits.Block, card: MaterialCardView, title: TextView, status: TextView) {
        title.text = block.title
        status.text = block.statusText
        status.isEnabled = block.isEnabled
        // The colour is resolved against the context's theme.
        card.setCardBackgroundColor(
            resources.getColor(if (block.isEnabled) R.color.color_light_grey_blue else R.color.color_light_gray, requireContext().theme),
        )
        val link = block.link
        // A card without a link is made not clickable.
        card.isClickable = link != null
        if (link != null) card.setOnClickListener(lifecycleScope.coroutineContext) { openLink(link) }
    }

    private fun openLink(link: String) {
        // Builds a view intent from the parsed link, so the system picks an app to handle it. If
        // no app can handle it, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
