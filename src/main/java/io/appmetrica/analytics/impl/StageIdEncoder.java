/*
 * Shared ObjectEncoder instance for values cast to StageMessage; its static initializer runs once
 * when the class loads and builds a field descriptor named stageId through the helper calls.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class StageIdEncoder implements ObjectEncoder {
    public static final StageIdEncoder INSTANCE = new StageIdEncoder();

    static {
        AppendUtilsKt.buildWithTag(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("stageId"), "device"));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        StageMessage stageId = (StageMessage) object;
        throw null;
    }
}
