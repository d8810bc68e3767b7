/*
 * On click, computes a month position from the picker's layout manager minus one. When that
 * position is not negative, it builds a month that many months after the constraints' calendar and
 * passes it to the picker.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class DatePickerMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.f picker;
    public final com.google.android.material.datepicker.j constraints;

    public DatePickerMonthClickListener(com.google.android.material.datepicker.f picker, com.google.android.material.datepicker.j constraints) {
        this.picker = picker;
        this.constraints = constraints;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.f picker = this.picker;
        int previousPosition = ((LinearLayoutManager) picker.F0.getLayoutManager()).e1() - 1;
        // When e1() returns 0 the position is -1, and the click does nothing.
        if (previousPosition >= 0) {
            Calendar c = UtcCalendars.copy(this.constraints.a.a.a);
            // Field 2 is Calendar.MONTH, so a position of 3 yields the constraint calendar's month
            // plus three.
            c.add(2, previousPosition);
            picker.I(new CalendarMonth(c));
        }
    }
}
