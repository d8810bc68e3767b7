/*
 * Converts an event model into a one-element list holding its protobuf form, together with how
 * many bytes were truncated while converting the value. Only the model-to-proto direction works,
 * and both reverse methods throw UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class ListModelConverter implements ProtoListConverter {

    public final EventValueConverter converter;

    public ListModelConverter() {
        this(new EventValueConverter());
    }

    @NonNull
    public final List<ConversionResult> toProto(@NonNull EventModel model) {
        // The body is attached to the proto before it is filled, so the converted value lands in
        // the body the proto references.
        EventProto proto = new EventProto();
        EventBody body = new EventBody();
        proto.body = body;
        ConversionResult valueResult = this.converter.convert(model.value);
        body.value = (EventValue) valueResult.result;
        proto.type = model.type;
        // Sums truncation over just the value's conversion result. For example, 10 bytes cut from
        // the value are reported as 10.
        TruncationInfo[] infos = {valueResult};
        // Collections.singletonList returns an immutable list, so callers cannot add further
        // results to it.
        return Collections.singletonList(new ConversionResult(proto, new BytesTruncatedInfo(BytesTruncatedInfo.sumBytesTruncated(infos))));
    }

    public ListModelConverter(EventValueConverter converter) {
        this.converter = converter;
    }

    @Override
    @NonNull
    public final Object fromModel(@NonNull Object obj) {
        return toProto((EventModel) obj);
    }

    @Override
    @NonNull
    public final Object toModel(@NonNull Object obj) {
        List list = (List) obj;
        throw new UnsupportedOperationException();
    }

    @NonNull
    public final EventModel fromProto(@NonNull List<ConversionResult> list) {
        throw new UnsupportedOperationException();
    }
}
