/*
 * Shared lambda returning DefaultValue.VALUE each time it is called.
 */
package io.appmetrica.analytics.impl

val defaultValueProvider = { DefaultValue.VALUE }
