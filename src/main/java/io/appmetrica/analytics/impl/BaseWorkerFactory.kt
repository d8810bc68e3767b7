package io.appmetrica.analytics.impl

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/** The work library's worker factory, as the app's factories extend it. */
abstract class BaseWorkerFactory : WorkerFactory()

/** Builds one kind of worker with its dependencies. */
fun interface AssistedWorkerFactory {
    fun create(context: Context, parameters: WorkerParameters): ListenableWorker
}

/** A dependency handed out on demand. */
fun interface LazyProvider<T> : Provider<T>

/** The worker factories by worker class name. */
class WorkerProviderMap(providers: Map<String, LazyProvider<AssistedWorkerFactory>>) :
    HashMap<String, LazyProvider<AssistedWorkerFactory>>(providers)
