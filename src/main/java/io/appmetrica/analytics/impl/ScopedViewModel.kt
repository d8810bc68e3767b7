/*
 * Subclass of FormatBase that passes its configuration and registry straight through.
 */
package io.appmetrica.analytics.impl

class ScopedViewModel(configuration: eC0, registry: ModuleRegistry) : FormatBase(configuration, registry)
