/*
 * Defines an exception type that adds nothing to InternalException.
 */
package io.appmetrica.analytics.impl

class EmptyScope : InternalException()
