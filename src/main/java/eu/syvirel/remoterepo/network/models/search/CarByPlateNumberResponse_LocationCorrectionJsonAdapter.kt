/*
 * Reads and writes LocationCorrection, where all four fields are required. c keeps each field in a
 * nullable local while looping over entries: strings go through stringAdapter, and the nested
 * objects go through bannerAdapter and correctionScreenAdapter. The result is built only after
 * endObject. Missing data fails in two places: a null value throws inside the loop as soon as it
 * is read, and a key that never appeared throws when the constructor arguments are checked. n
 * writes the four keys in declaration order.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class CarByPlateNumberResponse_LocationCorrectionJsonAdapter(
    moshi: HT0
) : XB0<CarByPlateNumberResponse.LocationCorrection>() {

    override fun toString(): String = Mq.h(65, "GeneratedJsonAdapter(CarByPlateNumberResponse.LocationCorrection)")

    private val options: UC0.a = UC0.a.a("action_title",
        "banner", "correction_screen", "toast")

    private val stringAdapter = moshi.b<String>(
        String::class.java, L90.a,
        "action_title")

    private val bannerAdapter =
        moshi.b<CarByPlateNumberResponse.LocationCorrection.Banner>(CarByPlateNumberResponse.LocationCorrection.Banner::class.java,
            L90.a, "banner")

    private val correctionScreenAdapter =
        moshi.b<CarByPlateNumberResponse.LocationCorrection.CorrectionScreen>(CarByPlateNumberResponse.LocationCorrection.CorrectionScreen::class.java,
            L90.a, "correction_screen")

    override fun c(reader: UC0): CarByPlateNumberResponse.LocationCorrection {
        reader.beginObject()
        var actionTitle: String? = null
        var banner: CarByPlateNumberResponse.LocationCorrection.Banner? = null
        var correctionScreen: CarByPlateNumberResponse.LocationCorrection.CorrectionScreen? = null
        var toast: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Branch numbers follow the order of names in options; a repeated key keeps its
                // last non-null value.
                0 -> actionTitle = stringAdapter.c(reader) ?: throw iQ1.m("action_title",
                    "action_title", reader)

                1 -> banner = bannerAdapter.c(reader) ?: throw iQ1.m("banner", "banner", reader)

                2 -> correctionScreen = correctionScreenAdapter.c(reader) ?: throw
                iQ1.m("correction_screen", "correction_screen", reader)

                3 -> toast = stringAdapter.c(reader) ?: throw iQ1.m("toast", "toast", reader)

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so when several keys are missing the error
        // names the first of action_title, banner, correction_screen and toast. For example, an
        // object holding only banner and toast fails on action_title.
        return CarByPlateNumberResponse.LocationCorrection(
            action_title = actionTitle ?: throw iQ1.g("action_title", "action_title",
                reader),
            banner = banner ?: throw iQ1.g("banner", "banner", reader),
            correction_screen = correctionScreen ?: throw iQ1.g("correction_screen",
                "correction_screen", reader),
            toast = toast ?: throw iQ1.g("toast", "toast", reader)
        )
    }

    override fun n(writer: qD0, value: CarByPlateNumberResponse.LocationCorrection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("action_title")
        stringAdapter.n(writer, value.action_title)
        writer.t("banner")
        bannerAdapter.n(writer, value.banner)
        writer.t("correction_screen")
        correctionScreenAdapter.n(writer, value.correction_screen)
        writer.t("toast")
        stringAdapter.n(writer, value.toast)
        writer.h()
    }

}
