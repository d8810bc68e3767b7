/*
 * BaseContract implementation that adds no members or state of its own.
 */
package io.appmetrica.analytics.impl

internal class EmptyImplementation : BaseContract
