/*
 * Converts CarReviewAfterRent.Prepare to and from a JSON object of six required text keys plus a
 * required nested "alert". c gathers keys in any order, rejecting JSON nulls as they arrive and
 * missing keys after the object closes. n writes all seven keys back in the order of options.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.CarReviewAfterRent
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_CarReviewAfterRent_PrepareJsonAdapter(
    moshi: HT0
) : XB0<CarReviewAfterRent.Prepare>() {
    /**
     * Names map to branch numbers 0 to 6 in c, and "alert" at 6 is the only one not read as text.
     */
    private val options = UC0.a.a(
        "title", "description", "photos_warning_message", "button_add_photo",
        "button_complete", "button_cancel", "alert"
    )
    /**
     * One non-null string adapter serves all six text keys, so none of them may be null.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "title")
    private val alertAdapter: XB0<CarReviewAfterRent.Prepare.Alert> = moshi.b(CarReviewAfterRent.Prepare.Alert::class.java, emptySet(), "alert")

    override fun c(reader: UC0): CarReviewAfterRent.Prepare {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var photosWarningMessage: String? = null
        var buttonAddPhoto: String? = null
        var buttonComplete: String? = null
        var buttonCancel: String? = null
        // Locals start as null so missing keys can be detected later, and a repeated key
        // overwrites the earlier value.
        var alert: CarReviewAfterRent.Prepare.Alert? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
                1 -> description = stringAdapter.c(reader) ?: throw iQ1.m("description", "description", reader)
                2 -> photosWarningMessage = stringAdapter.c(reader) ?: throw iQ1.m("photos_warning_message", "photos_warning_message", reader)
                3 -> buttonAddPhoto = stringAdapter.c(reader) ?: throw iQ1.m("button_add_photo", "button_add_photo", reader)
                4 -> buttonComplete = stringAdapter.c(reader) ?: throw iQ1.m("button_complete", "button_complete", reader)
                5 -> buttonCancel = stringAdapter.c(reader) ?: throw iQ1.m("button_cancel", "button_cancel", reader)
                // The nested alert is read through its own adapter and, like the texts, may not be
                // null.
                6 -> alert = alertAdapter.c(reader) ?: throw iQ1.m("alert", "alert", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are detected only here, after the whole object has been read. For example,
        // an object lacking "button_cancel" is read completely and then throws with that name.
        reader.endObject()
        return CarReviewAfterRent.Prepare(
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
            photosWarningMessage = photosWarningMessage ?: throw iQ1.g("photos_warning_message", "photos_warning_message", reader),
            buttonAddPhoto = buttonAddPhoto ?: throw iQ1.g("button_add_photo", "button_add_photo", reader),
            buttonComplete = buttonComplete ?: throw iQ1.g("button_complete", "button_complete", reader),
            buttonCancel = buttonCancel ?: throw iQ1.g("button_cancel", "button_cancel", reader),
            alert = alert ?: throw iQ1.g("alert", "alert", reader)
        )
    }

    /**
     * Refuses a null value, then writes each key in options order, ending with the nested alert.
     */
    override fun n(writer: qD0, value: CarReviewAfterRent.Prepare?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value.title)
        writer.t("description")
        stringAdapter.n(writer, value.description)
        writer.t("photos_warning_message")
        stringAdapter.n(writer, value.photosWarningMessage)
        writer.t("button_add_photo")
        stringAdapter.n(writer, value.buttonAddPhoto)
        writer.t("button_complete")
        stringAdapter.n(writer, value.buttonComplete)
        writer.t("button_cancel")
        stringAdapter.n(writer, value.buttonCancel)
        writer.t("alert")
        alertAdapter.n(writer, value.alert)
        writer.h()
    }

    override fun toString(): String = Mq.h(68, "GeneratedJsonAdapter(GetRentJsonResponse.CarReviewAfterRent.Prepare)")
}
