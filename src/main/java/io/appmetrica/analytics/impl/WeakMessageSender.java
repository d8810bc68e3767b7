/*
 * Forwards callback events to a target held only weakly, so this sender does not keep the target
 * alive.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class WeakMessageSender extends EventCallbackStub {

    public final WeakReference listenerRef;

    public WeakMessageSender(CallbackTarget target) {
        this.listenerRef = new WeakReference(target);
    }

    @Override // io.appmetrica.analytics.impl.EventCallbackStub
    public final void onEvent(CallbackEvent event) {
        CallbackTarget target = (CallbackTarget) this.listenerRef.get();
        // Once the target has been collected, events are dropped; otherwise each event is posted
        // as message 1 to the target host's handler and is handled on that handler's thread.
        if (target != null) {
            PendingCallback pendingCallback = new PendingCallback(target, target, event);
            Handler handler = target.host.handler;
            handler.sendMessage(handler.obtainMessage(1, pendingCallback));
        }
    }
}
