// Stand-in: the child-view lookup that the binding classes call as KI.d; it is
// androidx.viewbinding.ViewBindings.findChildViewById.
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class KI {
    public static <T extends View> T d(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
