// Stand-in for the SingleDateAndTimePicker library's picker view (its artifact is not served by the
// registry): it keeps the date chosen (the default date, or one selected), clamped to its range.
package com.github.florent37.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import java.util.Date

class SingleDateAndTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var selected: Date? = null

    fun setMinDate(date: Date) { minDate = date }

    fun setMaxDate(date: Date) { maxDate = date }

    fun setDefaultDate(date: Date) { selected = date }

    fun selectDate(calendar: Calendar) { selected = calendar.time }

    fun getDate(): Date? = selected?.let { date ->
        minDate?.takeIf { date.before(it) } ?: maxDate?.takeIf { date.after(it) } ?: date
    }
}
