/*
 * One-way converter that trims a string list with a ListTrimmer, encodes the kept strings as UTF-8
 * bytes into a ProtoBytesMessage, and returns that message together with the trimmer's report.
 * toModel is not supported and always throws UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.coreutils.internal.StringUtils;

import java.util.List;

public final class StringListConverter implements Converter<List<String>, EncodedResult> {

    public final ListTrimmer itemsLimiter;

    public StringListConverter() {
        this(new ListTrimmer(20, 100));
    }

    public StringListConverter(@NonNull final ListTrimmer itemsLimiter) {
        this.itemsLimiter = itemsLimiter;
    }

    @NonNull
    @Override
    public final List<String> toModel(@NonNull final EncodedResult value) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public final EncodedResult fromModel(@NonNull final List<String> value) {
        final TrimResult<List<String>, TrimInfo> result = itemsLimiter.trim(value);
        final ProtoBytesMessage ProtoBytesMessage = new ProtoBytesMessage();
        ProtoBytesMessage.bytesValues = StringUtils.getUTF8Bytes(result.a);
        return new EncodedResult(ProtoBytesMessage, result.b);
    }
}
