/*
 * ContentFrameLayout attach listener that only stores the LayoutDelegate it is given.
 */
package io.appmetrica.analytics.impl;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentInsetsListener implements ContentFrameLayout.OnAttachListener {
    public final LayoutDelegate view;

    public ContentInsetsListener(LayoutDelegate view) {
        this.view = view;
    }
}
