/*
 * Creates WorkManager workers by looking up the worker class name in the injected map of lazy
 * providers. An unknown name returns null. For a known one, provider.get resolves the assisted
 * factory only at that moment, and the factory builds the worker from the context and parameters.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class WorkerFactoryRegistry extends BaseWorkerFactory {

    public final WorkerProviderMap workerFactories;

    public WorkerFactoryRegistry(@NonNull WorkerProviderMap workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public final ListenableWorker createWorker(
            @NonNull Context context,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters
    ) {
        LazyProvider provider = (LazyProvider) this.workerFactories.get(workerClassName);
        return provider == null ? null : ((AssistedWorkerFactory) provider.get()).create(context, workerParameters);
    }
}
