/*
 * MJ2 subtype whose b() is always false. Its a passes the "data" sub-bundle to d, or Bundle.EMPTY
 * when that key is missing.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

public final class hL2 extends MJ2 {
    public hL2(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void a(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            data = Bundle.EMPTY;
        }
        d(data);
    }
}
