/*
 * Supplies NanoState messages to MessageNanoStateSerializer, either as a default whose item holds
 * a fresh StateItem or by parsing stored bytes into a new NanoState.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DefaultStateProvider extends MessageNanoStateSerializer {
    @Override
    @NonNull
    public final NanoState createDefaultMessage() {
        NanoState state = new NanoState();
        StateItem item = new StateItem();
        // Every default state gets a non-null item, so code that reads a default needs no null
        // check there.
        state.item = item;
        return state;
    }

    @Override
    @NonNull
    public final Object defaultValue() {
        return createDefaultMessage();
    }

    @Override
    @NonNull
    public final NanoState toState(@NonNull byte[] bArr) throws IOException {
        // Parsing merges into an empty NanoState, and malformed bytes surface as an IOException.
        return MessageNano.mergeFrom(new NanoState(), bArr);
    }
}
