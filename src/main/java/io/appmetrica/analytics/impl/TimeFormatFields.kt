/*
 * Shared descriptors for the time fields of SettingsAccessor. Hour is limited to 0–23, and minute
 * and second to 0–59, as digit-limited counters. Fraction of second is a named property whose
 * default is DecimalFraction(0, 9).
 */
package io.appmetrica.analytics.impl

object TimeFormatFields {
    val hourField: DigitLimitedCounter<SettingsAccessor> = DigitLimitedCounter(FieldProperty(SettingsAccessor::hour), 0, 23)
    val minuteField: DigitLimitedCounter<SettingsAccessor> = DigitLimitedCounter(FieldProperty(SettingsAccessor::minute), 0, 59)
    val secondField: DigitLimitedCounter<SettingsAccessor> = DigitLimitedCounter(FieldProperty(SettingsAccessor::second), 0, 59)
    val fractionField: NamedProperty<SettingsAccessor, DecimalFraction> =
        NamedProperty(FieldProperty(SettingsAccessor::fractionOfSecond), defaultValue = DecimalFraction(0, 9))

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        // Reads the names of the amPm and hourOfAmPm property references
        SettingsAccessor::amPm.name
        SettingsAccessor::hourOfAmPm.name
    }
}
