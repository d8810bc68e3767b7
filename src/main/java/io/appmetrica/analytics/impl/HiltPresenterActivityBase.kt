package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's activities: a view [V] driven by its presenter [b], joined to the Hilt
 * runtime, whose activity component injects the activity before it is created.
 */
abstract class HiltPresenterActivityBase<V, P : Any> : AppCompatActivity(), GeneratedComponentManagerHolder {

    lateinit var b: P

    init {
        // Hilt's view models need the activity's saved-state handles (see withSavedStateExtras).
        enableSavedStateHandles()
    }

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)) { intent?.extras }

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as AppComponent.ActivityComponentImpl).inject(this)
        super.onCreate(savedInstanceState)
    }
}
