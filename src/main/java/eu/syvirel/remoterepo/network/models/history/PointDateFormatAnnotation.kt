package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable

/**
 * Wraps a format in a DateTimeComponentsFormattable for the qualifier set of the Point date
 * adapter.
 */
fun PointDateFormatAnnotation(format: DateTimeComponentsFormattable.Format) = DateTimeComponentsFormattable(format)
