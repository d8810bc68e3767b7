/*
 * Dialog dismiss listener with two variants chosen by the constructor argument.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

public final class l10 implements DialogInterface.OnDismissListener {
    public final int a;

    public l10(int kind) {
        a = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each variant only reads a static field of its owner.
        switch (this.a) {
            // Only 0 selects this branch.
            case 0: {
                int value = m10.q;
                return;
            }
            // Every other value, including negatives, lands here.
            default: {
                int value = Y61.r;
                return;
            }
        }
    }
}
