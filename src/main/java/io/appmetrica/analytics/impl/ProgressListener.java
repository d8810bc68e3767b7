/*
 * Callback interface that receives a single int progress value.
 */
package io.appmetrica.analytics.impl;

public interface ProgressListener {
    void onProgress(int i);
}
