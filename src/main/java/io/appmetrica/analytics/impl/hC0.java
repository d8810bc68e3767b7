/*
 * Firebase JSON value encoder that writes a Boolean straight into the encoder context. Any other
 * input type fails the cast with ClassCastException.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class hC0 implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Boolean bool = (Boolean) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        fC0 encoder = JsonDataEncoderBuilder.e;
        context.add(bool);
    }
}
