/*
 * Marks a date-only field with its pattern; yyyy-MM-dd is the one format, and each call builds a
 * fresh formatter.
 */
package eu.syvirel.remoterepo.network.qualifier.datetime

import com.squareup.moshi.JsonQualifier
import java.time.format.DateTimeFormatter

@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class LocalDateFormattable(val format: Format) {
    enum class Format(val pattern: String) {
        yyyyMMdd("yyyy-MM-dd");

        fun dateFormat(): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
    }
}
