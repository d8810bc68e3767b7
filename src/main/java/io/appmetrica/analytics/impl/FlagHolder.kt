/*
 * Wraps a single immutable boolean, enabled, in a class instance.
 */
package io.appmetrica.analytics.impl

class FlagHolder(val enabled: Boolean)
