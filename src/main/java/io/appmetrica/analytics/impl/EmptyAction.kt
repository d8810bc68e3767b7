/*
 * A ProcessingException subclass built with both constructor arguments set to null.
 */
package io.appmetrica.analytics.impl

class EmptyAction : ProcessingException(null, null)
