package io.appmetrica.analytics.impl

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application's Hilt base: it owns the application component, from which the Hilt runtime
 * obtains the components of activities, fragments and view models.
 */
abstract class HiltApplicationBase : Application(), GeneratedComponentManagerHolder, Configuration.Provider {

    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // The app's start sets up what its initializers set up, error reporting first.
        (generatedComponent() as AppComponent).initializers.forEach { it.initialize() }
        // The app's start joins its lifecycle listener to the process's lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver((generatedComponent() as AppComponent).applicationLifecycleListener)
    }

    /** The work library builds the app's workers with the factories of its graph, in the app's own process. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(WorkerFactoryRegistry((generatedComponent() as AppComponent).workerFactories()))
        .setDefaultProcessName(packageName)
        .build()
}
