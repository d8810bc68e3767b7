/*
 * Holds two shared SingleKeyMap instances, one for each DispatcherKeys value.
 */
package io.appmetrica.analytics.impl

internal object DispatcherHolder {
    val primary = SingleKeyMap(DispatcherKeys.PRIMARY)

    val secondary = SingleKeyMap(DispatcherKeys.SECONDARY)
}
