// Stand-in: the child-view lookup that binding classes call as ry0.p; it is
// androidx.viewbinding.ViewBindings.findChildViewById.
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ry0 {
    public static <T extends View> T p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
