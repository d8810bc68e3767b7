package eu.syvirel.remoterepo.network.qualifier.datetime

import com.squareup.moshi.JsonQualifier
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * A local date-time; a format with an offset writes it as UTC.
 */
@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class LocalDateTimeFormattable(val format: DateTimeFormat) {
    enum class DateTimeFormat(val pattern: String) {
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss"),
        yyyyMMddTHHmmssSSSZ("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        fun dateTimeFormat(): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC)
    }
}
