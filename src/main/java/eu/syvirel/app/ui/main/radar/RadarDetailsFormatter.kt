/*
 * Builds the display strings for the radar details. One string sums up the corp context's name and
 * which car models are selected. The other says when the radar runs, with the time shown in
 * 24-hour or 12-hour form to match the device setting. The day-month and year formatters are
 * shared constants, while the time formatter is rebuilt on every use so that a changed device
 * setting is picked up.
 */
package eu.syvirel.app.ui.main.radar

import android.content.Context
import android.text.format.DateFormat
import ru.belkacar.belkacar.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal object RadarDetailsFormatter {

    private val dayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    private val yearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")

    fun describeModels(corpContext: SelectedRadarPreferences.CorpContext, context: Context): String {
        val name = corpContext.name
        val models = corpContext.carModels
        val modelIds = models.allModelIds
        val selectedIds = models.selectedModelIds
        val models_radar_details_text = when {
            // All models count as selected when the list is empty or every model is selected: 3 of
            // 5 selected gives the plural text with quantity 3, while 5 of 5 gives the all-models
            // text.
            modelIds.isEmpty() || selectedIds.size == modelIds.size ->
                context.getString(R.string.radar_details_all_models)
            else ->
                context.resources.getQuantityString(
                    R.plurals.radar_details_few_models,
                    selectedIds.size,
                    selectedIds.size,
                )
        }
        // A null name is dropped, leaving only the models text; otherwise the two parts are joined
        // with a comma and a newline.
        return arrayOf(name, models_radar_details_text).filterNotNull().joinToString(",\n")
    }

    fun formatRadarTime(
        radarTimeUntilDetailsTime: LocalDateTime?,
        radiusTitle: String?,
        context: Context,
    ): String {
        // A missing time is shown with the "now" text, and in that case the radius title is not
        // added.
        if (radarTimeUntilDetailsTime == null) {
            return context.getString(R.string.radar_details_now)
        }
        return buildString {
            when {
                // A date that is neither today nor tomorrow, including a past one, takes the full
                // form, where the year is added after a space only outside the current year.
                radarTimeUntilDetailsTime.toLocalDate() == LocalDate.now() -> append(
                    context.getString(
                        R.string.radar_details_today,
                        radarTimeUntilDetailsTime.format(createTimeFormatter(context)),
                    )
                )
                radarTimeUntilDetailsTime.toLocalDate() == LocalDate.now().plusDays(1) -> append(
                    context.getString(
                        R.string.radar_details_tomorrow,
                        radarTimeUntilDetailsTime.format(createTimeFormatter(context)),
                    )
                )
                else -> append(
                    context.getString(
                        R.string.radar_details_time_full,
                        dayMonthFormatter.format(radarTimeUntilDetailsTime),
                        if (radarTimeUntilDetailsTime.year == LocalDate.now().year) "" else " " + yearFormatter.format(radarTimeUntilDetailsTime),
                        radarTimeUntilDetailsTime.format(createTimeFormatter(context))
                    )
                )
            }
            // A null radius title adds nothing.
            append(radiusTitle.orEmpty())
        }
    }

    fun createTimeFormatter(context: Context): DateTimeFormatter =
        if (DateFormat.is24HourFormat(context)) {
            DateTimeFormatter.ofPattern("H:mm")
        } else {
            DateTimeFormatter.ofPattern("h:mm a")
        }
}
