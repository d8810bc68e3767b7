/*
 * Adapts the platform back-invoked callback to one of two targets: kind 0 calls handleBack on a
 * BackHandler, and any other kind calls invoke on a BackAction.
 */
package io.appmetrica.analytics.impl;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                ((BackHandler) target).handleBack();
                break;
            default:
                ((BackAction) target).invoke();
                break;
        }
    }
}
