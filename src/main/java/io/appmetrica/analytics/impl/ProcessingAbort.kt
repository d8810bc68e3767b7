package io.appmetrica.analytics.impl

/**
 * The abort carries no message and no cause.
 */
class ProcessingAbort :ProcessingException(null, null)
