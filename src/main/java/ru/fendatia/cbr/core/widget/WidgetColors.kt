package ru.fendatia.cbr.core.widget

/** The three colors together, or null when none of them is set. */
internal fun Int?.takeIfNotAllNull(second: Int?, third: Int?): Triple<Int?, Int?, Int?>? =
    if (this == null && second == null && third == null) null else Triple(this, second, third)
