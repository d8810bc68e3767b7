/*
 * Converts CarReviewAfterRent.Prepare.Alert to and from a JSON object of four required text keys:
 * message, description, button_add_photo and button_skip. A single string adapter handles all of
 * them. c fills locals in any key order and builds the value after the object closes, and n writes
 * the keys back in the order of options.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.CarReviewAfterRent
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_CarReviewAfterRent_Prepare_AlertJsonAdapter(
    moshi: HT0
) : XB0<CarReviewAfterRent.Prepare.Alert>() {
    /**
     * Positions 0 to 3 here are the branch numbers used in c.
     */
    private val options = UC0.a.a("message", "description", "button_add_photo", "button_skip")
    /**
     * Shared by all four keys, despite the "message" label, so none of them may be null.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "message")

    override fun c(reader: UC0): CarReviewAfterRent.Prepare.Alert {
        reader.beginObject()
        var message: String? = null
        var description: String? = null
        var buttonAddPhoto: String? = null
        var buttonSkip: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // A JSON null fails on its own branch as soon as it is read, before the rest of
                // the object is read.
                0 -> message = stringAdapter.c(reader) ?: throw iQ1.m("message", "message", reader)
                1 -> description = stringAdapter.c(reader) ?: throw iQ1.m("description", "description", reader)
                2 -> buttonAddPhoto = stringAdapter.c(reader) ?: throw iQ1.m("button_add_photo", "button_add_photo", reader)
                3 -> buttonSkip = stringAdapter.c(reader) ?: throw iQ1.m("button_skip", "button_skip", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, after the object has closed. For example, an alert
        // without "button_skip" throws with that name even though its other three keys were read.
        return CarReviewAfterRent.Prepare.Alert(
            message = message ?: throw iQ1.g("message", "message", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
            buttonAddPhoto = buttonAddPhoto ?: throw iQ1.g("button_add_photo", "button_add_photo", reader),
            buttonSkip = buttonSkip ?: throw iQ1.g("button_skip", "button_skip", reader)
        )
    }

    /**
     * Refuses a null value, then writes the four keys in options order.
     */
    override fun n(writer: qD0, value: CarReviewAfterRent.Prepare.Alert?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("message")
        stringAdapter.n(writer, value.message)
        writer.t("description")
        stringAdapter.n(writer, value.description)
        writer.t("button_add_photo")
        stringAdapter.n(writer, value.buttonAddPhoto)
        writer.t("button_skip")
        stringAdapter.n(writer, value.buttonSkip)
        writer.h()
    }

    override fun toString(): String = Mq.h(74, "GeneratedJsonAdapter(GetRentJsonResponse.CarReviewAfterRent.Prepare.Alert)")
}
