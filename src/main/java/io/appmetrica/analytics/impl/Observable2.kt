/*
 * Base type whose subclasses accept observers through subscribe.
 */
package io.appmetrica.analytics.impl

abstract class Observable2<T> {
    abstract fun subscribe(observer: Observer<T>)
}
