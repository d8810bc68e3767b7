/*
 * Callback contract that receives one Android Intent per accept call.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface IntentConsumer {
    void accept(Intent intent);
}
