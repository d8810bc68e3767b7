/*
 * Edits the ride-history filters: a start and end date and two switches for canceled and fined
 * rents. Clicks and switch changes go to the fragment-scoped HistoryFiltersViewModel. Its LiveData
 * push values back into the views, and its event flow asks the fragment either to open a date
 * picker or to report a save. A picked day comes back through bindDatePicker, which turns the
 * picker's millis into a UTC date before handing it to the view model. On save the fragment posts
 * a fragment result and then calls H on the activity-scoped NavigateBackViewModel.
 */
package eu.syvirel.app.ui.rideshistory.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import eu.syvirel.app.databinding.FragmentHistoryFiltersBinding
import eu.syvirel.app.ui.rideshistory.filters.HistoryFiltersViewModel.Event
import io.appmetrica.analytics.impl.HiltFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.FragmentViewHelpers
import ru.belkacar.belkacar.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class HistoryFiltersFragment : HiltFragmentBase(R.layout.fragment_history_filters) {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity, unlike viewModel below, which lives only as long as this fragment.
     */
    private val historyViewModel by activityViewModels<NavigateBackViewModel>()
    private val viewModel by viewModels<HistoryFiltersViewModel>()
    private val vb: FragmentHistoryFiltersBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { type(statusBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        vb.toolbar.setTitle(R.string.history_filters_title)
        vb.toolbar.inflateMenu(R.menu.menu_ride_history_filters)

        // The menu's one item resets the filters.
        vb.toolbar.setOnMenuItemClickListener { viewModel.onResetClicked(); true }

        FragmentViewHelpers.applyWindowInsets(vb.applyButton) { type(navigationBars = true) { margin(bottom = true) } }

        // Apply, start-date and end-date taps each go through ViewExtensions.throttleClicks with a
        // scope from this fragment's lifecycle, and only the lambda reaches the view model.
        ViewExtensions.throttleClicks(vb.applyButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onApplyClicked() }, 14)

        ViewExtensions.throttleClicks(vb.startRentDateEditText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onStartDateClicked() }, 14)

        ViewExtensions.throttleClicks(vb.endRentDateEditText, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onEndDateClicked() }, 14)

        // Setting isChecked from the observers below also fires this listener when the state
        // changes, so a value pushed by the view model is written straight back into the matching
        // property.
        vb.canceledRentsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.canceledRentsChecked = checked }

        vb.finedRentsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.finedRentsChecked = checked }

        viewModel.startDate.observe(viewLifecycleOwner) {
            // A null date clears the field. Otherwise it shows two-digit day and month and a
            // four-digit year, separated by dots.
            vb.startRentDateEditText.setText(it?.format(dateFormatter))
        }

        viewModel.endDate.observe(viewLifecycleOwner) {
            vb.endRentDateEditText.setText(it?.format(dateFormatter))
        }

        viewModel.canceledRentsEnabled.observe(viewLifecycleOwner) {
            vb.canceledRentsSwitch.isChecked = it
            // Skips the toggle animation so a restored state shows at once instead of sliding into
            // place.
            vb.canceledRentsSwitch.jumpDrawablesToCurrentState()
        }

        viewModel.finedRentsEnabled.observe(viewLifecycleOwner) {
            vb.finedRentsSwitch.isChecked = it
            vb.finedRentsSwitch.jumpDrawablesToCurrentState()
        }

        // A picker restored after a configuration change needs its listener again.
        (childFragmentManager.findFragmentByTag(START_PICKER_TAG) as? MaterialDatePicker<Long>)?.let { bindDatePicker(it, true) }
        (childFragmentManager.findFragmentByTag(END_PICKER_TAG) as? MaterialDatePicker<Long>)?.let { bindDatePicker(it, false) }

        LifecycleFlowCollector.collectWhileStarted(viewModel.events, this) {
            when (it) {
                is Event.Saved -> {
                    // Posted under "REQUEST_KEY_FILTERS" before H is called, so a listener
                    // registered for that key gets RESULT_KEY_SUCCESS = true.
                    setFragmentResult(
                        "REQUEST_KEY_FILTERS",
                        bundleOf("RESULT_KEY_SUCCESS" to true)
                    )
                    historyViewModel.H()
                }

                is Event.PickDate -> {
                    val currentSelection = it.openAt
                    // Both validators must pass: Forward accepts days on or after minDate, and
                    // Backward accepts days on or before maxDate. setStart and setEnd limit which
                    // months can be paged to, and setOpenAt only chooses the month shown first,
                    // not a selected day.
                    val picker = MaterialDatePicker.Builder.datePicker()
                        .setCalendarConstraints(
                            CalendarConstraints.Builder()
                                .setValidator(
                                    CompositeDateValidator.allOf(
                                        listOf(
                                            DateValidatorPointForward.from(it.minDate),
                                            DateValidatorPointBackward.before(it.maxDate)
                                        )
                                    )
                                )
                                .setOpenAt(currentSelection)
                                .setStart(it.minDate)
                                .setEnd(it.maxDate)
                                .build()
                        )
                        .build()
                    // The listener is attached before show. After recreation the pickers are found
                    // again by tag and rebound earlier in onViewCreated.
                    bindDatePicker(picker, it.isStartDate)
                    // The tag must match the lookup used on recreation, or a restored picker would
                    // stay without a listener.
                    picker.show(childFragmentManager, if (it.isStartDate) START_PICKER_TAG else END_PICKER_TAG)
                }
            }
        }
    }

    private fun bindDatePicker(picker: MaterialDatePicker<Long>, isStartDate: Boolean) {
        // Clearing first means rebinding a restored picker never leaves two listeners, which would
        // call the setter twice.
        picker.clearOnPositiveButtonClickListeners()
        picker.addOnPositiveButtonClickListener { timestamp ->
            val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneOffset.UTC).toLocalDate()
            // The picker's tag records which field opened it, so a late OK still
            // updates the right date.
            if (isStartDate) viewModel.setStartDate(date) else viewModel.setEndDate(date)
        }
    }

    companion object {

        /**
         * Shared by show and findFragmentByTag, so the start and end pickers can be told apart.
         */
        private const val START_PICKER_TAG = "START_DATE_PICKER"
        private const val END_PICKER_TAG = "END_DATE_PICKER"

        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
