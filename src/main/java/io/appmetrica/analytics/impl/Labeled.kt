/*
 * Interface that adds a read-only string label to Delay.
 */
package io.appmetrica.analytics.impl

interface Labeled : Delay {

    val label: String
}
