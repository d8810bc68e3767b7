package io.appmetrica.analytics.impl

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application's Hilt base: it owns the application component, from which the Hilt runtime
 * obtains the components of activities, fragments and view models.
 */
abstract class sr0 : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
