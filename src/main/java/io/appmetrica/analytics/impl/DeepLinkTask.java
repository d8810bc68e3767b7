/*
 * Runnable that hands an intent's data string to the controller's deep-link handler, with false as
 * the second argument.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public final class DeepLinkTask implements Runnable {
    public final ConfigInitializer3 controller;
    public final Intent intent;

    public DeepLinkTask(ConfigInitializer3 controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The handler is looked up even when the intent is null, so getComponents runs either way;
        // a null intent then does nothing more.
        DeepLinkHandler handler = this.controller.getComponents().deepLinkHandler;
        if (this.intent != null) {
            handler.handle(this.intent.getDataString(), false);
        }
    }
}
