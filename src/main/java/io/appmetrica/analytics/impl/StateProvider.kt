/*
 * Nameable types that also expose their state as a ReflectedType property.
 */
package io.appmetrica.analytics.impl

interface StateProvider : Nameable {

	val state: ReflectedType
}
