/*
 * Converts between GetUserJsonResponse.PersonalFields and a JSON object with first_name, last_name
 * and email string members, in both directions. Reading walks the object's names once, sends each
 * known one through the shared string adapter and skips the rest. Writing emits the same three
 * names in a fixed order. None of the three is required, so any missing member leaves null in the
 * built value.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetUserJsonResponse_PersonalFieldsJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.PersonalFields>() {
    private val options: UC0.a = UC0.a.a("first_name", "last_name", "email")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "first_name")
    override fun c(reader: UC0): GetUserJsonResponse.PersonalFields {
        var firstNameValue: String? = null
        var lastNameValue: String? = null
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.f()) {
            // Branch numbers follow the order of names given to options, so 0 is first_name and 2
            // is email; a name repeated in the input overwrites the value read earlier.
            when (reader.B0(options)) {
                0 -> firstNameValue = stringAdapter.c(reader)
                1 -> lastNameValue = stringAdapter.c(reader)
                2 -> emailAddress = stringAdapter.c(reader)
                // unknown name: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserJsonResponse.PersonalFields(
                firstNameValue,
                lastNameValue,
                emailAddress,
        )
    }

    override fun n(writer: qD0, value_: GetUserJsonResponse.PersonalFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("first_name")
        stringAdapter.n(writer, value_.firstNameValue)
        writer.t("last_name")
        stringAdapter.n(writer, value_.lastNameValue)
        writer.t("email")
        stringAdapter.n(writer, value_.emailAddress)
        writer.h()
    }

    /**
     * Capacity 56 is exactly the length of the result: 21 characters of prefix, 34 of type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("GetUserJsonResponse.PersonalFields")
        append(')')
    }
}
