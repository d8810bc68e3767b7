/*
 * Converts IgnoreInForeground to and from a JSON object with the single key ignore_in_foreground.
 * Reading in c matches each name against options and passes a match to booleanAdapter. Any other
 * name is skipped. Writing in n emits the one field through the same booleanAdapter, which the
 * constructor obtains once from moshi.
 */
package eu.syvirel.app.pushnotifications.payload

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class IgnoreInForegroundJsonAdapter(
    moshi: HT0,
) : XB0<IgnoreInForeground>() {
    val options: UC0.a = UC0.a.a("ignore_in_foreground")

    val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType, L90.a, "ignore_in_foreground")

    /**
     * A missing key leaves ignoreInForeground null after the loop, so the return throws via iQ1.g.
     * If the key repeats, the last value wins.
     */
    override fun c(reader: UC0): IgnoreInForeground {
        reader.beginObject();
        var ignoreInForeground: Boolean? = null;
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // A null from booleanAdapter aborts at once via iQ1.m, before the check for a
                    // missing key.
                    if ((booleanAdapter.c(reader)
                            .also { ignoreInForeground = it } == null)
                    ) {
                        throw iQ1.m("ignore_in_foreground", "ignore_in_foreground", reader)
                    }
                }
                -1 -> {
                    // Unmatched entries are passed over together with their value, so the loop
                    // stays on the next key.
                    reader.F0();
                    reader.skipValue();
                }
            }
        };
        reader.endObject();
        return IgnoreInForeground(
            ignoreInForeground ?: throw iQ1.g("ignore_in_foreground", "ignore_in_foreground", reader)
        );
    }

    override fun n(
        writer: qD0,
        value: IgnoreInForeground?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.t("ignore_in_foreground");
        booleanAdapter.n(writer, value.ignoreInForeground);
        writer.h();
    }

    override fun toString(): String {
        return Mq.h(40, "GeneratedJsonAdapter(IgnoreInForeground)");
    }
}
