// Stand-ins for the SingleDateAndTimePicker library's wheel views (not served by the registry), named
// by the library's own layout: plain views.
package com.github.florent37.singledateandtimepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class WheelPicker(context: Context, attrs: AttributeSet?) : View(context, attrs)
class WheelAmPmPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelDayOfMonthPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelDayPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelHourPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelMinutePicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelMonthPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
class WheelYearPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs)
