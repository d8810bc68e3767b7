/*
 * A ProcessingException subtype created with both constructor arguments null.
 */
package io.appmetrica.analytics.impl

internal class EmptyCarFilterState : ProcessingException(null, null)
