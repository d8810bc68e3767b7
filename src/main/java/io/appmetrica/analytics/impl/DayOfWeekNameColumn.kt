/*
 * Day-of-week name column aliased by its source's method; equality and hash use only that method,
 * so two sources sharing a method give equal columns.
 */
package io.appmetrica.analytics.impl

class DayOfWeekNameColumn(val source: DateColumnSource) : ColumnBase<DayOfWeekValue>(
    table = DateFields.dayOfWeek,
    column = "dayOfWeekName",
    tableAlias = source.method,
) {
    override fun equals(other: Any?): Boolean {
        return other is DayOfWeekNameColumn && this.source.method == other.source.method
    }

    override fun hashCode(): Int {
        return source.method.hashCode()
    }
}
