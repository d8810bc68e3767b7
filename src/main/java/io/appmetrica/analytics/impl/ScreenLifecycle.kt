/*
 * Contract with a single onCleanup callback that takes no arguments.
 */
package io.appmetrica.analytics.impl

interface ScreenLifecycle {

    fun onCleanup()

}
