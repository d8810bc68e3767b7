package radarmodel

import eu.syvirel.remoterepo.network.models.radar.GetRadarContextJsonResponse
import org.joda.time.LocalDateTime

/** The radar's options in a geozone: whether it may run, its texts, whose cars, how long and from when. */
data class Geozone(
    val availability: Availability,
    val texts: Texts,
    val contexts: List<Context>,
    val durations: List<Int>,
    val defaultDuration: Int?,
    val time: LocalDateTime,
    val options: Options,
) {
    sealed class Availability {
        object Available : Availability()
        data class Forbidden(val message: String, val title: String) : Availability()
    }

    data class Texts(val title: String, val postfix: String?)

    /** The start times offered, as the server words the range. */
    data class Options(val title: String, val subtitle: String?, val searchStartTimeRange: String)

    /** Whose cars the radar looks for (the user's own or a company's) and their models. */
    data class Context(val name: String, val corporateId: String?, val models: List<Model>) {
        data class Model(val id: String, val name: String, val iconUrl: String?, val optionIds: List<String>)
    }

    companion object {
        fun of(response: GetRadarContextJsonResponse) = with(response) {
            Geozone(
                radarAvailabilityValue.let {
                    if (it.statusValue == "available") Availability.Available
                    else Availability.Forbidden(it.unavailableMessageValue.orEmpty(), it.unavailableTitleValue.orEmpty())
                },
                Texts(titleValue, startTimeValue.postfixValue),
                contextListValue.map { c -> Context(c.nameValue, c.corporateIdValue, c.carModelsValue.map { Context.Model(it.idValue, it.nameValue, it.iconUrlValue, it.optionsValue.orEmpty()) }) },
                availableSearchDurationListValue,
                defaultSearchDurationValue,
                geozoneTimeValue.let { LocalDateTime(it.year, it.monthNumber, it.dayOfMonth, it.hour, it.minute, it.second) },
                Options(startTimeValue.titleValue, startTimeValue.subtitleValue, startTimeValue.searchStartTimeRangeValue),
            )
        }
    }
}
