/*
 * Singleton encoder for ErrorInfoData values. Its static initializer builds field descriptors
 * named deviceInfos and errorInfo through the chain helpers, with the numbers 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DeviceInfosEncoder implements ObjectEncoder
{
    public static final DeviceInfosEncoder INSTANCE = new DeviceInfosEncoder();

    static {
        FieldDescriptors.withTag(2, FieldDescriptorChain.next(1, new FieldDescriptor.Builder("deviceInfos"), "errorInfo"));
    }

    @Override
    public final void encode(Object value, Object context)
            throws IOException
    {
        // Any value that is not ErrorInfoData fails here with ClassCastException.
        ErrorInfoData errorInfo = (ErrorInfoData) value;
        throw null;
    }
}
