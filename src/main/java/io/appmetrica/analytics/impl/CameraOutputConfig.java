/*
 * Describes one camera output target: its frame size, an integer image format and the Surface that
 * frames are written to.
 */
package io.appmetrica.analytics.impl;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

public abstract class CameraOutputConfig {

    @NonNull
    public abstract Size getSize();

    public abstract int getFormat();

    @NonNull
    public abstract Surface getSurface();
}
