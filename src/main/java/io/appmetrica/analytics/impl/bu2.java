/*
 * ObjectEncoder instance for zE2 events; its static block passes the field names modelType,
 * isSuccessful and modelName, numbered 1 to 3, through Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class bu2 implements ObjectEncoder {
    public static final bu2 a = new bu2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("modelType"), "isSuccessful"), "modelName"));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        zE2 event = (zE2) obj;
        throw null;
    }
}
