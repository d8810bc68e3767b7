/*
 * Lets a nano protobuf message type act as a ProtobufStateSerializer: a subclass only supplies
 * createDefaultMessage, which defaultValue returns, and both byte methods delegate to
 * MessageNano.toByteArray.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufStateSerializer;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

public abstract class MessageNanoStateSerializer implements ProtobufStateSerializer {
    @NonNull
    public abstract MessageNano createDefaultMessage();

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufStateSerializer
    @NonNull
    public Object defaultValue() {
        return createDefaultMessage();
    }

    @NonNull
    public final byte[] serialize(@NonNull MessageNano messageNano) {
        return MessageNano.toByteArray(messageNano);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufStateSerializer
    @NonNull
    public final byte[] toByteArray(@NonNull Object obj) {
        return MessageNano.toByteArray((MessageNano) obj);
    }
}
