/*
 * Applies the root and nested configurators to a ConfigSpec builder through ConfigDsl.
 */
package io.appmetrica.analytics.impl

val schemaConfigurator: (ConfigSpec.Builder) -> Unit = {
    ConfigDsl.configure(it, arrayOf(nestedConfigurator), rootConfigurator)
}
