package io.appmetrica.analytics.impl;

import android.media.Image;

/**
 * Source of android.media.Image frames, with separate activity and readiness checks.
 */
public interface ImageSource {
    boolean isActive();

    boolean isReady();

    Image get();
}
