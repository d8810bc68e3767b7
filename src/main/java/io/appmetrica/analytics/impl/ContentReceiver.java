/*
 * Callback that takes a ContentPayload and returns one as its result.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface ContentReceiver {
    ContentPayload onReceiveContent(@NonNull ContentPayload contentPayload);
}
