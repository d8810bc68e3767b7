/*
 * Declares a ProcessingException subtype that passes null for both constructor arguments.
 */
package io.appmetrica.analytics.impl

class EmptyState : ProcessingException(null, null)
