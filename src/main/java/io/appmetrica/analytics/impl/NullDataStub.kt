/*
 * A ProcessingException subclass built with a null argument.
 */
package io.appmetrica.analytics.impl

class NullDataStub: ProcessingException(null)
