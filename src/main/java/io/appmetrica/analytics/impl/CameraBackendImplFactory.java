/*
 * Builds a CameraBackendImpl by handing the context, thread setup, lens and time-scale value
 * straight to its constructor.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

public final class CameraBackendImplFactory implements CameraBackend.Factory {

    @Override
    public final CameraBackendImpl create(Context context, ThreadSetup threadSetup, CameraLens lensFacing, long useY2SynchroTimeScale) throws WrappedException {

        return new CameraBackendImpl(context, threadSetup, lensFacing, useY2SynchroTimeScale);
    }
}
