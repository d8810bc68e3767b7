/*
 * Callbacks a request reports to: start, state change, success with data, and error.
 */
package io.appmetrica.analytics.impl

interface RequestScope<T> {

    fun onStart()

    fun onStateChanged(state: SubscriptionHandle)

    fun onSuccess(data: T)

    fun onError(throwable: Throwable)
}
