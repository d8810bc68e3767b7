/*
 * Checks once, when the object is first used, whether java.lang.ClassValue can be loaded.
 */
package io.appmetrica.analytics.impl

object ClassValueSupport {

	val isClassValueAvailable: Boolean = try {
		Class.forName("java.lang.ClassValue")
		true
	} catch (throwable: Throwable) {
		false
	}
}
