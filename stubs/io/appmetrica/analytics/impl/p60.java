// Stand-in: the child-view lookup that binding classes call as p60.F; it is
// androidx.viewbinding.ViewBindings.findChildViewById.
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class p60 {
    public static <T extends View> T F(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
