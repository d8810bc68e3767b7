package eu.syvirel.app.ui.rideshistory.filters

import android.content.SharedPreferences

/**
 * The ride history's filters as the filters screen stores them in the app's preferences: canceled
 * rides shown (flag), only fined rides (flag B), the period's first and last day (millis).
 */
class HistoryFilterPrefs(private val preferences: SharedPreferences) {
    fun historyFilterFlag() = preferences.getBoolean(CANCELED, true)
    fun historyFilterFlagB() = preferences.getBoolean(FINED, false)
    fun isHistorySelectedDateEmpty() = !preferences.contains(START)
    fun historySelectedDate() = preferences.getLong(START, 0)
    fun isHistoryEndDateEmpty() = !preferences.contains(END)
    fun historyEndDate() = preferences.getLong(END, 0)

    fun save(canceled: Boolean, fined: Boolean, start: Long?, end: Long?) {
        val editor = preferences.edit().putBoolean(CANCELED, canceled).putBoolean(FINED, fined)
        if (start == null) editor.remove(START) else editor.putLong(START, start)
        if (end == null) editor.remove(END) else editor.putLong(END, end)
        editor.apply()
    }

    private companion object {
        const val CANCELED = "history_filter_canceled"
        const val FINED = "history_filter_fined"
        const val START = "history_filter_start"
        const val END = "history_filter_end"
    }
}
