package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable

/**
 * Builds a DateTimeComponentsFormattable from a format, for the qualifier set of the Detail
 * driving_date adapter.
 */
fun TollRoadDetailDateFormatAnnotation(format: DateTimeComponentsFormattable.Format) = DateTimeComponentsFormattable(format)
