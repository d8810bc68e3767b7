/*
 * Firebase ObjectEncoder for yn2 records. encode writes the record's fields a, b and c under
 * descriptors b, c and d, which are named logEventKey, eventCount and inferenceDurationStats and
 * built by uw.e with the numbers 1 to 3. The single shared instance is a.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class Jr2 implements ObjectEncoder
{
    public static final Jr2 a;
    public static final FieldDescriptor b;
    public static final FieldDescriptor c;
    public static final FieldDescriptor d;
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // value must be a yn2 and context an ObjectEncoderContext; otherwise a cast throws
        // ClassCastException.
        final yn2 stats = (yn2)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        final qn2 key = stats.a;
        objectEncoderContext.add(Jr2.b, key);
        objectEncoderContext.add(Jr2.c, stats.b);
        objectEncoderContext.add(Jr2.d, stats.c);
    }
    
    static {
        a = new Jr2();
        b = uw.e(1, new FieldDescriptor.Builder("logEventKey"));
        c = uw.e(2, new FieldDescriptor.Builder("eventCount"));
        d = uw.e(3, new FieldDescriptor.Builder("inferenceDurationStats"));
    }
}
