/*
 * Converts PostRzdBonusActivateResponse to and from a JSON object with the keys screens and
 * has_close_button. The screens value goes through screensAdapter, typed for List<Screen>. The
 * flag goes through a primitive boolean adapter. Reading accepts the keys in any order and skips
 * unknown ones. It throws if either value is null or if either key is absent. Writing always puts
 * screens first, then has_close_button.
 */
package eu.syvirel.remoterepo.network.models.rzdbonus

import eu.syvirel.remoterepo.network.models.rzdbonus.PostRzdBonusActivateResponse.Screen
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostRzdBonusActivateResponseJsonAdapter(moshi: HT0) :
    XB0<PostRzdBonusActivateResponse>() {
    private val options: UC0.a = UC0.a.a("screens", "has_close_button")

    /**
     * The type is built from MutableList with Screen as its element, which matches the declared
     * List<Screen>.
     */
    private val screensAdapter: XB0<List<Screen>> = moshi.b(
        TL1.d(
            MutableList::class.java,
            Screen::class.java
        ), L90.a, "screens"
    )

    /**
     * javaPrimitiveType is null only for non-primitive classes, so the !! cannot fail for Boolean.
     */
    private val booleanAdapter: XB0<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!,
        L90.a, "has_close_button"
    )

    override fun c(reader: UC0): PostRzdBonusActivateResponse {
        var screens: List<Screen>? = null
        // Both locals stay nullable until the final check, so an absent flag can be told apart
        // from false.
        var hasCloseButton: Boolean? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> screens = screensAdapter.c(reader) ?: throw iQ1.m("screens", "screens", reader)
                // An explicit null for has_close_button throws; it never falls back to false.
                1 -> hasCloseButton = booleanAdapter.c(reader) ?: throw iQ1.m("has_close_button", "has_close_button", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. Arguments are evaluated in order, so a response lacking both
        // keys throws for screens.
        return PostRzdBonusActivateResponse(
            screens = screens ?: throw iQ1.g("screens", "screens", reader),
            has_close_button = hasCloseButton ?: throw iQ1.g("has_close_button", "has_close_button", reader)
        )
    }

    override fun n(writer: qD0, value_: PostRzdBonusActivateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls, whatever order the keys had when the object was
        // read.
        writer.c()
        writer.t("screens")
        screensAdapter.n(writer, value_.screens)
        writer.t("has_close_button")
        booleanAdapter.n(writer, value_.has_close_button)
        writer.h()
    }

    override fun toString(): String = Mq.h(50, "GeneratedJsonAdapter(PostRzdBonusActivateResponse)")
}
