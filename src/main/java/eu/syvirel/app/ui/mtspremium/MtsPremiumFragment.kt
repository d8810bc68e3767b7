/*
 * Shows a cashback settings screen driven by MtsPremiumViewModel. Two flows are collected against
 * the view lifecycle: one-shot events become error or success toasts, and UiState values switch
 * the layout between its loading, content and error looks. Content fills in the title, markdown
 * bullets with icons, the balance, the about block and two MtsPremiumModeView blocks; clicking an
 * unselected block launches an UpdateCashbackModeJob in the view model's scope. Retry reloads
 * settings on the IO dispatcher, and close is handed to the activity-scoped view model.
 */
package eu.syvirel.app.ui.mtspremium

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.databinding.FragmentMtsPremiumBinding
import eu.syvirel.app.databinding.ListItemMtsPremiumDescriptionBulletBinding
import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ps0
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.ShimmerToggle
import io.appmetrica.analytics.impl.FragmentExtensions
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import ru.belkacar.belkacar.R

class MtsPremiumFragment : ps0(R.layout.fragment_mts_premium) {
    /**
     * Scoped to the host activity rather than this fragment, so the close action reaches state
     * shared with the activity.
     */
    private val activityViewModel: NavigateBackViewModel by activityViewModels()

    val vb: FragmentMtsPremiumBinding by FragmentExtensions.fragmentViewBinding(this, FragmentMtsPremiumBinding::class.java, EmptyBindingCallback.a_6)

    val viewModel: MtsPremiumViewModel by viewModels()

    /**
     * Built once per fragment instance and reused as the content background every time a Content
     * state is drawn.
     */
    val backgroundDrawable: GradientDrawable = run {
        val colors = intArrayOf(
            Color.parseColor("#9BD5FF"),
            Color.parseColor("#9B93FF"),
            Color.parseColor("#9A8DFF"),
            Color.parseColor("#7C86FE")
        )
        val drawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
        // Each offset is the position of the color at the same index along the bottom-left to
        // top-right axis, so the first color holds until 35% and the last sits at the far corner;
        // below API 29 the colors stay evenly spaced.
        val offsets = floatArrayOf(0.35f, 0.6f, 0.75f, 1.0f)
        // Custom color offsets are only supported from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColors(colors, offsets)
        }
        drawable
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached, and field initializers
     * run at construction; one Markwon instance then serves every markdown view.
     */
    val textRenderer: Lazy<Any?> = lazy { Markwon.create(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewHelpers.applyWindowInsets(vb.closeButton) { type(statusBars = true) { margin(top = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.scrollableContent) { type(navigationBars = true) { padding(bottom = true) } }
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventsFlow, viewLifecycleOwner) { event ->
            when (event) {
                MtsPremiumViewModel.Event.ErrorShown ->
                    AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                is MtsPremiumViewModel.Event.FailedUpdateSettings -> AppToasts.showText(this, ToastStyle.ERROR, event.message)
                is MtsPremiumViewModel.Event.SettingsWasSuccessfullyUpdated -> AppToasts.showText(this, ToastStyle.SUCCESS, event.message)
            }
        }
        LifecycleFlowCollector.collectWhileStarted(viewModel.state, viewLifecycleOwner) { state ->
            when (state) {
                MtsPremiumViewModel.UiState.Initial -> {
                    ViewExtensions.hide(vb.scrollableContent)
                    ViewExtensions.hide(vb.loadError.root)
                    // The loading look uses the theme's colorSurface, while the error look below
                    // uses the color_surface resource; both replace the gradient set for content.
                    vb.contentLayout.setBackgroundColor(DisplayUnits.resolveContextThemeAttr(requireActivity(), R.attr.colorSurface))
                    ViewExtensions.show(vb.progress)
                    ShimmerToggle.setShimmerShown(vb.shimmer, false)
                    ViewExtensions.hide(vb.modes.root)
                }
                is MtsPremiumViewModel.UiState.Content -> {
                    vb.title.setText(state.title)
                    // Bullets are only built once
                    if (vb.descriptionBullets.childCount == 0) {
                        vb.descriptionBullets.removeAllViews()
                        state.descriptionBullets.forEachIndexed { index, bullet ->
                            val container = vb.descriptionBullets
                            // Not attached on inflate, so the layout params below can be set
                            // before the view is added by hand.
                            val binding = ListItemMtsPremiumDescriptionBulletBinding.inflate(
                                layoutInflater,
                                vb.descriptionBullets,
                                false
                            )
                            // The icon arrives as a data URL; decode its base64 payload
                            val bytes = bullet.e().substringAfter("base64,").decodeBase64()?.toByteArray()
                            // If the payload is not valid base64, decodeBase64 returns null, no
                            // Icon is created and the image view gets null.
                            val icon = bytes?.let { Icon.createWithData(it, 0, it.size) }
                            binding.icon.setImageIcon(icon)
                            MarkdownTextUtils.setMarkdown(binding.title, bullet.f(), textRenderer.value as Markwon)
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            val params = LinearLayout.LayoutParams(-1, -2)
                            // Spacing goes between bullets only: with three bullets the top
                            // margins are none, 12 units and 12 units.
                            if (index != 0) {
                                params.topMargin = DisplayUnits.b(12)
                            }
                            binding.root.layoutParams = params
                            container.addView(binding.root)
                        }
                    }
                    vb.balanceAmount.setText(state.balanceAmount)
                    vb.balanceText.setText(state.balanceText)
                    vb.aboutTitle.setText(state.aboutTitle)
                    MarkdownTextUtils.setMarkdown(vb.aboutDescription, state.aboutDescription, textRenderer.value as Markwon)
                    vb.modes.leftBlock.setCashbackMode(state.leftBlock)
                    // Reassigned on every Content emission, so the click always uses the block
                    // from the latest state; launching in viewModelScope lets the update outlive
                    // this view.
                    vb.modes.leftBlock.onItemClickedListener = {
                        viewModel.viewModelScope.launch { UpdateCashbackModeJob(viewModel, state.leftBlock.h()).run() }
                    }
                    vb.modes.rightBlock.setCashbackMode(state.rightBlock)
                    vb.modes.rightBlock.onItemClickedListener = {
                        viewModel.viewModelScope.launch { UpdateCashbackModeJob(viewModel, state.rightBlock.h()).run() }
                    }
                    ViewExtensions.show(vb.scrollableContent)
                    ViewExtensions.hide(vb.loadError.root)
                    vb.contentLayout.background = backgroundDrawable
                    ViewExtensions.hide(vb.progress)
                    // Unlike the other states, content stays visible here and the shimmer overlays
                    // it while state.loading is true.
                    ShimmerToggle.setShimmerShown(vb.shimmer, state.loading)
                    ViewExtensions.show(vb.modes.root)
                }
                MtsPremiumViewModel.UiState.Error -> {
                    ViewExtensions.hide(vb.scrollableContent)
                    ViewExtensions.show(vb.loadError.root)
                    vb.contentLayout.setBackgroundResource(R.color.color_surface)
                    ViewExtensions.hide(vb.progress)
                    ShimmerToggle.setShimmerShown(vb.shimmer, false)
                    ViewExtensions.hide(vb.modes.root)
                }
            }
        }
        // The retry coroutine runs in viewModelScope on Dispatchers.IO, so the reload is not
        // cancelled when the fragment's view is destroyed.
        ViewExtensions.throttleClicks(vb.loadError.errorRetry, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadSettings() } }, 14)
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { activityViewModel.H() }, 14)
    }
}
