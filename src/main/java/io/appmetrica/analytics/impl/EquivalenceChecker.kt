/*
 * Decides whether two TypeHandle values count as equivalent.
 */
package io.appmetrica.analytics.impl

interface EquivalenceChecker {
	fun isEquivalent(typeA: TypeHandle, typeB: TypeHandle): Boolean
}
