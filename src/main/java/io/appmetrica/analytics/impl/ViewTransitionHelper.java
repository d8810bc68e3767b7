/*
 * Sets a view's visibility through View.setTransitionVisibility, taking the visibility first and
 * the view second.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

public final class ViewTransitionHelper {
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
