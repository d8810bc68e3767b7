/*
 * Field descriptors over IncompleteDate properties; month, day of month and ISO day of week are
 * wrapped with min/max bounds of 1–12, 1–31 and 1–7, year has none.
 */
package io.appmetrica.analytics.impl

internal object DateFields {

    val year = NamedProperty2(FieldProperty(IncompleteDate::year))

    val monthNumber = BoundedField(FieldProperty(IncompleteDate::monthNumber), min = 1, max = 12)

    val dayOfMonth = BoundedField(FieldProperty(IncompleteDate::dayOfMonth), min = 1, max = 31)

    val isoDayOfWeek = BoundedField(FieldProperty(IncompleteDate::isoDayOfWeek), min = 1, max = 7)

    init {
        // Resolves the day-of-year property name
        IncompleteDate::dayOfYear.name
    }
}
