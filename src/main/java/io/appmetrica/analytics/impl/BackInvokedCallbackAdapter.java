/*
 * Adapts the platform back-invoked callback by forwarding each onBackInvoked call to its owner's
 * handleBackInvoked, holding no other state.
 */
package io.appmetrica.analytics.impl;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackNavigationOwner owner;

    public BackInvokedCallbackAdapter(BackNavigationOwner owner) {
        this.owner = owner;
    }

    public final void onBackInvoked() {
        owner.handleBackInvoked();
    }
}
