/*
 * Holds the state of the ride-history filter screen: a period of two days, two switches, and
 * one-shot events for the screen. Saved values are read from prefs.preferences at construction and
 * pushed into LiveData for the view. The setters and the reset handler then change them, and only
 * onApplyClicked writes them back. Each value is kept both as a plain property, read by pickDate
 * and onApplyClicked, and as LiveData for the view, so every setter updates both.
 */
package eu.syvirel.app.ui.rideshistory.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import prefs.PrefsAggregator
import java.time.LocalDate

class HistoryFiltersViewModel(
    private val prefs: PrefsAggregator
) : BaseViewModel() {

    /**
     * Buffered channel for Event; receiveAsFlow hands each event to a single collector, so a Saved
     * or PickDate sent while nobody collects waits in the buffer instead of being dropped.
     */
    private val channel = Channel<Event>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    private val selectedDateData = MutableLiveData<DateTime?>()
    val selectedDateView: MutableLiveData<DateTime?> = selectedDateData

    // Dates later than the end of today are clamped to it
    fun setDate(date: DateTime?) {
        // Example: tomorrow 00:00 is after maxDate and becomes today 23:59:59.999; null stays null
        // and clears the selection.
        val newDate = date?.let { if (it <= maxDate) it else maxDate }
        selectedDate = newDate
        selectedDateData.postValue(newDate)
    }

    private val startDateData = MutableLiveData<DateTime?>()
    val startDateView: MutableLiveData<DateTime?> = startDateData

    private val filterFlagData = MutableLiveData<Boolean>()
    val filterFlagView: MutableLiveData<Boolean> = filterFlagData

    private val filterFlagBData = MutableLiveData<Boolean>()
    val filterFlagBView: MutableLiveData<Boolean> = filterFlagBData


    /**
     * Start of today with year, month and day replaced, so the lower bound keeps the start-of-day
     * time.
     */
    val minDate = DateTime.now().withTimeAtStartOfDay()
        .withYear(2016).withMonthOfYear(10).withDayOfMonth(4)
    /**
     * Last millisecond of the day on which the view model was built; it is never refreshed, so a
     * screen kept open past midnight still clamps to the earlier day.
     */
    val maxDate = DateTime.now().withTimeAtStartOfDay()
        .plusHours(23).plusMinutes(59).plusSeconds(59).plusMillis(999)

    var selectedDate: DateTime? = null
    var filterFlag: Boolean = prefs.preferences.historyFilterFlag()
    var filterFlagB: Boolean = prefs.preferences.historyFilterFlagB()
    var endDateValue: DateTime? = null

    init {
        val ph = prefs.preferences

        filterFlagData.postValue(filterFlag)
        filterFlagBData.postValue(filterFlagB)

        // A restored start date goes through setDate and is clamped; the restored end date below
        // is used as stored.
        if (!ph.isHistorySelectedDateEmpty()) setDate(DateTime(ph.historySelectedDate()))
        if (!ph.isHistoryEndDateEmpty()) {
            endDateValue = DateTime(ph.historyEndDate())
            startDateView.postValue(endDateValue)
        }
    }

    sealed class DialogState {
        object Idle : DialogState()
        data class ShowDateDialog(
            val isStartDate: Boolean,
            val preselectedDate: DateTime,
            val minDate: Long,
            val maxDate: Long
        ) : DialogState()
    }

    // The screen's names: the period's two days (the end is kept in startDateView), the switches
    // (canceled rides = filterFlag, fined rides = filterFlagB) and its events.
    val startDate: LiveData<LocalDate?> = selectedDateView.map { it?.let { d -> LocalDate.of(d.year, d.monthOfYear, d.dayOfMonth) } }
    val endDate: LiveData<LocalDate?> = startDateView.map { it?.let { d -> LocalDate.of(d.year, d.monthOfYear, d.dayOfMonth) } }
    val canceledRentsEnabled: LiveData<Boolean> = filterFlagView
    val finedRentsEnabled: LiveData<Boolean> = filterFlagBView
    /**
     * Property delegation to filterFlag: writing canceledRentsChecked changes the value
     * onApplyClicked saves but posts nothing to filterFlagView.
     */
    var canceledRentsChecked by ::filterFlag
    var finedRentsChecked by ::filterFlagB

    sealed interface Event {
        object Saved : Event
        data class PickDate(val isStartDate: Boolean, val openAt: Long, val minDate: Long, val maxDate: Long) : Event
    }

    fun onStartDateClicked() = pickDate(true, selectedDate)

    fun onEndDateClicked() = pickDate(false, endDateValue)

    private fun pickDate(isStartDate: Boolean, date: DateTime?) {
        // Without a chosen date the picker opens at maxDate; all three bounds are sent as epoch
        // milliseconds.
        viewModelScope.launch { channel.send(Event.PickDate(isStartDate, (date ?: maxDate).millis, minDate.millis, maxDate.millis)) }
    }

    fun setStartDate(date: LocalDate) = setDate(date.toDateTime())

    fun setEndDate(date: LocalDate) {
        // Clamped like setDate; the end date is not compared with the start date here.
        endDateValue = date.toDateTime().let { if (it <= maxDate) it else maxDate }
        startDateView.postValue(endDateValue)
    }

    /**
     * Midnight of that day in Joda's default time zone.
     */
    private fun LocalDate.toDateTime() = DateTime(year, monthValue, dayOfMonth, 0, 0)

    /** The reset menu item: no period, canceled rides shown, not only the fined ones. */
    fun onResetClicked() {
        // Only in-memory state is reset; the preferences keep their old values until
        // onApplyClicked saves.
        setDate(null)
        endDateValue = null
        startDateView.postValue(null)
        filterFlag = true
        filterFlagB = false
        filterFlagData.postValue(true)
        filterFlagBData.postValue(false)
    }

    /** Stores the filters, for the history screen to apply, and tells the screen. */
    fun onApplyClicked() {
        // Dates not chosen are passed as null millis.
        prefs.preferences.save(filterFlag, filterFlagB, selectedDate?.millis, endDateValue?.millis)
        viewModelScope.launch { channel.send(Event.Saved) }
    }
}
