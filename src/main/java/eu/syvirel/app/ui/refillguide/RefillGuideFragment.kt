/*
 * Shows the refill guide as a bottom sheet whose content comes from the state flow exposed as
 * viewModel.M. A null state shows a progress spinner, and a non-null state fills in the title,
 * badge, Markdown descriptions and guide button. Each time, after the next layout pass, the
 * sheet's height is passed to BottomSheetMover and reported to the view model. The host activity
 * must implement RefillInteractor, which is checked in onAttach; the interactor is cleared in
 * onDetach, so later clicks do nothing.
 */
package eu.syvirel.app.ui.refillguide

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentRefillGuideBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState

import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.RefillGuideArgs
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.RefillGuideHost
import io.appmetrica.analytics.impl.Sj1
import io.appmetrica.analytics.impl.HiltRefillGuideFragmentBase
import io.appmetrica.analytics.impl.BottomSheetMover
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions

import io.noties.markwon.Markwon
import ru.belkacar.belkacar.R

class RefillGuideFragment : HiltRefillGuideFragmentBase(R.layout.fragment_refill_guide) {
    private val navArgs by navArgs<RefillGuideArgs>()
    val vb: FragmentRefillGuideBinding by FragmentExtensions.fragmentViewBinding(this, FragmentRefillGuideBinding::class.java, EmptyBindingCallback.a_6)
    private val viewModel by viewModels<Sj1>()
    /**
     * Set in onAttach and reset to null in onDetach; the safe calls below make clicks outside that
     * window no-ops.
     */
    private var interactor: RefillInteractor? = null
    private val sheetId: Int = R.id.sheet

    override fun d2(): Int = sheetId

    fun dismissRefill() {
        val parentFragment = parentFragment
        E0?.b(true)
        // When nested under an RefillGuideHost parent, the parent's Q1 handles dismissal and the interactor is
        // not called.
        if (parentFragment is RefillGuideHost) {
            parentFragment.Q1()
        } else {
            interactor?.onRefillClicked(navArgs.a)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = requireActivity()
        // Failing fast here means that, while attached, interactor is never null.
        if (hostActivity !is RefillInteractor) throw IllegalStateException("Cannot find ${RefillGuideFragment::class.simpleName} interactor")
        interactor = hostActivity
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismissRefill() }, 14)
        // Status bar insets go in as padding for the loading notification but as margin for the
        // close button, so both sit below the status bar.
        vb.gasStationsLoadingNotification.applyInsetter { type(statusBars = true) { padding() } }
        vb.closeButton.applyInsetter { type(statusBars = true) { margin() } }

        // A single Markwon instance renders both descriptions on every state emission.
        val secondaryDescriptionDisposable = Markwon.create(requireContext())

        // Collection runs only while the view lifecycle is started, and each emission redraws the
        // whole sheet.
        LifecycleFlowCollector.collectWhileStarted(viewModel.M, viewLifecycleOwner) { state ->
            if (state == null) {
                ViewExtensions.makeInvisible(vb.title)
                ViewExtensions.hide(vb.bonusBadge)
                ViewExtensions.hide(vb.mainDescription)
                ViewExtensions.hide(vb.secondaryDescription)
                ViewExtensions.hide(vb.showGuideButton)
                ViewExtensions.show(vb.progress)

                val sheet = vb.sheet

                // sheet.height is read inside the Runnable, so the value used is the one the sheet
                // has when the pre-draw listener runs it.
                OneShotPreDrawListener.add(sheet, Runnable {
                    E0?.let { BottomSheetMover.d(it, BottomSheetMover.a.i(0), 0, null, null, true, true, null, null, 206) }
                    // Reports this fragment's TAG and the measured sheet height to the view model.
                    viewModel.b(TAG, sheet.height, true)
                })
            } else {
                E0?.b(true)

                vb.title.text = state.title
                ViewExtensions.show(vb.title)
                // The badge is gone for a null or empty text, so "" hides it while "50" shows it.
                vb.bonusBadge.isGone = state.bonuses_amount_text.isNullOrEmpty()
                vb.bonusBadge.text = state.bonuses_amount_text
                vb.root.isSelected = true

                MarkdownTextUtils.setMarkdown(vb.mainDescription, state.description.accent, secondaryDescriptionDisposable)
                ViewExtensions.show(vb.mainDescription)
                MarkdownTextUtils.setMarkdown(vb.secondaryDescription, state.description.simple, secondaryDescriptionDisposable)
                ViewExtensions.show(vb.secondaryDescription)
                vb.showGuideButton.text = state.button.title
                // Unlike the close button, this click always goes straight to the activity
                // interactor, even when the parent is a RefillGuideHost. The listener is set again
                // on each emission.
                ViewExtensions.throttleClicks(vb.showGuideButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { interactor?.onRefillClicked(navArgs.a) }, 14)
                ViewExtensions.show(vb.showGuideButton)
                ViewExtensions.show(vb.closeButton)
                ViewExtensions.hide(vb.progress)

                val sheet = vb.sheet

                OneShotPreDrawListener.add(sheet, Runnable {
                    // Unlike the loading branch, the measured sheet height is passed to
                    // BottomSheetMover.d here, not null.
                    E0?.let { BottomSheetMover.d(it, BottomSheetMover.a.i(0), 0, sheet.height, null, true, true, null, null, 202) }
                    viewModel.b(TAG, sheet.height, true)
                })
            }
        }

        // The close button is hidden once the sheet reaches HIDDEN, and the callback added with
        // addCallback shows it again.
        b2().apply {
            addStateCallback(SheetState.HIDDEN) { ViewExtensions.hide(vb.closeButton) }
            addCallback { ViewExtensions.show(vb.closeButton) }
        }
    }

    companion object {
        val TAG: String = RefillGuideFragment::class.simpleName!!
    }

    /**
     * The host activity must implement this; onRefillClicked receives navArgs.a.
     */
    interface RefillInteractor {
        fun onRefillClicked(carId: String)
    }
}
