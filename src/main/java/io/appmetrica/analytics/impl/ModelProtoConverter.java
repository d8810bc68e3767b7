/*
 * Converts NamedPayload models to and from NamedPayloadProto. The JSON payload is stored as a
 * string, and the source goes through the same PayloadSourceMapper in both directions. toModel and
 * fromModel are the untyped entry points and cast to the typed methods.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

import org.json.JSONObject;

public final class ModelProtoConverter implements ProtobufConverter {
    public final PayloadSourceMapper enumMapper;

    public ModelProtoConverter() {
        this(new PayloadSourceMapper());
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
    @NonNull
    public final Object toModel(@NonNull Object obj) {
        return fromProto((NamedPayloadProto) obj);
    }

    @NonNull
    public final NamedPayloadProto toProto(@NonNull NamedPayload model) {
        NamedPayloadProto proto = new NamedPayloadProto();
        // An empty name leaves the proto's default name untouched.
        if (!TextUtils.isEmpty(model.name)) {
            proto.name = model.name;
        }
        // model.payload must be non-null, or toString throws NullPointerException.
        proto.payload = model.payload.toString();
        proto.source = this.enumMapper.map(model.source);
        return proto;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
    @NonNull
    public final Object fromModel(@NonNull Object obj) {
        return toProto((NamedPayload) obj);
    }

    public ModelProtoConverter(PayloadSourceMapper enumMapper) {
        this.enumMapper = enumMapper;
    }

    @NonNull
    public final NamedPayload fromProto(@NonNull NamedPayloadProto proto) {
        String name = proto.name;
        String payload = proto.payload;
        // An empty or unparsable payload becomes an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(payload)) {
            try {
                jsonObject = new JSONObject(payload);
            } catch (Throwable ignored) {
            }
        }
        // The int source is boxed so the mapper's reverse mapping is used.
        return new NamedPayload(name, jsonObject, this.enumMapper.map(Integer.valueOf(proto.source)));
    }
}
