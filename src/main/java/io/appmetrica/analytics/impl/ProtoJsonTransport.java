/*
 * Sends log payloads through one of two transports from the default destination's factory. The
 * settings level picks the route: 0 selects the JSON transport and any other value the proto
 * transport. Each payload is encoded with that same level and queued with a priority taken from
 * its format.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import com.google.firebase.components.Lazy;

public final class ProtoJsonTransport implements PayloadSender {
    public final TaskDescriptor settings;
    public Lazy jsonTransport;
    public final Lazy protoTransport;

    public ProtoJsonTransport(Context context, TaskDescriptor taskDescriptor) {
        this.settings = taskDescriptor;
        TransportDestination destination = TransportDestination.DEFAULT;

        TransportRuntime.initialize(context);
        TransportRuntime runtime = TransportRuntime.getInstance();
        TransportFactory factory = runtime.newFactory(destination);
        // jsonTransport stays null when the destination does not list the json encoding. Lazy
        // defers building each transport until its first get.
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new Lazy<>(new JsonTransportProvider(factory));
        }
        this.protoTransport = new Lazy<>(new ProtoTransportProvider(factory));
    }

    @Override // io.appmetrica.analytics.impl.PayloadSender
    public final void send(Payload payload) {
        Priority priority;
        int transportProtocols = this.settings.getLevel();
        if (transportProtocols == 0) {
            Lazy lazy = this.jsonTransport;
            // With level 0 and no JSON transport, the payload is not sent at all, and there is no
            // fallback to proto.
            if (lazy != null) {
                Transport transport = (Transport) lazy.get();
                int level = this.settings.getLevel();
                // Format 0 is sent at VERY_LOW priority and any other format at DEFAULT. The proto
                // branch below applies the same rule.
                LogPayload logPayload = (LogPayload) payload;
                if (logPayload.format != 0) {
                    byte[] bytes = logPayload.encode(level);
                    priority = Priority.DEFAULT;
                    transport.send(new PayloadEvent<>(bytes, priority, null));
                    return;
                } else {
                    byte[] bytes2 = logPayload.encode(level);
                    priority = Priority.VERY_LOW;
                    transport.send(new PayloadEvent<>(bytes2, priority, null));
                    return;
                }
            }
            return;
        }
        // Payloads must be LogPayload instances, or the cast throws ClassCastException.
        Transport transport2 = (Transport) this.protoTransport.get();
        int level2 = this.settings.getLevel();
        LogPayload logPayload2 = (LogPayload) payload;
        if (logPayload2.format != 0) {
            byte[] bytes3 = logPayload2.encode(level2);
            priority = Priority.DEFAULT;
            transport2.send(new PayloadEvent<>(bytes3, priority, null));
        } else {
            byte[] bytes4 = logPayload2.encode(level2);
            priority = Priority.VERY_LOW;
            transport2.send(new PayloadEvent<>(bytes4, priority, null));
        }
    }
}
