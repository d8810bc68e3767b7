// Stand-in: the child-view lookup that binding classes call as lP1.l; it is
// androidx.viewbinding.ViewBindings.findChildViewById.
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class lP1 {
    public static <T extends View> T l(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
