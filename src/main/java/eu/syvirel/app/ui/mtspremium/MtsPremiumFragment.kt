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
import eu.syvirel.app.databinding.FragmentMtsPremiumBinding
import eu.syvirel.app.databinding.ListItemMtsPremiumDescriptionBulletBinding
import io.appmetrica.analytics.impl.GH1
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Or
import io.appmetrica.analytics.impl.Po
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RF1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.UG0
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.l70
import io.appmetrica.analytics.impl.pO
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.ps0
import io.appmetrica.analytics.impl.tP0
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.vv
import io.appmetrica.analytics.impl.wv
import okio.ByteString.Companion.decodeBase64
import ru.belkacar.belkacar.R

class MtsPremiumFragment : ps0(R.layout.fragment_mts_premium) {
    private val activityViewModel: Nj0 by activityViewModels()

    val vb: FragmentMtsPremiumBinding by wv.O(this, FragmentMtsPremiumBinding::class.java, pQ1.a_6)

    val viewModel: MtsPremiumViewModel by viewModels()

    /**
     * Built once per fragment instance and reused each time Content is shown.
     */
    val backgroundDrawable: GradientDrawable = run {
        val colors = intArrayOf(
            Color.parseColor("#9BD5FF"),
            Color.parseColor("#9B93FF"),
            Color.parseColor("#9A8DFF"),
            Color.parseColor("#7C86FE")
        )
        val drawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
        // Each offset pairs with the color at the same index, so the first color holds until 35%
        // of the diagonal.
        val offsets = floatArrayOf(0.35f, 0.6f, 0.75f, 1.0f)
        // Custom color offsets are only supported from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColors(colors, offsets)
        }
        drawable
    }

    val textRenderer: RF1 = UG0.b(Nr(18, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uc1.g(vb.closeButton, Or(18))
        uc1.g(vb.scrollableContent, Po(19))
        dh0.b(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                MtsPremiumViewModel.Event.UnknownError ->
                    QI1.b(this, RI1.ERROR, R.string.error_toast_something_went_wrong)
                is MtsPremiumViewModel.Event.Error -> QI1.c(this, RI1.ERROR, event.message)
                is MtsPremiumViewModel.Event.Success -> QI1.c(this, RI1.SUCCESS, event.message)
            }
        }
        dh0.b(viewModel.state, viewLifecycleOwner) { state ->
            when (state) {
                // Every state branch sets all six views, so nothing from the previous state stays
                // visible.
                MtsPremiumViewModel.State.Loading -> {
                    LR1.f(vb.scrollableContent)
                    LR1.f(vb.loadError.root)
                    vb.backgroundContainer.setBackgroundColor(Qq1.d(requireActivity(), R.attr.colorSurface))
                    LR1.i(vb.loadingView)
                    vv.a(vb.statusView, false)
                    LR1.f(vb.bottomContainer)
                }
                is MtsPremiumViewModel.State.Content -> {
                    // Texts and modes are reapplied on every Content state, unlike the bullets.
                    vb.titleView.setText(state.title)
                    // Bullets are only built once
                    if (vb.bulletsContainer.childCount == 0) {
                        vb.bulletsContainer.removeAllViews()
                        state.bullets.forEachIndexed { index, bullet ->
                            val container = vb.bulletsContainer
                            val binding = ListItemMtsPremiumDescriptionBulletBinding.inflate(
                                layoutInflater,
                                vb.bulletsContainer,
                                false
                            )
                            // The icon arrives as a data URL; decode its base64 payload
                            val bytes = bullet.e().substringAfter("base64,").decodeBase64()?.toByteArray()
                            // Without a "base64," marker the whole string is decoded; invalid
                            // base64 gives null, which clears the icon.
                            val icon = bytes?.let { Icon.createWithData(it, 0, it.size) }
                            binding.iconView.setImageIcon(icon)
                            GH1.d(binding.textView, bullet.f(), textRenderer.value as tP0)
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            val params = LinearLayout.LayoutParams(-1, -2)
                            // Spacing goes only between bullets, so the first sits flush with the
                            // container top.
                            if (index != 0) {
                                params.topMargin = Qq1.b(12)
                            }
                            binding.root.layoutParams = params
                            container.addView(binding.root)
                        }
                    }
                    vb.subtitleView.setText(state.subtitle)
                    vb.modesTitleView.setText(state.modesTitle)
                    vb.modesHintView.setText(state.modesHint)
                    GH1.d(vb.termsView, state.terms, textRenderer.value as tP0)
                    vb.cashbackModes.firstModeView.setCashbackMode(state.firstCashbackMode)
                    // The listeners are replaced on each Content state so they capture the latest
                    // state.
                    vb.cashbackModes.firstModeView.onItemClickedListener = pO(3, this, state)
                    vb.cashbackModes.secondModeView.setCashbackMode(state.secondCashbackMode)
                    vb.cashbackModes.secondModeView.onItemClickedListener = l70(2, this, state)
                    LR1.i(vb.scrollableContent)
                    LR1.f(vb.loadError.root)
                    // Only content gets the gradient; loading and error use a flat surface color.
                    vb.backgroundContainer.background = backgroundDrawable
                    LR1.f(vb.loadingView)
                    vv.a(vb.statusView, state.showStatus)
                    LR1.i(vb.bottomContainer)
                }
                MtsPremiumViewModel.State.Error -> {
                    LR1.f(vb.scrollableContent)
                    LR1.i(vb.loadError.root)
                    vb.backgroundContainer.setBackgroundResource(R.color.color_surface)
                    LR1.f(vb.loadingView)
                    vv.a(vb.statusView, false)
                    LR1.f(vb.bottomContainer)
                }
            }
        }
        LR1.l(vb.loadError.retryButton, iK2.h(lifecycle).b, 0L, null, Wr(11, this), 14)
        LR1.l(vb.closeButton, iK2.h(lifecycle).b, 0L, null, Xr(8, this), 14)
    }
}
