/*
 * Converts a string event model into a value-event proto. The base converter fills the shared
 * fields, then the type is set to 1 and the text goes into a nested string message after
 * ill-formed characters are corrected. The proto-to-model direction throws
 * UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.coreutils.internal.StringUtils;

public final class StringConverter implements ProtobufConverter {

    public final BaseEventConverter converter;

    public StringConverter() {
        this(new BaseEventConverter());
    }

    @NonNull
    public final ValueEventProto toProto(@NonNull StringEventModel model) {
        ValueEventProto proto = this.converter.toProto(model.base);
        // Set after the base conversion, so it overrides any type the base converter wrote.
        proto.type = 1;
        StringMessageNano stringMessageNano = new StringMessageNano();
        proto.stringValue = stringMessageNano;
        stringMessageNano.value = StringUtils.correctIllFormedString(model.text);
        return proto;
    }

    public StringConverter(BaseEventConverter converter) {
        this.converter = converter;
    }

    @Override
    @NonNull
    public final Object fromModel(@NonNull Object obj) {
        return toProto((StringEventModel) obj);
    }

    @Override
    @NonNull
    public final Object toModel(@NonNull Object obj) {
        ValueEventProto proto = (ValueEventProto) obj;
        throw new UnsupportedOperationException();
    }

    @NonNull
    public final StringEventModel fromProto(@NonNull ValueEventProto proto) {
        throw new UnsupportedOperationException();
    }
}
