/*
 * Extends Error, not Exception, so catch (e: Exception) blocks do not catch it.
 */
package io.appmetrica.analytics.impl

class ProcessingError(message: String?) : Error(message)
