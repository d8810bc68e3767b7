/*
 * Shares one encoder instance in a. At class load, a static block builds a FieldDescriptor chain
 * from the names isChargingRequired, isWifiRequired, isDeviceIdleRequired and
 * canDownloadInBackground, passing the numbers 1 to 4 to Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Encoder for {@link dH2} with the fields isChargingRequired, isWifiRequired, isDeviceIdleRequired
 * and canDownloadInBackground.
 */
public final class Aw2 implements ObjectEncoder {

    public static final Aw2 a = new Aw2();

    static {
        Fs.o(4, Nd0.h(3,
                Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("isChargingRequired"), "isWifiRequired"),
                "isDeviceIdleRequired"), "canDownloadInBackground"));
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final dH2 conditions = (dH2) value;
        throw null;
    }
}
