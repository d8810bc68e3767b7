package io.appmetrica.analytics.impl

/** A distance option of the calculator's time option was chosen (by the user, or restored). */
data class DistanceOptionSelected(val categoryIndex: Int, val itemIndex: Int, val byUser: Boolean)
