/*
 * Provides one shared ObjectEncoder instance for ZD2 events. Its static initializer builds a
 * FieldDescriptor named inferenceCommonLogEvent and passes it through helper calls with the
 * numbers 1 to 3 and the strings options and imageInfo.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Ws2 implements ObjectEncoder {

    public static final Ws2 a = new Ws2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void a(Object obj, Object writer) throws IOException {
        ZD2 event = (ZD2) obj;
        throw null;
    }
}
