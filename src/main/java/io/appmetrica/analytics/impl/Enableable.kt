/*
 * Lets a component report through isEnabled whether it is currently enabled.
 */
package io.appmetrica.analytics.impl

interface Enableable {
    val isEnabled: Boolean
}
