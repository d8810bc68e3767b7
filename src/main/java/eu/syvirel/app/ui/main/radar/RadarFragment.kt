/*
 * Runs the radar's settings sheet over the map. It builds the contour slider, pushes each user
 * choice into the view model through setters, and renders the view model's live data: the panel
 * state, geozone, duration, start time, auto-reserve flag and busy flags. Sheet events from the
 * view model are collected to close the sheet, show settings or open the start-time picker. The
 * start-time and model pickers are dialogs whose answers also go to the view model. Callbacks are
 * looked up on each use, first on the parent fragment and then on the activity.
 */
package eu.syvirel.app.ui.main.radar

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import eu.syvirel.app.databinding.DialogBottomSheetDateTimePickerBinding
import eu.syvirel.app.databinding.FragmentRadarBinding
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment
import io.appmetrica.analytics.impl.DateSelectionCallback
import io.appmetrica.analytics.impl.DateTimeConfirmListener
import io.appmetrica.analytics.impl.DateTimePickerBottomSheet
import io.appmetrica.analytics.impl.PlacesViewModels
import io.appmetrica.analytics.impl.RadarFragmentBase
import io.appmetrica.analytics.impl.DateTimePickerDismissListener
import java.time.ZoneId
import java.util.Date
import org.joda.time.LocalDateTime
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

/**
 * The radar (wait for a car nearby) over the map: the area around the pin, the duration and the
 * cars are chosen in the settings panel, "find" sets the radar and the active panel cancels it.
 */
class RadarFragment : RadarFragmentBase(R.layout.fragment_radar) {

    /** The main screen, which holds the map under the radar. */
    interface Callbacks {
        /** Asks the map to report where its camera rests, the center of the radar's area. */
        fun reportMapState()
        fun closeFragment(fragment: Fragment)
        fun resetMap()
    }

    companion object {
        val TAG: String = RadarFragment::class.java.simpleName

        /** The areas offered: the minutes on foot around the pin. */
        private val CONTOURS = listOf(5, 10, 15, 20)
    }

    /**
     * Assigned first in onViewCreated, so reading it earlier throws.
     */
    lateinit var binding: FragmentRadarBinding
    val viewModel: RadarViewModel by viewModels()
    /** Whose cars and which models, as last picked. */
    private var corpContext = SelectedRadarPreferences.CorpContext()

    /**
     * Evaluated on every access, so it is null whenever neither the parent nor the activity
     * implements Callbacks.
     */
    private val callbacks: Callbacks?
        get() = parentFragment as? Callbacks ?: activity as? Callbacks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRadarBinding.bind(view)
        // The loading panel holds until radarState delivers a state.
        showPanel(binding.loading.root)
        callbacks?.reportMapState()
        with(binding.options) {
            // Each of the four labels reads CONTOURS at its index, so the label list and CONTOURS
            // must stay the same length.
            listOf(tick1Label, tick2Label, tick3Label, tick4Label).forEachIndexed { i, label ->
                label.text = getString(R.string.radar_minutes, CONTOURS[i])
            }
            slider.valueFrom = 0f
            // Slider positions 0 to 3 index CONTOURS; for example, position 2 gives 15 minutes.
            slider.valueTo = (CONTOURS.size - 1).toFloat()
            slider.stepSize = 1f
            slider.addOnChangeListener { _, value, _ -> viewModel.setContourMinutes(CONTOURS[value.toInt()]) }
            // The change listener fires only on changes, so the starting position is pushed once
            // by hand.
            viewModel.setContourMinutes(CONTOURS[slider.value.toInt()])
            durationClickable.setOnClickListener { chooseDuration() }
            startTimeClickable.setOnClickListener { viewModel.onStartTimeClicked() }
            criteriaClickable.setOnClickListener { chooseModels() }
            // The nowEnabled observer sets isChecked, and setting a CompoundButton to its current
            // value fires no change, so the observer and this listener don't loop.
            autoReserveSwitch.setOnCheckedChangeListener { _, checked -> viewModel.setNowEnabled(checked) }
            closeButton.setOnClickListener { close() }
        }
        binding.unavailable.hideButton.setOnClickListener { close() }
        binding.find.setOnClickListener { viewModel.onSearchClicked() }
        binding.active.cancelButton.setOnClickListener { viewModel.onCancelClicked() }

