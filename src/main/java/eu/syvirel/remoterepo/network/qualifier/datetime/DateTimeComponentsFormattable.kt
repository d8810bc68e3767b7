/*
 * Marks a field that is read as an offset date-time in one of three patterns and turned into an
 * instant.
 */
package eu.syvirel.remoterepo.network.qualifier.datetime

import com.squareup.moshi.JsonQualifier
import java.time.format.DateTimeFormatter

/**
 * A date-time with its zone offset, read into an instant.
 */
@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class DateTimeComponentsFormattable(val format: Format) {
    enum class Format(val pattern: String) {
        yyyyMMddTHHmmssZ("yyyy-MM-dd'T'HH:mm:ssZ"),
        /**
         * xxx expects an offset with a colon, such as +03:00, whereas Z in the other two patterns
         * takes +0300.
         */
        yyyyMMddHHmmsshhmm("yyyy-MM-dd HH:mm:ssxxx"),
        yyyyMMddHHmmssZZ("yyyy-MM-dd HH:mm:ssZ");

        fun dateTimeFormat(): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
    }
}
