/*
 * Flow source that also exposes a current value, read without suspending.
 */
package io.appmetrica.analytics.impl

interface FirstFlowSource<T>: FlowSource<T> {
    val value: T
}
