/*
 * Static pass-throughs to Android graphics APIs: creating a WindowInsets.Builder, positioning a
 * RenderNode, and setting tappable element insets on a builder. These classes and methods exist
 * from API level 29 onward, and the boolean that setPosition returns is discarded.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class WindowInsetsHelper2 {

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setRenderNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
