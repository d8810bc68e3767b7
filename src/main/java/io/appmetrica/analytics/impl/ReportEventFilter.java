/*
 * Command step that stores each event: it converts the event with the saver's converter, wraps the
 * result with the event's extras, saves it, and always returns false.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ReportEventFilter extends Command {
    public ReportEventFilter(ClientContext clientContext) {
        super(clientContext);
    }

    @Override
    public final boolean filter(@NonNull Event2 event2) {
        this.clientContext.eventSaver.save(event2, ReportWrapper.wrap(this.clientContext.eventSaver.converter.convert(event2), event2.extras));
        return false;
    }
}
