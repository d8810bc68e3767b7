/*
 * Holds a Sentry envelope header together with its list of items.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class Ov1 {

    @NotNull public final io.sentry.p a;

    /**
     * represents the envelope's items.
     */
    @NotNull public final ArrayList b;

    /**
     * Takes the header and the items list as given. The header is first passed to
     * io.sentry.util.l.b along with a "required" message.
     */
    public Ov1(@NotNull io.sentry.p header, @NotNull ArrayList items) {
        io.sentry.util.l.b((header), "SentryEnvelopeHeader is required.");
        this.a = (header);
        this.b = (items);
    }

    /**
     * Builds the header from the event id and the SDK version, with null as the third argument,
     * and wraps the single item in a list of capacity one.
     */
    public Ov1(
            io.sentry.protocol.q eventId,
            io.sentry.protocol.o sdkVersion,
            @NotNull bw1 item) {
        this.a = new io.sentry.p(eventId, sdkVersion, null);
        ArrayList list = new ArrayList<>(1);
        list.add(item);
        this.b = list;
    }

}
