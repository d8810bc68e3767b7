/*
 * Serialises a log payload on demand. Each encode call builds a new LogEvent from the shared
 * eventBuilder, attaches it to the payload, wraps the payload in a LogRequest and writes it either
 * as UTF-8 JSON or through a ProtoEncoder configured from RegistryFactory. Both the builder and
 * the payload are mutated by every call, so each call overwrites payload.event.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements PayloadEncoder {
    public final LogPayload payload;

    public LogEventBuilder eventBuilder = new LogEventBuilder();
    public final int sourceId;

    public LogEncoder(LogPayload payload, int sourceId) {
        this.payload = payload;
        EncodingSupport.ensureInitialized();
        this.sourceId = sourceId;
    }

    // Format 0 encodes as JSON, any other value as protobuf.
    public final byte[] encode(int format) {
        LogEventBuilder eventBuilder = this.eventBuilder;
        // True only for format 0: 0 ^ 1 = 1, while 1 ^ 1 = 0 and 2 ^ 1 = 3.
        eventBuilder.jsonFormat = 1 == (format ^ 1);
        eventBuilder.restricted = Boolean.FALSE;
        LogEvent event = new LogEvent(eventBuilder);
        LogPayload payload = this.payload;
        payload.event = event;
        try {
            EncodingSupport.ensureInitialized();
            RegistryFactory registryFactory = RegistryFactory.INSTANCE;
            if (format == 0) {
                LogRequest request = new LogRequest(payload);
                JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
                registryFactory.configure(builder);
                builder.d = true;
                return builder.b().b(request).getBytes("utf-8");
            }
            LogRequest request2 = new LogRequest(payload);
            EncoderConfigBuilder configBuilder = new EncoderConfigBuilder();
            registryFactory.configure(configBuilder);
            HashMap hashMap = configBuilder.objectEncoders;
            // The encoder gets copies of the configured maps, so later changes to configBuilder do
            // not reach it.
            HashMap hashMap2 = new HashMap(hashMap);
            HashMap hashMap3 = configBuilder.valueEncoders;
            HashMap hashMap4 = new HashMap(hashMap3);
            FallbackEncoder fallbackEncoder = configBuilder.fallbackEncoder;
            ProtoEncoder encoder = new ProtoEncoder();
            encoder.objectEncoders = hashMap2;
            encoder.valueEncoders = hashMap4;
            encoder.fallbackEncoder = fallbackEncoder;
            return encoder.encode(request2);
        } catch (UnsupportedEncodingException e2) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
    }
}
