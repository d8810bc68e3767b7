/*
 * Converts between the JSON object for a fine's detail and
 * GetRentResponse.HistoryItems.Fine.Detail using Moshi. The constructor resolves one adapter per
 * value type from the given Moshi once, and fromJson and toJson then pass each property through
 * those adapters in a single pass. fine_type_text and amount_blocks are required, so a null or
 * absent value throws. The other six keys may be null or missing. Unknown keys are skipped.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

public class GetRentResponse_HistoryItems_Fine_DetailJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetRentResponse.HistoryItems.Fine.Detail>() {
    public override fun toString(): String =
            "GeneratedJsonAdapter(${"GetRentResponse.HistoryItems.Fine.Detail"})"

    /**
     * selectName returns the position in this list, and the when branches in fromJson depend on
     * it. For example, "car" maps to 5 and "amount_blocks" maps to 7. Reordering the list without
     * renumbering the branches would put values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fine_type_text",
            "fine_type_subtext",
            "fine_copy_text",
            "download_link",
            "title",
            "car",
            "offense_date",
            "amount_blocks")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "fine_type_text")

    /**
     * This is the same kind of String adapter as nullableStringAdapter. The only difference is
     * that fromJson never null-checks what this one returns.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "fine_type_subtext")

    private val carAdapter: JsonAdapter<GetRentResponse.HistoryItems.Car?> =
            moshi.adapter(GetRentResponse.HistoryItems.Car::class.java, emptySet<Annotation>(),
            "car")

    /**
     * Moshi must have a DateTime adapter registered for this DateTimeFormattable qualifier, or
     * constructing this class fails.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
            setOf(DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")), "offense_date")

    private val nullableListOfNullableAmountBlockAdapter:
            JsonAdapter<List<GetRentResponse.HistoryItems.Fine.Detail.AmountBlock?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetRentResponse.HistoryItems.Fine.Detail.AmountBlock::class.java), emptySet<Annotation>(),
            "amount_blocks")

    public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Fine.Detail {
        // Each local stays null until its key is read. After the loop, null means the key was
        // absent, or for optional keys, explicitly null.
        var typeText: String? = null
        var subtext: String? = null
        var copyText: String? = null
        var downloadUrl: String? = null
        var heading: String? = null
        var vehicle: GetRentResponse.HistoryItems.Car? = null
        var offense: DateTime? = null
        var amountBlocks: List<GetRentResponse.HistoryItems.Fine.Detail.AmountBlock?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    typeText = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with the property name and reader
                    // path, before the absent-key check after the loop.
                    if (typeText == null) {
                        throw Util.unexpectedNull("fine_type_text", "fine_type_text", reader)
                    }
                }
                1 -> {
                    subtext = optionalStringAdapter.fromJson(reader)
                }
                2 -> {
                    copyText = optionalStringAdapter.fromJson(reader)
                }
                3 -> {
                    downloadUrl = optionalStringAdapter.fromJson(reader)
                }
                4 -> {
                    heading = optionalStringAdapter.fromJson(reader)
                }
                5 -> {
                    vehicle = carAdapter.fromJson(reader)
                }
                6 -> {
                    offense = dateTimeAdapter.fromJson(reader)
                }
                7 -> {
                    amountBlocks = nullableListOfNullableAmountBlockAdapter.fromJson(reader)
                    if (amountBlocks == null) {
                        throw Util.unexpectedNull("amount_blocks", "amount_blocks", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue discards the value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws report required keys that never appeared. Optional values pass through
        // as null.
        var result = GetRentResponse.HistoryItems.Fine.Detail(
                typeText = typeText ?: throw Util.missingProperty("fine_type_text",
                "fine_type_text", reader),
                subtext = subtext,
                copyText = copyText,
                downloadUrl = downloadUrl,
                heading = heading,
                vehicle = vehicle,
                offense = offense,
                blocks = amountBlocks ?: throw Util.missingProperty("amount_blocks",
                "amount_blocks", reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Fine.Detail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order even when a value is null. Whether a null
        // pair stays in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("fine_type_text")
        nullableStringAdapter.toJson(writer, value_.typeText)
        writer.name("fine_type_subtext")
        optionalStringAdapter.toJson(writer, value_.subtext)
        writer.name("fine_copy_text")
        optionalStringAdapter.toJson(writer, value_.copyText)
        writer.name("download_link")
        optionalStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("title")
        optionalStringAdapter.toJson(writer, value_.heading)
        writer.name("car")
        carAdapter.toJson(writer, value_.vehicle)
        writer.name("offense_date")
        dateTimeAdapter.toJson(writer, value_.offense)
        writer.name("amount_blocks")
        nullableListOfNullableAmountBlockAdapter.toJson(writer, value_.blocks)
        writer.endObject()
    }
}
