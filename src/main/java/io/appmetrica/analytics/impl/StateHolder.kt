/*
 * Requires implementers to report a ReflectedType state and whether they are enabled.
 */
package io.appmetrica.analytics.impl

interface StateHolder : BaseMarker {

	fun getState(): ReflectedType

	fun isEnabled(): Boolean
}
