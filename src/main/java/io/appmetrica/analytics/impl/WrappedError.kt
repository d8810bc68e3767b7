/*
 * An Error subclass that passes its message and cause straight to Error.
 */
package io.appmetrica.analytics.impl

class WrappedError(s: String?, e: Throwable?) : Error(s, e)
