/*
 * Converts the nested detail of a toll road entry between JSON and
 * GetRentResponse.HistoryItems.TollRoad.Detail. The title and cost text use a shared String
 * adapter. The driving date uses a DateTime adapter selected by the DateTimeFormattable qualifier
 * with the "yyyy-MM-dd'T'HH:mm:ssZ" pattern. All three values are required: a JSON null throws
 * inside the loop, and an absent key throws when the result is built. Any other keys are skipped.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

public class GetRentResponse_HistoryItems_TollRoad_DetailJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.TollRoad.Detail>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.TollRoad.Detail"})"

    /**
     * The branch numbers in fromJson follow this order: 0 is title, 1 is cost_text and 2 is
     * driving_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cost_text", "driving_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "title")

    /**
     * Moshi picks this adapter by the qualifier annotation. The same pattern string must match
     * what the DateTime adapter registered for DateTimeFormattable accepts.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
            setOf(DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")), "driving_date")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.TollRoad.Detail {
        var titleText: String? = null
        var costLabel: String? = null
        var drivingDateValue: DateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches names against the encoded options without allocating a String for
            // each known key. Names it cannot match return -1 and fall to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    if (titleText == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    costLabel = nullableStringAdapter.fromJson(reader)
                    if (costLabel == null) {
                        throw Util.unexpectedNull("cost_text", "cost_text", reader)
                    }
                }
                2 -> {
                    drivingDateValue = dateTimeAdapter.fromJson(reader)
                    // A null date fails here with the path of the driving_date value, for example
                    // a path ending in .driving_date.
                    if (drivingDateValue == null) {
                        throw Util.unexpectedNull("driving_date", "driving_date", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue runs only after skipName has consumed the unmatched name, because
                    // selectName leaves that name in the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here can only mean the key never appeared, since explicit nulls already
        // threw. missingProperty reports the first such key in argument order.
        var result = GetRentResponse.HistoryItems.TollRoad.Detail(
                titleText = titleText ?: throw Util.missingProperty("title", "title", reader),
                costLabel = costLabel ?: throw Util.missingProperty("cost_text", "cost_text",
                reader), drivingDateValue = drivingDateValue ?: throw
                Util.missingProperty("driving_date", "driving_date", reader))
        return result
    }

    public override
            fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.TollRoad.Detail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("cost_text")
        nullableStringAdapter.toJson(writer, value_.costLabel)
        writer.name("driving_date")
        // The date is written back through the qualified adapter, so round trips use the same
        // format as parsing.
        dateTimeAdapter.toJson(writer, value_.drivingDateValue)
        writer.endObject()
    }
}
