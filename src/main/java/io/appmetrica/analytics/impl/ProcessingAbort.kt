package io.appmetrica.analytics.impl

/**
 * The cast picks the Throwable constructor, so the abort carries no cause.
 */
class ProcessingAbort :ProcessingException(null as Throwable?)
