/*
 * Dispatches on kind to one of five callbacks that act on target. Kind 0 refreshes account
 * management after PIN enrollment. Kind 1 fades and shifts the car screen header during a slide.
 * Kind 2 applies a ride history period filter from a dialog result. Kind 3 toggles the main menu's
 * expanded state. Any other kind runs a fold that counts coroutine context elements. Every branch
 * casts its arguments without checks, so each kind must be paired with the matching target and
 * argument types. Kinds 0 to 3 return Unit; the fold returns the updated count.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.mainmenu.MainMenuFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.rideshistory.HistoryViewModel
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow

// Several two-argument callbacks in one class; [kind] selects which one runs on [target].
class UiCallback(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val bundle = second as Bundle
                // A missing PIN_ENROLLED_SUCCESS key defaults to false, so only an explicit true
                // logs and refreshes.
                if (bundle.getBoolean("PIN_ENROLLED_SUCCESS", false)) {
                    val viewModel = (target as AccountManagementFragment).viewModel
                    viewModel.analytics.logEvent("acc_mgmt_pin_code_enabled")
                    viewModel.refresh()
                }
                Unit
            }
            1 -> {
                val value = second as Float
                // Squaring makes the header fade faster than it moves: at 0.5, alpha is 0.25 while
                // the views sit half the container height lower.
                val alpha = value.pow(2)
                val fragment = target as CarFragment
                // At 1 the offset is 0 and the header is in place; at 0 it is pushed down by the
                // full container height.
                val offset = (1 - value) * fragment.binding.container.height
                fragment.binding.header.title.alpha = alpha
                fragment.binding.header.subtitle.alpha = alpha
                fragment.binding.header.icon.alpha = alpha
                fragment.binding.header.details.alpha = alpha
                fragment.binding.header.badge.alpha = alpha
                fragment.binding.header.title.translationY = offset
                fragment.binding.header.details.translationY = offset
                // The badge stays 12 dp above the other header views at every slide value.
                fragment.binding.header.badge.translationY = offset - dpToPx(12)
                fragment.binding.header.subtitle.translationY = offset
                fragment.binding.header.icon.translationY = offset
                fragment.binding.header.background.translationY = offset
                Unit
            }
            2 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                // Results for any other request key are ignored.
                if (requestKey != "EXTRA_REQUEST_PERIOD") {
                    Unit
                } else {
                    // The deselect key's presence alone clears the filter to an open period,
                    // whatever value it holds.
                    val deselect = bundle.containsKey("EXTRA_RESULT_DESELECT")
                    val fragment = target as HistoryFragment
                    if (deselect) {
                        fragment.viewModel.applyFilter(HistoryViewModel.Period(null, null))
                    } else {
                        // A missing selection leaves the current filter unchanged.
                        val selection = getParcelableCompat(
                            bundle,
                            PeriodSelectionDialog.Selection::class.java,
                            "EXTRA_RESULT_SELECTION"
                        ) as PeriodSelectionDialog.Selection?
                        if (selection != null) {
                            fragment.viewModel.applyFilter(HistoryViewModel.Period(selection.from, selection.to))
                        }
                    }
                    Unit
                }
            }
            3 -> {
                // Expanded only above 0.9, so exactly 0.9 counts as collapsed.
                val value = second as Float
                (target as MainMenuFragment).setExpanded(value > 0.9f)
                Unit
            }
            else -> {
                // Counts context elements shared with the collector's context and
                // rejects emissions that come from another coroutine.
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                // Finds the entry with the same key in target's context r, for comparison with the
                // emitted element.
                val collectElement = (target as jt1).r[key]
                // Under this key the elements are compared by parent chain rather than identity,
                // so an emission from a descendant of the collector's element still passes.
                if (key === KB0.a.a) {
                    val collectJob = collectElement as KB0?
                    var emissionParent: KB0? = null
                    var job = element as KB0?
                    while (job != null) {
                        // The walk stops at the collector's own element or at the first element
                        // that is not ku1; only ku1 elements are climbed past.
                        if (job === collectJob || job !is ku1) {
                            emissionParent = job
                            break
                        }
                        // The parent is read through the handle stored in RB0.b_4; a null handle
                        // ends the walk with no parent found, which passes below only when the
                        // collector's entry is also null.
                        val handle = RB0.b_4.get(job) as HR?
                        job = handle?.parent
                    }
                    // Example: a ku1 element whose parent is the collector's element stops there
                    // and passes; a chain ending at some other non-ku1 element throws.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A match adds to the count only when the collector has an entry; two null
                    // entries agree but add nothing.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch; a few later increments still leave the count
                    // negative.
                    count = Int.MIN_VALUE
                } else {
                    // Under any other key, only an identical element counts as shared.
                    count++
                }
                count
            }
        }
    }
}
