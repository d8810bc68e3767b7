/*
 * Maps a history point, made of a date and an address, between JSON and
 * GetRentResponse.HistoryItems.Point. The date goes through a DateTime adapter that Moshi looks up
 * by the DateTimeFormattable qualifier, and the address goes through a plain String adapter. Both
 * keys are required in both directions of reading: null values throw during the loop, and absent
 * keys throw when the object is built. Unknown keys are ignored.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

public class GetRentResponse_HistoryItems_PointJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.Point>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.Point"})"

    private val options: JsonReader.Options = JsonReader.Options.of("date", "address")

    /**
     * The qualifier, with its "yyyy-MM-dd'T'HH:mm:ssZ" pattern, decides which registered DateTime
     * adapter Moshi returns, and so how the string is parsed and formatted.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
            setOf(DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")), "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "address")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Point {
        var dateValue: DateTime? = null
        var addressText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and each occurrence is null-checked on its
            // own.
            when (reader.selectName(options)) {
                0 -> {
                    dateValue = dateTimeAdapter.fromJson(reader)
                    // A date string the qualified adapter turns into null is rejected here, just
                    // like a literal JSON null.
                    if (dateValue == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    addressText = nullableStringAdapter.fromJson(reader)
                    if (addressText == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required checks run only after endObject, so a truncated object fails at endObject
        // before this point.
        var result = GetRentResponse.HistoryItems.Point(
                dateValue = dateValue ?: throw Util.missingProperty("date", "date", reader),
                addressText = addressText ?: throw Util.missingProperty("address",
                "address", reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Point?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        // The same qualified adapter formats the date on output, so reading and writing share one
        // pattern.
        dateTimeAdapter.toJson(writer, value_.dateValue)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.addressText)
        writer.endObject()
    }
}
