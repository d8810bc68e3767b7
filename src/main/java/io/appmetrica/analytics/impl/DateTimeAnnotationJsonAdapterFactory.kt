/*
 * A Moshi adapter factory that looks through a type's annotations for the first of three date-time
 * qualifiers and builds a LocalDateAdapter from that annotation's format. If no such annotation is
 * present, create returns null, so Moshi goes on to other factories.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import java.lang.reflect.Type

class DateTimeAnnotationJsonAdapterFactory : JsonAdapter.Factory {

	override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
		// If several qualifiers are present, the set's iteration order decides which one is used.
		return annotations.firstNotNullOfOrNull { annotation: Annotation ->
			when (annotation) {
				is LocalDateFormattable -> {
					LocalDateAdapter(annotation.format.dateFormat())
				}

				is LocalDateTimeFormattable -> {
					LocalDateAdapter(annotation.format.dateTimeFormat())
				}

				is DateTimeComponentsFormattable -> {
					LocalDateAdapter(annotation.format.dateTimeFormat())
				}

				else -> {
					null
				}
			}
		}
	}
}
