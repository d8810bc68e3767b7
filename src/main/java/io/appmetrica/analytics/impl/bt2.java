/*
 * ObjectEncoder instance for bE2 events; its static block passes the field names
 * inferenceCommonLogEvent, options and imageInfo, numbered 1 to 3, through Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class bt2 implements ObjectEncoder {
    public static final bt2 a = new bt2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        bE2 event = (bE2) obj;
        throw null;
    }
}
