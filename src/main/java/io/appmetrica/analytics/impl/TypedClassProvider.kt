/*
 * Adds a target class, of any type, to a target holder.
 */
package io.appmetrica.analytics.impl

interface TypedClassProvider : TargetHolder {
    val targetType: Class<*>
}
