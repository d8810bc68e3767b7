/*
 * Shared Callable whose call only reads the static MobileVisionBase.e, which makes the JVM
 * initialize MobileVisionBase if it has not been initialized yet, and then returns null.
 */
package io.appmetrica.analytics.impl;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class MobileVisionInitCallable implements Callable {

    public static final MobileVisionInitCallable INSTANCE = new MobileVisionInitCallable();

    @Override
    public final Object call() {
        VisionLogger unused = MobileVisionBase.e;
        return null;
    }

}
