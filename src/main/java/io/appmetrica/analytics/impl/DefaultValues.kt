/*
 * Publishes BuiltinNames.names.cloneable as a JVM static field on DefaultValues.
 */
package io.appmetrica.analytics.impl

object DefaultValues {

	@JvmField
	val defaultValue = BuiltinNames.names.cloneable
}
