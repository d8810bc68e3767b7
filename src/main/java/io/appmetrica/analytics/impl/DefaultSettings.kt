/*
 * Provides a ModuleRegistry whose five module slots all hold DefaultValue.
 */
package io.appmetrica.analytics.impl

object DefaultSettings {

    val defaults: ModuleRegistry = ModuleRegistry(
        serialization = DefaultValue,
        analytics = DefaultValue,
        features = DefaultValue,
        clientProps = DefaultValue,
        safety = DefaultValue
    )
}
