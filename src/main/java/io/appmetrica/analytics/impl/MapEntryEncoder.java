/*
 * Singleton ObjectEncoder for Map.Entry objects. a casts its arguments to the entry and an
 * ObjectEncoderContext, then calls the context's g method twice: first with sd2.g and the key,
 * then with sd2.h and the value.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        Charset charset = sd2.f;
        objectEncoderContext.g(sd2.g, entry.getKey());
        objectEncoderContext.g(sd2.h, entry.getValue());
    }
}
