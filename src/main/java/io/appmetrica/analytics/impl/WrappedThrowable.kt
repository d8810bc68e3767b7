/*
 * Throwable that carries only a cause; its message becomes the cause's toString.
 */
package io.appmetrica.analytics.impl

class WrappedThrowable(cause: Throwable) : Throwable(cause)
