/*
 * Consumer that accepts Uri.EMPTY quietly and throws NullPointerException for any other Uri; the
 * Context argument is not kept.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.net.Uri;

public final class Yi1 implements kX {

    public final JQ0 a;

    public Yi1(JQ0 a, Context context) {
        this.a = a;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Uri, or the cast throws ClassCastException.
        if (!((Uri) value).equals(Uri.EMPTY)) {
            this.a.getClass();
            throw null;
        }
    }
}
