/*
 * Holds one mutable Boolean, enabled, which starts out false.
 */
package io.appmetrica.analytics.impl

class BooleanFlag {
    var enabled: Boolean = false
}
