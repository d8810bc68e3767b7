/*
 * Starts the stored intent for a result with request code 2 through the oH0 host.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public final class h02 extends m02 {

    public final Intent a;
    public final oH0 b;

    public h02(Intent intent, oH0 host) {
        super();
        this.a = intent;
        this.b = host;
    }

    @Override
    public final void a() {
        Intent intent = this.a;
        // With a null intent, nothing is started.
        if (intent != null) {
            b.startActivityForResult(intent, 2);
        }
    }
}
