/*
 * Converts a Header to and from a JSON object holding a required title string and a required
 * description_bullets array. The array goes through a list adapter whose element type is
 * DescriptionBullet, so this class never handles individual bullets itself. Reading accepts keys
 * in any order and skips unknown ones. It fails if either key is absent or if its adapter returns
 * null. Writing emits title, then description_bullets.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class MtsPremiumSettingsResponse_HeaderJsonAdapter(
    moshi: HT0
) : XB0<MtsPremiumSettingsResponse.Header>() {

    private val fieldNames: UC0.a = UC0.a.a("title", "description_bullets")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "title")
    /**
     * The type passed here combines List with DescriptionBullet, which matches the declared type
     * of this field.
     */
    private val bulletsAdapter: XB0<List<MtsPremiumSettingsResponse.Header.DescriptionBullet>> =
        moshi.b(
            TL1.d(List::class.java, MtsPremiumSettingsResponse.Header.DescriptionBullet::class.java),
            L90.a,
            "description_bullets"
        )

    override fun c(reader: UC0): MtsPremiumSettingsResponse.Header {
        reader.beginObject()
        var title: String? = null
        var bullets: List<MtsPremiumSettingsResponse.Header.DescriptionBullet>? = null

        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    title = stringAdapter.c(reader)
                    if (title == null) throw iQ1.m("title", "title", reader)
                }
                1 -> {
                    // Only a null result is rejected; the list's size is not checked. So
                    // "description_bullets": [] yields a Header with no bullets.
                    bullets = bulletsAdapter.c(reader)
                    if (bullets == null) throw iQ1.m("description_bullets", "description_bullets", reader)
                }
                -1 -> {
                    // unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"title":"A"}, bullets is still null when the loop ends, so the second check
        // throws, naming description_bullets.
        if (title == null) throw iQ1.g("title", "title", reader)
        if (bullets == null) throw iQ1.g("description_bullets", "description_bullets", reader)

        return MtsPremiumSettingsResponse.Header(
            title,
            bullets
        )
    }

    override fun n(writer: qD0, value_: MtsPremiumSettingsResponse.Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order, title then description_bullets, is fixed and does not depend on the
        // order that was read.
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description_bullets")
        bulletsAdapter.n(writer, value_.descriptionBullets)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MtsPremiumSettingsResponse.Header)"
}
