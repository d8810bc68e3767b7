package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

/**
 * Converts between ValueModel and ValueProto by copying their single value field. The typed
 * toProto and fromProto methods repeat the untyped interface methods fromModel and toModel.
 */
public final class ValueModelConverter implements ProtobufConverter {
    @NonNull
    public final ValueProto toProto(@NonNull ValueModel model) {
        ValueProto proto = new ValueProto();
        proto.value = model.value;
        return proto;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
    @NonNull
    public final Object fromModel(@NonNull Object obj) {
        // An argument of any other type throws ClassCastException.
        ValueModel model = (ValueModel) obj;
        ValueProto proto = new ValueProto();
        proto.value = model.value;
        return proto;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
    @NonNull
    public final Object toModel(@NonNull Object obj) {
        ValueProto proto = (ValueProto) obj;
        // Only value is copied; any other proto content is not carried into the model.
        return new ValueModel(proto.value);
    }

    @NonNull
    public final ValueModel fromProto(@NonNull ValueProto proto) {
        return new ValueModel(proto.value);
    }
}
