/*
 * Task factory that can produce another TaskFactory from a delay given in seconds.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface DelayedTaskFactory extends TaskFactory
{
    @NonNull
    TaskFactory withDelay(long delaySeconds);
}
