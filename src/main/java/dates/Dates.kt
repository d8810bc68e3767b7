package dates

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** Whether the time falls on the device's today. */
fun isToday(time: LocalDateTime): Boolean = time.toLocalDate() == LocalDate.now()

/** Whether both times fall in the same month of the same year. */
fun isSameMonth(a: LocalDateTime, b: LocalDateTime): Boolean = a.year == b.year && a.monthOfYear == b.monthOfYear
