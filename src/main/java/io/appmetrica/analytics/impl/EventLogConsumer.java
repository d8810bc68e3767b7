/*
 * Consumer that turns an EventPayload into an EventReport and hands it to the dispatcher's
 * components. It looks up the handler by API key, event name, type, value and extras, and passes
 * the report along with a fresh, empty ReportRequest. It then registers the event's type, name and
 * value with the same components.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.coreutils.internal.logger.LoggerStorage;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

import java.util.HashMap;
import java.util.Set;

public final class EventLogConsumer implements Consumer {

    public final EventDispatcher dispatcher;

    public EventLogConsumer(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void consume(Object event) {
        // An argument that is not an EventPayload fails here with ClassCastException.
        EventPayload eventPayload = (EventPayload) event;
        EventDispatcher eventDispatcher = dispatcher;
        String apiKey = eventPayload.apiKey;
        String eventName = eventPayload.eventName;
        Integer eventType = eventPayload.eventType;
        String eventValue = eventPayload.eventValue;
        ReportRequestKey requestKey = new ReportRequestKey(apiKey, eventName, eventType, eventValue,
                eventPayload.extras);
        String reportName = eventPayload.reportName;
        byte[] data = eventPayload.data;
        int bytesTruncated = eventPayload.bytesTruncated;
        HashMap attributes = eventPayload.attributes;
        String environment = eventPayload.environment;
        // The public logger for the report is looked up from LoggerStorage by the payload's API
        // key.
        PublicLogger publicLogger = LoggerStorage.getOrCreatePublicLogger(apiKey);
        Set knownTypes = EventTypeRegistry.KNOWN_TYPES;
        EventType undefinedType = EventType.EVENT_TYPE_UNDEFINED;
        EventReport report = new EventReport(data, reportName, 5889, publicLogger);
        report.attributes = attributes;
        report.bytesTruncated = bytesTruncated;
        report.environment = environment;
        ReportRequest request = new ReportRequest(new RequestParameters(), new CounterEvent(), null);
        // The report is handled before the event is registered. eventType must be non-null,
        // because the intValue call below unboxes it.
        eventDispatcher.components.obtainHandler(requestKey, request).handleReport(report, request);
        eventDispatcher.components.registerEvent(eventType.intValue(), eventName, eventValue);
    }
}
