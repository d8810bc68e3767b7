/*
 * Click listener that swaps a MaterialCalendar between its YEAR and DAY selectors; any other
 * selector state is left unchanged.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class DatePickerToggleListener implements View.OnClickListener {

    public final MaterialCalendar picker;

    public DatePickerToggleListener(MaterialCalendar picker) {
        this.picker  =  picker;
    }

    @Override
    public  final  void  onClick(final  View  view)  {
        final  MaterialCalendar  picker  =  this.picker;
        // The current selector is read once before either branch runs, so the setSelector call
        // cannot make both branches fire in one click.
        final  MaterialCalendar.CalendarSelector  current  =  picker.calendarSelector;
        final  MaterialCalendar.CalendarSelector  year  =  MaterialCalendar.CalendarSelector.YEAR;
        final  MaterialCalendar.CalendarSelector  day  =  MaterialCalendar.CalendarSelector.DAY;
        if  (current  ==  year)  picker.setSelector(day)  ;
        else  if  (current  ==  day)  picker.setSelector(year)  ;
    }
}