        // Each state shows exactly one panel through showPanel.
        viewModel.radarState.observe(viewLifecycleOwner) { state ->
            when (state) {
                RadarViewModel.RadarUiState.Loading -> showPanel(binding.loading.root)
                RadarViewModel.RadarUiState.Inactive -> showPanel(binding.options.root)
                is RadarViewModel.RadarUiState.Active -> {
                    // The active panel's title is fixed and doesn't depend on the state's
                    // contents.
                    binding.active.title.setText(R.string.radar_active_title)
                    showPanel(binding.active.root)
                }
                is RadarViewModel.RadarUiState.Unavailable -> {
                    binding.unavailable.title.text = state.title
                    binding.unavailable.description.text = state.message
                    showPanel(binding.unavailable.root)
                }
            }
        }
        viewModel.geozone.observe(viewLifecycleOwner) { geozone ->
            binding.options.title.text = geozone.texts.title
            // The server's default duration holds until the user picks one.
            if (viewModel.startDuration.value == null) {
                // For example, a null default with durations [30, 60] gives 30. With a null
                // default and an empty list, first() throws.
                viewModel.setDuration(geozone.defaultDuration ?: geozone.durations.first())
            }
        }
        viewModel.startDuration.observe(viewLifecycleOwner) {
            binding.options.duration.text = getString(R.string.radar_minutes, it)
        }
        viewModel.timeText.observe(viewLifecycleOwner) {
            // Shows the day, short month and 24-hour time, followed by the postfix if there is
            // one. A null time shows the start-now text.
            binding.options.startTime.text = it.startTimeOrNull?.toString("d MMM HH:mm")?.plus(it.postfix.orEmpty()) ?: getString(R.string.radar_start_now)
        }
        viewModel.nowEnabled.observe(viewLifecycleOwner) { binding.options.autoReserveSwitch.isChecked = it }
        // Buttons stay disabled while a request runs, so repeated taps aren't sent.
        viewModel.updating.observe(viewLifecycleOwner) { binding.find.isEnabled = !it }
        viewModel.cancelling.observe(viewLifecycleOwner) { binding.active.cancelButton.isEnabled = !it }
        // The collection lives in the view lifecycle scope and ends when the view is destroyed. It
        // isn't paused while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sheetEvents.collect { event ->
                when (event) {
                    RadarViewModel.RadarEvent.CloseSheet -> close()
                    // Both events show the settings panel. Any other event is ignored.
                    RadarViewModel.RadarEvent.OpenDetailsSheet, RadarViewModel.RadarEvent.OpenRadarSettings ->
                        showPanel(binding.options.root)
                    is RadarViewModel.RadarEvent.OpenStartTimeBottomSheet -> chooseStartTime(event)
                    else -> {}
                }
            }
        }
    }

    /** One panel at a time; "find" belongs to the settings. */
    private fun showPanel(panel: View) {
        listOf(binding.loading.root, binding.options.root, binding.active.root, binding.unavailable.root).forEach {
            it.visibility = if (it == panel) View.VISIBLE else View.GONE
        }
        // "find" sits outside the panels, so its visibility is set separately.
        binding.find.visibility = if (panel == binding.options.root) View.VISIBLE else View.GONE
    }

    private fun chooseDuration() {
        // Until the geozone arrives there are no durations, and the tap does nothing.
        val durations = viewModel.geozone.value?.durations ?: return
        AlertDialog.Builder(requireContext())
            .setItems(durations.map { getString(R.string.radar_minutes, it) }.toTypedArray()) { _, i ->
                viewModel.setDuration(durations[i])
            }
            .show()
    }

    /** The start time: a picker from the geozone's time over the hours offered ("0-24"); "now" starts at once. */
    private fun chooseStartTime(event: RadarViewModel.RadarEvent.OpenStartTimeBottomSheet) {
        // Converts from Joda to java.time, keeping the time only to the minute.
        val now = event.geozoneTime.let { java.time.LocalDateTime.of(it.year, it.monthOfYear, it.dayOfMonth, it.hourOfDay, it.minuteOfHour) }
        // For example, "0-24" gives [0, 24]. Unparsable parts are dropped, so "x-12" gives [12]:
        // the minimum becomes now+12h and the maximum falls back to now+24h.
        val hours = event.optionsStartTime?.searchStartTimeRange?.split("-")?.mapNotNull { it.trim().toLongOrNull() }
        val min = now.plusHours(hours?.getOrNull(0) ?: 0)
        val max = now.plusHours(hours?.getOrNull(1) ?: 24)
        // The geozone's wall-clock time is read in the device's zone to build the Dates for the
        // picker.
        val zone = ZoneId.systemDefault()
        val dialog = DateTimePickerBottomSheet(requireContext())
        val sheet = DialogBottomSheetDateTimePickerBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.title.text = event.optionsStartTime?.title
        DateTimePickerBottomSheet.showWithTime(requireContext(), sheet, event.optionsStartTime?.subtitle, now)
        sheet.picker.setMinDate(Date.from(min.atZone(zone).toInstant()))
        sheet.picker.setMaxDate(Date.from(max.atZone(zone).toInstant()))
        val selected = event.selectedTime?.let { java.time.LocalDateTime.of(it.year, it.monthOfYear, it.dayOfMonth, it.hourOfDay, it.minuteOfHour) }
        // The picker preselects the earlier choice, or the minimum when there is none.
        sheet.picker.setDefaultDate(Date.from((selected ?: min).atZone(zone).toInstant()))
        // Converts back to Joda. A null time clears the start, which means start now.
        val onSelected = DateSelectionCallback { _, time ->
            viewModel.setStartTime(time?.let { LocalDateTime(it.year, it.monthValue, it.dayOfMonth, it.hour, it.minute) })
        }
        // Done, or the sheet swiped away, takes the picker's time; "now" drops it.
        sheet.doneButton.setOnClickListener(DateTimeConfirmListener(sheet, dialog, min, max, onSelected))
        // Dismissing the sheet also delivers the picker's time, so swiping it away counts as a
        // choice.
        dialog.setOnDismissListener(DateTimePickerDismissListener(sheet, dialog, min, max, onSelected))
        sheet.nowButton.setOnClickListener {
            // The listener is removed first, so the dismiss below doesn't overwrite the null with
            // the picker's time.
            dialog.setOnDismissListener(null)
            viewModel.setStartTime(null)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun chooseModels() {
        val picker = ModelPickerDialogFragment()
        picker.arguments = Bundle().apply {
            // The picker opens with the models and the company last picked.
            putStringArray("selected_ids", corpContext.carModels.selectedModelIds.toTypedArray())
            putString("selected_id", corpContext.corporateId)
        }
        // The pick is kept so the next opening preselects it. With 5 of 5 models checked an empty
        // list is sent, and with 3 of 5 those 3 ids are sent.
        picker.onModelSelected = { picked ->
            corpContext = picked
            val models = picked.carModels
            // All models checked is sent as no choice.
            viewModel.setCorpContext(
                FormData.CorpContext(picked.corporateId, picked.name),
                models.selectedModelIds.takeIf { it.size < models.allModelIds.size }.orEmpty(),
            )
            binding.options.criteria.text = RadarDetailsFormatter.describeModels(picked, requireContext())
        }
        picker.show(childFragmentManager, ModelPickerDialogFragment.TAG)
    }

    /** The sheet closed: the main screen takes it away and follows the user again, as for its other sheets. */
    private fun close() {
        PlacesViewModels.childBottomSheetStateProvider.b(TAG)
        // With no callbacks found, the map isn't reset.
        callbacks?.resetMap()
    }
}
