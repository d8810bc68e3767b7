/*
 * ObjectEncoder singleton for ErrorStats whose static block chains descriptor helpers numbered 1
 * to 4 over the names callingSource, supportedFormats, durationMs and errorCode.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorStatsEncoder implements ObjectEncoder {
    public static final ErrorStatsEncoder instance;

    static {
        instance = new ErrorStatsEncoder();
        // The chain's result is not stored; only the helpers' own effects remain.
        BuilderUtils.addIntField(4, NoOpCallbacks.addField(3,
                NoOpCallbacks.addField(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("callingSource"),
                        "supportedFormats"), "durationMs"), "errorCode"));
    }

    @Override
    public final void encode(final Object data, final Object encoder) throws IOException {
        final ErrorStats errorStats = (ErrorStats)data;
        throw null;
    }
}
