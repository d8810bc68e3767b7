/*
 * Offers preset ride-history periods (all time, last week, month or year) or a custom range, and
 * reports the choice to the parent fragment manager under REQUEST_KEY, with the period stored
 * under SELECTION. Preset taps go through select, which posts the result and dismisses. The custom
 * option dismisses first, then opens a date-range picker bounded by minDateMillis and
 * maxDateMillis, and its confirm button posts a result with the same keys. A null period stands
 * for all time, and closing the dialog posts no result.
 */
package eu.syvirel.app.ui.rideshistory.datedialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import eu.syvirel.app.databinding.FragmentDialogPeriodSelectionBinding
import io.appmetrica.analytics.impl.PeriodSelectionDialogBase
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize
import ru.belkacar.belkacar.R

class PeriodSelectionDialog : PeriodSelectionDialogBase(
    R.layout.fragment_dialog_period_selection,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    false
) {
    private val vb: FragmentDialogPeriodSelectionBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentDialogPeriodSelectionBinding::class.java,
        EmptyBindingCallback.a_6
    )
    private val viewModel by activityViewModels<NavigateBackViewModel>()

    // Lower bound of the selectable date range
    private val minDateMillis =
        LocalDate.now()
            .withYear(2016)
            .withMonth(10)
            .withDayOfMonth(4)
            .atStartOfDay()
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()

    /**
     * Upper bound of the selectable range: the last instant of today's date as read in UTC, so
     * today can still be picked.
     */
    private val maxDateMillis =
        LocalDate.now()
            .atTime(LocalTime.MAX)
            .atZone(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing only dismisses, so the listener receives no result and keeps its current period.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)

        ViewExtensions.throttleClicks(vb.specifyPeriodText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {

            // The dialog is dismissed before the picker is built, and the picker is shown on the
            // parent fragment manager so that it is not tied to this dialog.
            dismiss()

            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.history_specify_period)
                .setSelection(
                    androidx.core.util.Pair(
                        MaterialDatePicker.todayInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                )
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setStart(minDateMillis)
                        .setEnd(maxDateMillis)
                        .build()
                )
                .build()
            // The chosen range goes to the screen that opened this dialog, which is gone by then.
            val resultManager = parentFragmentManager
            // The picker returns each chosen day as milliseconds at UTC midnight, so converting
            // back in UTC gives the same calendar dates whatever the device zone is; for example,
            // 0 millis becomes 1970-01-01.
            picker.addOnPositiveButtonClickListener { range ->
                val day = { millis: Long -> java.time.Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate() }
                // Uses the same key pair as select, so the listener handles custom ranges and
                // presets alike.
                resultManager.setFragmentResult(REQUEST_KEY, bundleOf(SELECTION to Selection(day(range.first), day(range.second))))
            }
            // showNow commits synchronously under the "specify_period" tag.
            picker.showNow(parentFragmentManager, "specify_period")
        }, 14)

        ViewExtensions.throttleClicks(vb.allTimeText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            select(null)
        }, 14)

        ViewExtensions.throttleClicks(vb.weekText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The week preset starts seven days before today and ends today.
            select(Selection(LocalDate.now().minusWeeks(1), LocalDate.now()))
        }, 14)

        ViewExtensions.throttleClicks(vb.monthText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // minusMonths clamps to the length of the shorter month; from the 31st it gives the
            // 30th when the previous month has 30 days.
            select(Selection(LocalDate.now().minusMonths(1), LocalDate.now()))
        }, 14)

        ViewExtensions.throttleClicks(vb.yearText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // minusYears moves 29 February to 28 February in a non-leap year.
            select(Selection(LocalDate.now().minusYears(1), LocalDate.now()))
        }, 14)
    }

    /** Hands the period (none for all time) to the screen that opened this dialog, and closes. */
    private fun select(selection: Selection?) {
        // bundleOf stores a null selection as a null entry under SELECTION, which is how all time
        // is reported.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(SELECTION to selection))
        dismiss()
    }

    companion object {
        /**
         * The listener in the parent fragment must register under this key and read SELECTION from
         * the bundle.
         */
        const val REQUEST_KEY = "period_selection"
        const val SELECTION = "selection"
    }

    /**
     * Parcelable so that it can be put in the result Bundle.
     */
    @Parcelize
    data class Selection(val start: LocalDate, val end: LocalDate) : Parcelable
}
