/*
 * Abstract source of an Executor and a Handler, both required to be non-null.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class ThreadProvider {
    @NonNull
    public abstract Executor getExecutor();

    @NonNull
    public abstract Handler getHandler();
}
