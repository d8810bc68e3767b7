/*
 * Shows the screen for switching casco on or off across cars. It fills the rows and buttons from a
 * state object and reports each outcome with a toast. Each overridden method changes one part of
 * the screen. R swaps the content for the progress view, and D1 swaps back and rebuilds the rows.
 * H and x1 put the enable or disable button into loading, K sets the title, U shows the toast and
 * P closes the activity. Both buttons share one busy flag, and clicks go to z0. Disabling is first
 * confirmed in a dialog, whose answer comes back through a fragment result listener.
 */
package eu.syvirel.app.ui.casco

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentForcedCascoBinding

import io.appmetrica.analytics.impl.FragmentLifecycleScope
import io.appmetrica.analytics.impl.QA0
import io.appmetrica.analytics.impl.SI0
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.aT
import io.appmetrica.analytics.impl.VisibilityAndClickHelpers
import io.appmetrica.analytics.impl.qA
import io.appmetrica.analytics.impl.qT
import io.appmetrica.analytics.impl.sT
import io.appmetrica.analytics.impl.showOnPrimaryLoading

import ru.belkacar.belkacar.R

import java.util.concurrent.atomic.AtomicBoolean

class CascoEnableForAllCarsFragment : QA0<sT, qT>(R.layout.fragment_forced_casco), sT {
    companion object {
        @JvmField
        val TAG: String = CascoEnableForAllCarsFragment::class.simpleName!!
    }

    /**
     * Written by both H and x1 and read by both click filters, so the most recent of those two
     * calls decides whether either button reacts to clicks.
     */
    private val isBusy: AtomicBoolean = AtomicBoolean(false)
    val vb: FragmentForcedCascoBinding by viewBinding(FragmentForcedCascoBinding::class.java)

    /**
     * Undoes R by showing the content and hiding the progress view. It sets each button's
     * visibility from one flag of state.y(), then rebuilds the context rows from scratch.
     */
    override fun D1(state: aT) {
        val scheduledException = state.y()
        VisibilityAndClickHelpers.show(vb.scrollable)
        VisibilityAndClickHelpers.hide(vb.progress)
        VisibilityAndClickHelpers.setVisible(vb.enableButton, scheduledException.d())
        VisibilityAndClickHelpers.setVisible(vb.disableButton, scheduledException.c())
        val schroedinContext = state.w()
        // Cleared first so that repeated D1 calls replace the rows instead of appending
        // duplicates. If the fragment has no context, the container stays empty.
        vb.schroedinContextContainer.removeAllViews()
        val context = context
        val schroedinInflater = if (context != null) qA(context) else null
        schroedinInflater?.run {
            // each context contributes its info pairs followed by its name
            schroedinContext.map {
                it.e().toList() + listOf(it.f())
            }.flatten().forEach {
                // A String becomes a name row. A Pair becomes an info row, for example
                // Pair("Plate", "A1") gives "Plate: A1". Any other element is skipped. Both row
                // layouts need a TextView root, because the callback casts the inflated row to
                // TextView before adding it.
                if (it is String) {
                    a(
                        R.layout.view_item_schroedin_casco_context_name,
                        vb.schroedinContextContainer,
                        { row -> (row as android.widget.TextView).text = it; vb.schroedinContextContainer.addView(row) }
                    )
                } else if (it is Pair<*, *>) {
                    a(
                        R.layout.view_item_schroedin_casco_context_info,
                        vb.schroedinContextContainer,
                        { row -> (row as android.widget.TextView).text = "${it.first}: ${it.second}"; vb.schroedinContextContainer.addView(row) }
                    )
                }
            }
        }
    }

    override fun H(animate: Boolean) {
        isBusy.set(animate)
        vb.enableButton.showOnPrimaryLoading(animate)
    }

    /**
     * Only ACTIVATING uses timerString, which is inserted into the title format. Every other state
     * shows the fixed mixed title and ignores timerString.
     */
    override fun K(activationState: aT.b, timerString: String?) {
        vb.schroedinTitleTextView.text =
            when (activationState) {
                aT.b.ACTIVATING -> getString(R.string.casco_activating_title, timerString)
                else -> getString(R.string.casco_mixed_title)
            }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun P() {
        activity?.finish()
    }

    override fun R() {
        VisibilityAndClickHelpers.hide(vb.scrollable)
        VisibilityAndClickHelpers.show(vb.progress)
    }

    /**
     * Four outcomes. A successful activation needs hoursInt: with 3, the toast gets 3 as a number
     * and the hours plural chosen for 3. A successful activation with null hoursInt falls through
     * to the generic error toast. Disabling ignores hoursInt.
     */
    override fun U(activationRequested: Boolean, success: Boolean, hoursInt: Int?) {
        if (activationRequested) {
            if (success && hoursInt != null) {
                ToastMessages.showTextRes(
                    this,
                    ToastType.CASCO_SUCCESS,
                    R.string.casco_success_enabling_text,
                    hoursInt,
                    resources.getQuantityString(R.plurals.hours, hoursInt)
                )
            } else {
                ToastMessages.showTextRes(
                    this,
                    ToastType.ERROR,
                    R.string.error_toast_something_went_wrong
                )
            }
        } else {
            if (success) {
                ToastMessages.showTextRes(
                    this,
                    ToastType.SUCCESS,
                    R.string.casco_success_disabling_text
                )
            } else {
                ToastMessages.showTextRes(
                    this,
                    ToastType.ERROR,
                    R.string.error_toast_something_went_wrong
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        z0.O()
        // Status bar insets pad the scrolling content, while IME and navigation bar insets pad the
        // button row so it stays clear of the keyboard and system bar.
        vb.scrollable.applyInsetter(EnableButtonStyle)
        vb.buttons.applyInsetter(DisableButtonStyle)
        // Bound here so that the later loading calls in H and x1 can draw progress on these
        // buttons.
        bindProgressButton(vb.enableButton)
        bindProgressButton(vb.disableButton)
        VisibilityAndClickHelpers.throttleClicks(
            vb.enableButton,
            FragmentLifecycleScope.destroyScope(this@CascoEnableForAllCarsFragment), 0L, {
                // Clicks on either button are dropped while either one is in loading.
                !isBusy.get()
            }, {
                z0.n()
            })

        VisibilityAndClickHelpers.throttleClicks(
            vb.disableButton,
            FragmentLifecycleScope.destroyScope(this@CascoEnableForAllCarsFragment), 0L, {
                !isBusy.get()
            }, {
                // The listener is set before the dialog is shown, so the dialog's answer is not
                // missed. Because it is registered under a fixed key, it replaces any listener
                // from an earlier click, and it is tied to the view lifecycle. A missing or false
                // button flag makes getBoolean return false, so z0.disable() is not called.
                J1()
                    .setFragmentResultListener(
                        "REQUEST_KEY_CASCO_DISABLE", viewLifecycleOwner) { _, result ->
                            if (result.getBoolean(CASCO_DIALOG_BUTTON_KEY)) z0.disable()
                        }
                CascoDisableDialogFragment().show(
                    J1(),
                    null
                )
            })
    }

    override fun x1(animate: Boolean) {
        isBusy.set(animate)
        vb.disableButton.showOnPrimaryLoading(animate)
    }

    private object EnableButtonStyle : (SI0) -> Unit {
        override fun invoke(p: SI0) {
            p.type(statusBars = true) { padding() }
        }
    }

    private object DisableButtonStyle : (SI0) -> Unit {
        override fun invoke(p: SI0) {
            p.type(ime = true, navigationBars = true) { padding() }
        }
    }
}
