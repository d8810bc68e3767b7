package io.appmetrica.analytics.impl

/** A time option of the calculator was chosen (by the user, or restored). */
data class TimeOptionSelected(val categoryIndex: Int, val byUser: Boolean)
