/*
 * Read-only property delegate contract that supplies a V for a property on a T receiver.
 */
package io.appmetrica.analytics.impl

interface PropertyDelegate<T : Any?, V : Any?> {
    operator fun getValue(thisRef: T, property: PropertyReference<*>): V
}
