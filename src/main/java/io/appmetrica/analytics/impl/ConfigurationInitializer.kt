/*
 * One-argument function that stores the configuration on the shared PermissionHelper instance,
 * initializes ModuleInitializer with the context, then returns that same instance.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class ConfigurationInitializer(private val context: Context) :
    LambdaBase(1),
    Function1<ConfigurationData, PermissionHelper> {

    override fun invoke(config: ConfigurationData): PermissionHelper {
        PermissionHelper.instance.configuration = config
        ModuleInitializer.initialize(context)
        return PermissionHelper.instance
    }
}
