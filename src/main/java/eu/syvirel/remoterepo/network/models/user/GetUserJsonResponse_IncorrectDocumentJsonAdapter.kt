/*
 * Converts between JSON objects with title, description, is_obligatory and field_list and
 * GetUserJsonResponse.IncorrectDocument values. c reads entries into locals by the index B0
 * returns. title, description and field_list are required: a decoded null throws inside the loop,
 * and an absent key throws after it. is_obligatory may be missing or null and is passed on as
 * null. n writes the four keys in a fixed order, with the list delegated to listAdapter.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_IncorrectDocumentJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.IncorrectDocument>() {
    /**
     * The indices 0 to 3 in c follow this order.
     */
    private val options: UC0.a = UC0.a.a("title", "description", "is_obligatory", "field_list")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "title")

    /**
     * Requested with the boxed Boolean type, so the adapter is typed Boolean? and a null for
     * is_obligatory needs no check.
     */
    private val booleanAdapter: XB0<Boolean?> = moshi.b(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "is_obligatory")

    /**
     * The element type comes from TL1.d built over List and IncorrectField, so each element is
     * read and written by whatever adapter moshi returns for IncorrectField.
     */
    private val listAdapter: XB0<List<GetUserJsonResponse.IncorrectDocument.IncorrectField>> = moshi.b(TL1.d(List::class.java, GetUserJsonResponse.IncorrectDocument.IncorrectField::class.java), kotlin.collections.emptySet(), "field_list")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.IncorrectDocument" + ')'

    /**
     * If a key appears twice, the later value replaces the earlier one, because each branch
     * reassigns its local.
     */
    override fun c(reader: UC0): GetUserJsonResponse.IncorrectDocument {
        reader.beginObject()
        var titleText: String? = null
        var descriptionText: String? = null
        var obligatoryFlag: Boolean? = null
        var fields: List<GetUserJsonResponse.IncorrectDocument.IncorrectField>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    titleText = stringAdapter.c(reader)
                    // This covers an explicit null; a missing title falls through to the elvis
                    // throw below.
                    if (titleText == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }
                1 -> {
                    descriptionText = stringAdapter.c(reader)
                    if (descriptionText == null) {
                        throw iQ1.m("description",
                            "description", reader)
                    }
                }
                // No null check here, unlike the other three branches.
                2 -> obligatoryFlag = booleanAdapter.c(reader)
                3 -> {
                    fields = listAdapter.c(reader)
                    if (fields == null) {
                        throw iQ1.m("field_list", "field_list",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments make the order of these lines independent of the constructor's parameter
        // order.
        return GetUserJsonResponse.IncorrectDocument(
            titleText = titleText ?: throw iQ1.g("title", "title", reader),
            descriptionText = descriptionText ?: throw iQ1.g("description", "description", reader),
            obligatoryFlag = obligatoryFlag,
            fields = fields ?: throw iQ1.g("field_list", "field_list", reader)
        )
    }

    /**
     * A null value throws; all four keys are written even when obligatoryFlag is null.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.IncorrectDocument?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, `value`.titleText)
        writer.t("description")
        stringAdapter.n(writer, `value`.descriptionText)
        writer.t("is_obligatory")
        booleanAdapter.n(writer, `value`.obligatoryFlag)
        writer.t("field_list")
        listAdapter.n(writer, `value`.fields)
        writer.h()
    }
}
