/*
 * Static factories for Android graphics and media objects whose constructors or overloads exist
 * from API level 29; each call returns a new object.
 */
package io.appmetrica.analytics.impl;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.ImageWriter;
import android.view.Surface;

public final class Ar {

    public static RenderNode f() {
        // The string only names the node for debugging.
        return new RenderNode("OffscreenLayer.main");
    }

    public static BlendModeColorFilter e(final int color, final BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    // Writer with up to 2 images in format 35 (YUV_420_888)
    public static ImageWriter g(final Surface surface) {
        return ImageWriter.newInstance(surface, 2, 35);
    }
}
